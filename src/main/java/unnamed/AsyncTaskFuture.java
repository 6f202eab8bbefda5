package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    /** The loader's async task (androidx.loader's ModernAsyncTask, which is not public). */
    public final Object task;

    public AsyncTaskFuture(Object task, PunchTask callable) {
        super(callable);
        this.task = task;
    }

    /**
     * Runs once the future finishes, whether it completed, failed or was cancelled.
     */
    @Override
    public final void done() {
        Object asyncTask = task;

        // The task's invoked flag (mTaskInvoked): set once the task ran and posted its own result.
        AtomicBoolean isCancelled = (AtomicBoolean) HiddenMembers.get(asyncTask, asyncTaskClass(), "mTaskInvoked");

        try {
            Object result = get();
            // A result is posted only if the task was not flagged cancelled.
            if (!isCancelled.get()) {
                postResult(asyncTask, result);
            }

        } catch (InterruptedException ignore) {

        } catch (ExecutionException e) {
            // A failure inside the callable is rethrown with its original cause.
            throw new RuntimeException("An error occurred while executing doInBackground()",
                    e.getCause());

        } catch (CancellationException e) {
            // When cancelled before finishing, null is posted unless the cancelled flag is set.
            if (!isCancelled.get()) {
                postResult(asyncTask, null);
            }

        } catch (Throwable t) {
            throw new RuntimeException("An error occurred while executing doInBackground()", t);
        }
    }

    private static Class asyncTaskClass() {
        try {
            return Class.forName("androidx.loader.content.ModernAsyncTask");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the result to the task's main-thread handler (postResult, package-private there). */
    private static void postResult(Object asyncTask, Object result) {
        HiddenMembers.call(asyncTask, asyncTaskClass(), "postResult", new Class[]{Object.class}, result);
    }
}
