/*
 * Schedules a FocusRunnable to run once, 2000 ms after construction, on the executor read from the
 * owner's control object. cancel() marks the object cancelled and cancels that scheduled run.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableTimeout {
    public final ComponentDiscovery owner;
    public final AtomicBoolean cancelled;
    public final ScheduledFuture timeoutFuture;

    public CancellableTimeout(ComponentDiscovery subject) {
        this.owner = subject;
        this.cancelled = new AtomicBoolean(false);

        // The owner's control is CameraX's Camera2CameraImpl (package-private); its scheduler field
        // is private.
        Object scheduler = subject.control;

        ScheduledExecutorService executor = (ScheduledExecutorService) HiddenMembers.get(scheduler, scheduler.getClass(), "mScheduledExecutorService");
        Runnable task = new FocusRunnable(this, 6);
        long delay = 2000L;
        TimeUnit unit = TimeUnit.MILLISECONDS;

        // The single delayed run fires unless cancel() is called first.
        ScheduledFuture future = executor.schedule(task, delay, unit);

        this.timeoutFuture = future;
    }

    /**
     * The flag is set even when the future can no longer be cancelled, because the task has
     * already completed; cancel(true) interrupts the task if it is running.
     */
    public final void cancel() {
        AtomicBoolean boolFlag = this.cancelled;

        // Mark as cancelled
        boolFlag.set(true);

        ScheduledFuture future = this.timeoutFuture;

        // Attempt to cancel the scheduled task; interrupt if running
        future.cancel(true);
    }
}
