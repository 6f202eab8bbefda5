package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A call queued for the integrity service; it fails through its completion source. */
public class IntegrityRemoteTask {
    public final TaskCompletionSource taskSource;

    public IntegrityRemoteTask(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    public final void fail(Exception exception) {
        if (this.taskSource != null) {
            this.taskSource.trySetException(exception);
        }
    }
}
