package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Body of the reference cleaner thread: while registered references remain, takes each one the
 * garbage collector enqueues and runs its clean-up action.
 */
public final class ReferenceCleanerRunnable implements Runnable {
    private final ReferenceQueue queue;
    public final int kind;
    private final Set references;
    public final boolean flag;

    public ReferenceCleanerRunnable(ReferenceQueue queue, int kind, Set references, boolean flag) {
        this.queue = queue;
        this.kind = kind;
        this.references = references;
        this.flag = flag;
    }

    @Override
    public void run() {
        while (!this.references.isEmpty()) {
            try {
                ((CleanerReference) this.queue.remove()).clean();
            } catch (InterruptedException e) {
            }
        }
    }
}
