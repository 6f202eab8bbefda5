package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A pending result with no client. It always yields the status given at construction and ignores
 * the status passed to createFailedResult.
 */
public final class FailedPendingResult extends BasePendingResult {
    public final Status status;

    public FailedPendingResult(Status status) {
        super((GoogleApiClient) null);
        this.status = status;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return this.status;
    }
}
