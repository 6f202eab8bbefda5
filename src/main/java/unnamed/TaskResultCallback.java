package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback of a FIDO2 register request: the service's status and pending intent complete
 * the task, as the intent on success and as an ApiException otherwise.
 */
public final class TaskResultCallback extends zzq {
    public final TaskCompletionSource completionSource;

    public TaskResultCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public void zzb(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, completionSource);
    }
}
