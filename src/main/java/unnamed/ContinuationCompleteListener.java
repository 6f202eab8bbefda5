/*
 * Chains a continuation that itself returns a Task onto a finished source task, and mirrors the
 * outcome of that next task into completionSource. Anything the continuation throws fails
 * completionSource at once. Otherwise listeners on the next task pass its success or failure into
 * completionSource, and its cancellation cancels cancellationSource.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ContinuationCompleteListener implements OnCompleteListener {
    public final Task source;
    public final Continuation continuation;
    public final TaskCompletionSource completionSource;
    public final CancellationTokenSource cancellationSource;

    public ContinuationCompleteListener(Task source, Continuation continuation, TaskCompletionSource completionSource,
                                        CancellationTokenSource cancellationSource) {
        this.source = source;
        this.continuation = continuation;
        this.completionSource = completionSource;
        this.cancellationSource = cancellationSource;
    }

    @Override
    public final void onComplete(Task task) {
        Task next;
        try {
            // The continuation receives the stored source, not the task passed to onComplete.
            next = (Task)continuation.then(source);
        } catch (RuntimeExecutionException runtimeExecutionException) {
            // A RuntimeExecutionException wraps a failure from reading a task result; its cause is
            // passed on when it is an Exception, so listeners see the underlying error rather than
            // the wrapper.
            if (runtimeExecutionException.getCause() instanceof Exception) {
                completionSource.setException((Exception)runtimeExecutionException.getCause());
            } else {
                completionSource.setException(runtimeExecutionException);
            }
            return;
        } catch (Exception exception) {
            completionSource.setException(exception);
            return;
        }
        // If completionSource has already been completed, no listeners are attached to the next
        // task.
        if (completionSource.getTask().isComplete())
            return;
        // A null next task fails the chain with a NullPointerException; otherwise completionSource
        // would never complete.
        if (next == null) {
            completionSource.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnSuccessListener(new SuccessForwardingListener(completionSource, 5));
        next.addOnFailureListener(new HiddenActivityFailureListener(completionSource, 4));
        CancellationTokenSource cancellationSource = this.cancellationSource;
        // Cancellation of the next task goes to cancellationSource, not to completionSource; the
        // local copy is what the lambda captures.
        next.addOnCanceledListener(() -> cancellationSource.cancel());
    }
}
