package unnamed;

import com.google.common.collect.Multiset;

import java.util.Iterator;

/**
 * A multiset that can also iterate its distinct elements directly (Guava's own base with this is
 * not public).
 */
public abstract class ElementIteratingMultiset extends java.util.AbstractCollection implements Multiset {
    public abstract Iterator elementIterator();
}
