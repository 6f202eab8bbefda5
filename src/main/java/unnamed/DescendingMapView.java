package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

/**
 * An AbstractNavigableMap seen in descending key order. It reads and writes that map: every
 * question is asked of the map with the direction turned round.
 */
public final class DescendingMapView extends AbstractMap implements NavigableMap {
    public final AbstractNavigableMap forward;

    public DescendingMapView(AbstractNavigableMap forward) {
        this.forward = forward;
    }

    @Override
    public Comparator comparator() {
        Comparator forwardOrder = this.forward.comparator();
        return forwardOrder == null ? Collections.reverseOrder() : Collections.reverseOrder(forwardOrder);
    }

    @Override
    public Object firstKey() {
        return this.forward.lastKey();
    }

    @Override
    public Object lastKey() {
        return this.forward.firstKey();
    }

    @Override
    public Map.Entry lowerEntry(Object key) {
        return this.forward.higherEntry(key);
    }

    @Override
    public Object lowerKey(Object key) {
        return this.forward.higherKey(key);
    }

    @Override
    public Map.Entry floorEntry(Object key) {
        return this.forward.ceilingEntry(key);
    }

    @Override
    public Object floorKey(Object key) {
        return this.forward.ceilingKey(key);
    }

    @Override
    public Map.Entry ceilingEntry(Object key) {
        return this.forward.floorEntry(key);
    }

    @Override
    public Object ceilingKey(Object key) {
        return this.forward.floorKey(key);
    }

    @Override
    public Map.Entry higherEntry(Object key) {
        return this.forward.lowerEntry(key);
    }

    @Override
    public Object higherKey(Object key) {
        return this.forward.lowerKey(key);
    }

    @Override
    public Map.Entry firstEntry() {
        return this.forward.lastEntry();
    }

    @Override
    public Map.Entry lastEntry() {
        return this.forward.firstEntry();
    }

    @Override
    public Map.Entry pollFirstEntry() {
        return this.forward.pollLastEntry();
    }

    @Override
    public Map.Entry pollLastEntry() {
        return this.forward.pollFirstEntry();
    }

    @Override
    public NavigableMap descendingMap() {
        return this.forward;
    }

    @Override
    public Set keySet() {
        return navigableKeySet();
    }

    @Override
    public NavigableSet navigableKeySet() {
        return new KeySetView(this);
    }

    @Override
    public NavigableSet descendingKeySet() {
        return this.forward.navigableKeySet();
    }

    @Override
    public NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return this.forward.subMap(toKey, toInclusive, fromKey, fromInclusive).descendingMap();
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public NavigableMap headMap(Object toKey, boolean inclusive) {
        return this.forward.tailMap(toKey, inclusive).descendingMap();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return headMap(toKey, false);
    }

    @Override
    public NavigableMap tailMap(Object fromKey, boolean inclusive) {
        return this.forward.headMap(fromKey, inclusive).descendingMap();
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return tailMap(fromKey, true);
    }

    @Override
    public Object get(Object key) {
        return this.forward.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.forward.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return this.forward.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return this.forward.remove(key);
    }

    @Override
    public void clear() {
        this.forward.clear();
    }

    @Override
    public int size() {
        return this.forward.size();
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return DescendingMapView.this.forward.descendingIterator();
            }

            @Override
            public int size() {
                return DescendingMapView.this.forward.size();
            }
        };
    }
}
