/*
 * Pairs a synchronized observer set with a reference queue; both are created once and exposed as
 * final fields.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceRegistry {
    public final Set observers;
    public final ReferenceQueue referenceQueue = new ReferenceQueue();

    public ReferenceRegistry() {
        Set hashSet = new HashSet();
        this.observers = Collections.synchronizedSet(hashSet);
    }
}
