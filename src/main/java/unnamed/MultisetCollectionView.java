/*
 * Forwards every collection operation to the wrapped multiset, so changes made through the view go
 * straight into it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/** A view of the distinct elements of an {@link ElementIteratingMultiset} as a {@link Collection}. */
public final class MultisetCollectionView extends MapBackedCollectionBase {

  public final ElementIteratingMultiset multiset;

  public MultisetCollectionView(ElementIteratingMultiset multiset) {
    this.multiset = multiset;
  }

  @Override
  public final Iterator iterator() {
    return this.multiset.elementIterator();
  }

  @Override
  public final int size() {
    // Counts entrySet entries rather than the multiset's own size, giving one per distinct
    // element.
    return this.multiset.entrySet().size();
  }

  @Override
  public final boolean contains(Object o) {
    return this.multiset.contains(o);
  }

  @Override
  public final boolean containsAll(Collection collection) {
    return this.multiset.containsAll(collection);
  }

  @Override
  public final boolean isEmpty() {
    return this.multiset.isEmpty();
  }

  @Override
  public final void clear() {
    this.multiset.clear();
  }

  @Override
  public final boolean remove(Object o) {
    // Passes Integer.MAX_VALUE as the occurrence limit in a single call, and reports a change when
    // the returned count is positive.
    int count = this.multiset.remove(o, Integer.MAX_VALUE);
    return count > 0;
  }
}
