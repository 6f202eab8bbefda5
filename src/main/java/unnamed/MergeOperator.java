/*
 * Combiner for parallel stream collectors, where kind selects how two partial accumulators of the
 * same type are merged. Each case folds the right operand's contents into the left operand and
 * returns the left one, so the right is only read and the left is changed in place. The last
 * branch returns whatever the left value's M call yields. A right value of a type other than the
 * case expects fails with ClassCastException.
 */
package unnamed;

import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {
    public final int kind;

    public MergeOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object left, Object right) {
        switch (this.kind) {
            case 0:
                Multiset multiset = (Multiset) left;
                MultisetUtils.addAll(multiset, (Multiset) right);
                return multiset;
            case 1:
                RangeListBuilder rangeBuilder = (RangeListBuilder) left;
                RangeListBuilder otherRangeBuilder = (RangeListBuilder) right;
                ArrayList otherRanges = otherRangeBuilder.ranges;
                int size = otherRanges.size();
                int i = 0;
                while (i < size) {
                    Object element = otherRanges.get(i);
                    i++;
                    Range range = (Range) element;
                    // An empty range from the right builder is rejected with
                    // IllegalArgumentException, and any ranges before it in the list have already
                    // been added to the left builder.
                    if (range.isEmpty()) {
                        throw new IllegalArgumentException(ModeParser.format("range must not be empty, but was %s", range));
                    }
                    rangeBuilder.ranges.add(range);
                }
                return rangeBuilder;
            case 2:
                com.google.common.collect.i0 mapBuilder = (com.google.common.collect.i0) left;
                com.google.common.collect.i0 otherMapBuilder = (com.google.common.collect.i0) right;
                // b is called with the sum of both b fields before copying. The copy moves twice
                // the right's b slots of a to an offset of twice the left's b, and the left's b
                // field is raised only afterwards, so the offset uses the old value. Example: left
                // b 2, right b 3 copies 6 slots to index 4, then b becomes 5.
                mapBuilder.b(mapBuilder.b + otherMapBuilder.b);
                System.arraycopy(otherMapBuilder.a, 0, mapBuilder.a, mapBuilder.b * 2, otherMapBuilder.b * 2);
                mapBuilder.b += otherMapBuilder.b;
                return mapBuilder;
            case 3:
                ComparatorSortedSetBuilder sortedSetBuilder = (ComparatorSortedSetBuilder) left;
                sortedSetBuilder.combine((ComparatorSortedSetBuilder) right);
                return sortedSetBuilder;
            case 4:
                com.google.common.collect.n0 collectionBuilder = (CollectionAccumulator) left;
                collectionBuilder.a((CollectionAccumulator) right);
                return collectionBuilder;
            case 5:
                com.google.common.collect.n0 immutableBuilder = (com.google.common.collect.t0) left;
                immutableBuilder.a((com.google.common.collect.t0) right);
                return immutableBuilder;
            case 6:
                com.google.common.collect.u0 sortedMapBuilder = (com.google.common.collect.u0) left;
                com.google.common.collect.u0 otherSortedMapBuilder = (com.google.common.collect.u0) right;
                int newSize = sortedMapBuilder.b + otherSortedMapBuilder.b;
                Object[] keys = sortedMapBuilder.d;
                // d and e are regrown together to the same capacity from
                // Assertions.expandedCapacity, so they stay equal in length. Example: left b 3,
                // right b 4 and d length 4 give newSize 7 > 4, so both arrays grow before the
                // copies write from index 3.
                if (newSize > keys.length) {
                    int capacity = Assertions.expandedCapacity(keys.length, newSize);
                    sortedMapBuilder.d = Arrays.copyOf(sortedMapBuilder.d, capacity);
                    sortedMapBuilder.e = Arrays.copyOf(sortedMapBuilder.e, capacity);
                }
                System.arraycopy(otherSortedMapBuilder.d, 0, sortedMapBuilder.d, sortedMapBuilder.b, otherSortedMapBuilder.b);
                System.arraycopy(otherSortedMapBuilder.e, 0, sortedMapBuilder.e, sortedMapBuilder.b, otherSortedMapBuilder.b);
                sortedMapBuilder.b += otherSortedMapBuilder.b;
                return sortedMapBuilder;
            case 7:
                Multimap multimap = (Multimap) left;
                multimap.putAll((Multimap) right);
                return multimap;
            case 8:
                ArrayBasedBuilder listBuilder = (ImmutableListBuilder) left;
                ArrayBasedBuilder otherListBuilder = (ImmutableListBuilder) right;
                Object[] contents = otherListBuilder.contents;
                // The right builder's first size entries of contents are appended to the left one.
                listBuilder.addAll(otherListBuilder.size, contents);
                return listBuilder;
            default:
                // Any kind above 8 passes the right value to the left value's M and returns its
                // result.
                return ((com.google.common.collect.s0) left).M((com.google.common.collect.s0) right);
        }
    }
}
