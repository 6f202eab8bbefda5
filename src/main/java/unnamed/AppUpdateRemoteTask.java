package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A call queued for the app-update service, answered through its completion source. */
public class AppUpdateRemoteTask {
    public final TaskCompletionSource taskSource;

    public AppUpdateRemoteTask(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
