package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs commands one after another on another executor: each command is wrapped in TaskRunner
 * kind 15, which starts the next one when it ends.
 */
public class TaskQueueExecutor implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public TaskQueueExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            queue.add(new TaskRunner(15, command, this));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /** Called holding lock. */
    public void scheduleNext() {
        active = queue.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
