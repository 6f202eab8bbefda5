package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the completion source with the result of the task it listens to. */
public final class SuccessForwardingListener implements OnSuccessListener {
    public final TaskCompletionSource completionSource;
    public final int kind;

    public SuccessForwardingListener(TaskCompletionSource completionSource, int kind) {
        this.completionSource = completionSource;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.completionSource.setResult(result);
    }
}
