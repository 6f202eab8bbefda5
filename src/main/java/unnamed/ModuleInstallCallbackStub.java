package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback of a module-availability request: completes the task with the answer or fails
 * it with the status.
 */
public final class ModuleInstallCallbackStub extends zaa {
    public final int kind;
    public final TaskCompletionSource taskCompletionSource;

    public ModuleInstallCallbackStub(int kind, TaskCompletionSource taskCompletionSource) {
        this.kind = kind;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void zae(Status status, ModuleAvailabilityResponse response) {
        TaskUtil.setResultOrApiException(status, response, this.taskCompletionSource);
    }
}
