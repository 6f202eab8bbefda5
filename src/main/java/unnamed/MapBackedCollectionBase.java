package unnamed;

import java.util.AbstractSet;

/**
 * Base of the set views that read and write a backing map or multiset (Guava's own base for them
 * is not public); subclasses supply the operations.
 */
public abstract class MapBackedCollectionBase extends AbstractSet {
}
