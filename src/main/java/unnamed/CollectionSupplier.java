/*
 * Produces a fresh builder, map or multimap on each get call, using arg as a comparator or as a
 * multimap builder, depending on kind.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.MultimapBuilder;

import java.util.Comparator;
import java.util.TreeMap;
import java.util.function.Supplier;

/** Supplies a new container built from {@code arg}; {@code kind} selects which one. */
public final class CollectionSupplier implements Supplier {

  /**
   * Kinds 0 to 2 expect a Comparator in arg. Any other kind expects a MultimapBuilder.
   */
  public final int kind;

  public final Object arg;

  public CollectionSupplier(Object arg, int kind) {
    this.kind = kind;
    this.arg = arg;
  }

  @Override
  public Object get() {
    // A kind outside 0 to 2 falls through to case 3. If arg has the wrong type for the kind, the
    // cast throws ClassCastException.
    switch (this.kind) {
      case 0:
        Comparator comparator = (Comparator) this.arg;
        return new ImmutableSortedSet.Builder(comparator);
      case 1:
        Comparator comparator1 = (Comparator) this.arg;
        return new ImmutableSortedMap.Builder(comparator1);
      case 2:
        return new TreeMap((Comparator) this.arg);

      case 3:
      default:
        return ((MultimapBuilder) this.arg).build();
    }
  }
}
