/*
 * Implements most of NavigableMap on top of two abstract iterators, ascendingIterator and
 * descendingIterator, plus the range views headMap(key, inclusive), tailMap(key, inclusive) and
 * the four-argument subMap, which subclasses still supply. Ceiling, floor, higher and lower
 * lookups take the first or last entry of a head or tail view. First and last entries take the
 * next element of the matching iterator, while clear and the poll methods hand one of those
 * iterators to IteratorUtils. Key, entry and descending views are wrappers built over this map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;

public abstract class AbstractNavigableMap extends AbstractMap implements NavigableMap {

    @Override
    public final Map.Entry ceilingEntry(Object obj) {
        // Ceiling is the smallest key >= obj, so it is the first entry of the inclusive tail view;
        // an empty view gives no entry and the result is null.
        return tailMap(obj, true).firstEntry();
    }

    @Override
    public final Object ceilingKey(Object obj) {
        return EntryKeys.keyOrNull(ceilingEntry(obj));
    }

    @Override
    public final void clear() {
        IteratorUtils.clear(ascendingIterator());
    }

    public abstract Iterator descendingIterator();

    @Override
    public final NavigableSet descendingKeySet() {
        // The descending key set comes from a descending view of this map, so it iterates in the
        // reverse order of navigableKeySet.
        return new DescendingMapView(this).navigableKeySet();
    }

    @Override
    public final NavigableMap descendingMap() {
        return new DescendingMapView(this);
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this, 1);
    }

    @Override
    public final Map.Entry firstEntry() {
        // Passes null as the fallback value when the ascending iterator has no element, so an
        // empty map yields null here rather than an exception.
        return (Map.Entry) IteratorUtils.getNext(ascendingIterator(), (Object) null);
    }

    @Override
    public final Object firstKey() {
        Map.Entry firstEntry = firstEntry();
        // A null entry means the map is empty, and the SortedMap contract needs firstKey to throw
        // in that case rather than return null.
        if (firstEntry != null) {
            return firstEntry.getKey();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Map.Entry floorEntry(Object obj) {
        return headMap(obj, true).lastEntry();
    }

    @Override
    public final Object floorKey(Object obj) {
        return EntryKeys.keyOrNull(floorEntry(obj));
    }

    @Override
    public final SortedMap headMap(Object obj) {
        return headMap(obj, false);
    }

    @Override
    public final Map.Entry higherEntry(Object obj) {
        return tailMap(obj, false).firstEntry();
    }

    @Override
    public final Object higherKey(Object obj) {
        return EntryKeys.keyOrNull(higherEntry(obj));
    }

    @Override
    public final Set keySet() {
        return new KeySetView(this);
    }

    @Override
    public final Map.Entry lastEntry() {
        return (Map.Entry) IteratorUtils.getNext(descendingIterator(), (Object) null);
    }

    @Override
    public final Object lastKey() {
        Map.Entry lastEntry = lastEntry();
        if (lastEntry != null) {
            return lastEntry.getKey();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Map.Entry lowerEntry(Object obj) {
        // Lower excludes obj itself, hence the exclusive head view; floorEntry uses the inclusive
        // one.
        return headMap(obj, false).lastEntry();
    }

    @Override
    public final Object lowerKey(Object obj) {
        return EntryKeys.keyOrNull(lowerEntry(obj));
    }

    @Override
    public final NavigableSet navigableKeySet() {
        return new KeySetView(this);
    }

    @Override
    public final Map.Entry pollFirstEntry() {
        return (Map.Entry) IteratorUtils.pollNext(ascendingIterator());
    }

    @Override
    public final Map.Entry pollLastEntry() {
        return (Map.Entry) IteratorUtils.pollNext(descendingIterator());
    }

    @Override
    public final SortedMap subMap(Object obj, Object obj2) {
        // The two-argument SortedMap form is inclusive at the start and exclusive at the end, e.g.
        // subMap(2, 5) over integer keys covers 2, 3 and 4.
        return subMap(obj, true, obj2, false);
    }

    @Override
    public final SortedMap tailMap(Object obj) {
        return tailMap(obj, true);
    }

    public abstract Iterator ascendingIterator();
}
