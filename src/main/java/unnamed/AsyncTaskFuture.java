package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    public final WorkerTask task;

    public AsyncTaskFuture(WorkerTask task, PunchTask callable) {
        super(callable);
        this.task = task;
    }

    /**
     * Runs once the future finishes, whether it completed, failed or was cancelled.
     */
    @Override
    public final void done() {
        WorkerTask asyncTask = task;

        AtomicBoolean isCancelled = asyncTask.cancelled;

        try {
            Object result = get();
            // A result is posted only if the task was not flagged cancelled.
            if (!isCancelled.get()) {
                asyncTask.postResult(result);
            }

        } catch (InterruptedException ignore) {

        } catch (ExecutionException e) {
            // A failure inside the callable is rethrown with its original cause.
            throw new RuntimeException("An error occurred while executing doInBackground()",
                    e.getCause());

        } catch (CancellationException e) {
            // When cancelled before finishing, null is posted unless the cancelled flag is set.
            if (!isCancelled.get()) {
                asyncTask.postResult(null);
            }

        } catch (Throwable t) {
            throw new RuntimeException("An error occurred while executing doInBackground()", t);
        }
    }
}
