package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One background load of a TaskLoader. Its result comes back on the main thread as TaskRunner
 * kind 0, which checks cancelled and the loader's current and cancelling tasks.
 */
public class LoadTask implements Runnable {
    public final TaskLoader loader;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public volatile AsyncTask.Status status = AsyncTask.Status.PENDING;

    public LoadTask(TaskLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Object result = cancelled.get() ? null : loader.loadInBackground();
        TaskLoader.MAIN.post(new TaskRunner(0, this, result));
    }
}
