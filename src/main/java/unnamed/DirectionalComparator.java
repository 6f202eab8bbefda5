/*
 * Orders Comparable values either naturally or in reverse, with one shared instance for each
 * direction. A direction of 0 compares a to b, while 1 and any other value compare b to a, so a
 * comparator built with an unexpected number behaves as reverse. reversed() returns the shared
 * instance of the opposite direction instead of wrapping this one.
 */
package unnamed;

import java.util.Comparator;

public final class DirectionalComparator implements Comparator {
    // <editor-fold desc="Fields">

    public static final DirectionalComparator NATURAL_ORDER;
    public static final DirectionalComparator REVERSE_ORDER;
    public final int direction;

    // </editor-fold>

    // <editor-fold desc="Methods">

    @Override
    public int compare(Object a, Object b) {
        // Both branches cast to Comparable, so an argument that is not Comparable throws
        // ClassCastException, and both pass each argument to Preconditions.checkNotNull with its
        // name before comparing.
        switch (this.direction) {
            case 0: {
                final Comparable<Comparable<?>> ca = (Comparable<Comparable<?>>) a;
                final Comparable<Comparable<?>> cb = (Comparable<Comparable<?>>) b;
                Preconditions.checkNotNull(ca, "a");
                Preconditions.checkNotNull(cb, "b");
                return ca.compareTo(cb);
            }
            case 1:
            default: {
                final Comparable<Comparable<?>> ca2 = (Comparable<Comparable<?>>) a;
                final Comparable<Comparable<?>> cb2 = (Comparable<Comparable<?>>) b;
                Preconditions.checkNotNull(ca2, "a");
                Preconditions.checkNotNull(cb2, "b");
                // Swapping the receiver reverses the order: for a=1 and b=2 this returns the sign
                // of 2.compareTo(1), which is positive, so 1 sorts after 2.
                return cb2.compareTo(ca2);
            }
        }
    }

    @Override
    public Comparator reversed() {
        switch (this.direction) {
            case 0:
                return REVERSE_ORDER;
            case 1:
            default:
                return NATURAL_ORDER;
        }
    }

    // </editor-fold>

    static {
        NATURAL_ORDER = new DirectionalComparator(0);
        REVERSE_ORDER = new DirectionalComparator(1);
    }

    public DirectionalComparator(int direction) {
        super();
        this.direction = direction;
    }
}
