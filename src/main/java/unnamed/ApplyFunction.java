/*
 * Turns an accumulated collection or builder into its finished, mostly immutable, form, choosing
 * the conversion by the kind fixed at construction. Each case casts the input to the type its kind
 * expects, so a mismatched input throws ClassCastException, and any kind outside 0 to 11 falls to
 * the default branch.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.SetMultimap;

import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Function;

public final class ApplyFunction implements Function {
    public final int kind;

    public ApplyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 0, 1, 2, 8 and 10 copy the input into a Guava immutable collection; the other
        // kinds call a finishing method on the input itself.
        switch (kind) {
            case 0:
                return ImmutableListMultimap.copyOf((ListMultimap<?, ?>) input);
            case 1:
                return ImmutableMultiset.copyFromEntries(((Multiset) input).entrySet());
            case 2:
                return ImmutableSetMultimap.copyOf((SetMultimap<?, ?>) input);
            case 3:
                return ((com.google.common.collect.i0) input).a();
            case 4:
                return ((ResultBuilder) input).build();
            case 5:
                return ((ComparatorSortedSetBuilder) input).build();
            case 6:
                return ((ResultAccumulator) input).finish();
            case 7:
                return ((com.google.common.collect.t0) input).e();
            case 8:
                // ImmutableMap.copyOf keeps the LinkedHashMap's insertion order.
                return ImmutableMap.copyOf((LinkedHashMap<?, ?>) input);
            case 9:
                return ((com.google.common.collect.u0) input).a();
            case 10:
                // copyOfSorted keeps the TreeMap's comparator and key order.
                return ImmutableSortedMap.copyOfSorted((TreeMap) input);
            case 11:
                return ((ImmutableListBuilder) input).toImmutableList();
            default:
                return ((com.google.common.collect.s0) input).L();
        }
    }
}
