package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

/**
 * The keys of a navigable map as a navigable set. It reads and writes the map, and every range or
 * direction it returns is a view of the matching view of the map.
 */
public final class KeySetView extends MapBackedSet implements NavigableSet {
    public KeySetView(NavigableMap map) {
        super(map);
    }

    @Override
    public NavigableMap getMap() {
        return (NavigableMap) this.backingMap;
    }

    @Override
    public Comparator comparator() {
        return getMap().comparator();
    }

    @Override
    public Object first() {
        return getMap().firstKey();
    }

    @Override
    public Object last() {
        return getMap().lastKey();
    }

    @Override
    public Object lower(Object e) {
        return getMap().lowerKey(e);
    }

    @Override
    public Object floor(Object e) {
        return getMap().floorKey(e);
    }

    @Override
    public Object ceiling(Object e) {
        return getMap().ceilingKey(e);
    }

    @Override
    public Object higher(Object e) {
        return getMap().higherKey(e);
    }

    @Override
    public Object pollFirst() {
        return EntryKeys.keyOrNull(getMap().pollFirstEntry());
    }

    @Override
    public Object pollLast() {
        return EntryKeys.keyOrNull(getMap().pollLastEntry());
    }

    @Override
    public NavigableSet descendingSet() {
        return getMap().descendingKeySet();
    }

    @Override
    public Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        return getMap().subMap(fromElement, fromInclusive, toElement, toInclusive).navigableKeySet();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public NavigableSet headSet(Object toElement, boolean inclusive) {
        return getMap().headMap(toElement, inclusive).navigableKeySet();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return headSet(toElement, false);
    }

    @Override
    public NavigableSet tailSet(Object fromElement, boolean inclusive) {
        return getMap().tailMap(fromElement, inclusive).navigableKeySet();
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }
}
