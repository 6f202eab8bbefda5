/*
 * Subclass of o that only adds the RandomAccess marker interface, passing the multimap, key, list
 * and ancestor unchanged to o's constructor.
 */
package unnamed;

import com.google.common.collect.AbstractMapBasedMultimap;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends com.google.common.collect.o implements RandomAccess {
    public WrappedRandomAccessList(AbstractMapBasedMultimap abstractMapBasedMultimap, Object obj, List<Object> list, com.google.common.collect.m ancestor) {
        super(abstractMapBasedMultimap, obj, list, ancestor);
    }
}
