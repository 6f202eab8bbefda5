package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A record whose meaning is chosen by kind. Kind 15 ties a delayed future (task) to the handler it
 * is posted on and the callable it runs: once the future is cancelled, its posted callback is
 * removed from handler (TaskRunner2 case 26).
 */
public class LayerConfig implements CallbackToFutureAdapter.Resolver {
    public final Object task;
    public final Object handler;
    public final Object callable;
    public final int kind;

    // The flag only tells this constructor apart; it is not stored.
    public LayerConfig(Object task, Object handler, Object callable, int kind, boolean unused) {
        this.task = task;
        this.handler = handler;
        this.callable = callable;
        this.kind = kind;
    }

    /**
     * Kind 15: the delayed future's completer is kept in the task for its run; cancelling the
     * future removes the posted task from handler (TaskRunner2 case 26).
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        completer.addCancellationListener(new TaskRunner2(this, 26), CameraXExecutors.directExecutor());
        ((DelayedResolvableFuture) task).completer.set(completer);
        return "HandlerScheduledFuture-" + callable;
    }
}
