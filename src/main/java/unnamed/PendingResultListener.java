/*
 * Reacts to completion of a Play services PendingResult in one of two ways chosen by constructor.
 * Kind 0 removes the finished result from the map held by a BoundsWrapper. Kind 1 completes a
 * TaskCompletionSource, with null on success or with the ApiException built from the failing
 * Status.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResult.StatusListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PendingResultListener implements StatusListener {
    public final Object target;
    public final PendingResult result;
    public final int kind;
    
    public PendingResultListener(final BoundsWrapper target, final BasePendingResult result) {
        this.kind = 0;
        this.target = target;
        this.result = result;
    }
    public PendingResultListener(final PendingResult result, final TaskCompletionSource target, final PendingResultUtil.ResultConverter serviceHelper) {
        this.kind = 1;
        this.result = result;
        this.target = target;
    }
    
    @Override
    public final void onComplete(final Status status) {
        switch (kind) {
            default: {
                final TaskCompletionSource target = (TaskCompletionSource)this.target;
                if (status.isSuccess()) {
                    // With a zero timeout this call does not block; its returned value is
                    // discarded and the task is completed with null.
                    result.await(0L, TimeUnit.MILLISECONDS);
                    target.setResult(null);
                    return;
                }
                // ApiExceptionUtil.fromStatus turns the failed Status into an ApiException, or a
                // ResolvableApiException when the status carries a resolution.
                target.setException(ApiExceptionUtil.fromStatus(status));
                return;
            }
            case 0: {
                ((Map)((BoundsWrapper)target).map).remove((BasePendingResult)result);

            }
        }
    }

}
