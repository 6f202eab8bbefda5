package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A record whose meaning is chosen by kind. Kind 15 ties a delayed future (task) to the handler it
 * is posted on and the callable it runs: once the future is cancelled, its posted callback is
 * removed from handler (TaskRunner2 case 26).
 */
public class LayerConfig implements CallbackToFutureAdapter.Resolver, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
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

    /** Kind 12: an event of a DefaultScheduler (task) to store for the transport context (handler). */
    public LayerConfig(Object task, int kind, Object handler, Object callable) {
        this.task = task;
        this.handler = handler;
        this.callable = callable;
        this.kind = kind;
    }

    /** Kind 12: stores the event, then asks the scheduler's work scheduler for an upload (attempt 1). */
    @Override
    public Object execute() {
        Class owner = com.google.android.datatransport.runtime.scheduling.DefaultScheduler.class;
        com.google.android.datatransport.runtime.TransportContext context = (com.google.android.datatransport.runtime.TransportContext) handler;
        ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) HiddenMembers.get(task, owner, "eventStore")).persist(context, (com.google.android.datatransport.runtime.EventInternal) callable);
        ((com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) HiddenMembers.get(task, owner, "workScheduler")).schedule(context, 1);
        return null;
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
