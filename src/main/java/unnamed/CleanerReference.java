package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Phantom reference to an object registered with a reference cleaner; the set keeps it reachable
 * until its clean-up action has run once.
 */
public final class CleanerReference extends PhantomReference {
    private final Set references;
    private final Runnable cleanupAction;

    public CleanerReference(Object referent, ReferenceQueue queue, Set references, Runnable cleanupAction) {
        super(referent, queue);
        this.references = references;
        this.cleanupAction = cleanupAction;
    }

    /** Runs the clean-up action, only the first time. */
    public void clean() {
        if (this.references.remove(this)) {
            clear();
            this.cleanupAction.run();
        }
    }
}
