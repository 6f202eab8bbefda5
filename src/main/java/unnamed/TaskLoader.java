package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/**
 * A loader that runs loadInBackground on a pool thread, one task at a time. A task being cancelled
 * holds back the next one until its result has come back (TaskRunner kind 0).
 */
public abstract class TaskLoader {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public LoadTask currentTask;
    public LoadTask cancellingTask;
    public boolean abandoned;
    public LoadCompleteListener listener;

    public abstract Object loadInBackground();

    /** Starts the current task unless a cancelled one has not finished yet. */
    public void executePendingTask() {
        LoadTask task = currentTask;
        if (cancellingTask != null || task == null || task.status != AsyncTask.Status.PENDING) {
            return;
        }
        task.status = AsyncTask.Status.RUNNING;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }
}
