/*
 * Set view over a map's keys. Membership, size, emptiness and clearing are answered by the map,
 * and iteration walks the map's entry set wrapped in EntryKeyIterator. Removing an element deletes
 * that key's mapping from the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapBackedSet extends MapBackedCollectionBase {
    public final Map backingMap;

    public MapBackedSet(Map map) {
        // getClass throws NullPointerException on a null argument, so a null map fails here at
        // construction rather than on first use.
        map.getClass();
        this.backingMap = map;
    }

    public Map getMap() {
        return this.backingMap;
    }

    @Override
    public void clear() {
        getMap().clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return getMap().containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return getMap().isEmpty();
    }

    @Override
    public Iterator iterator() {
        Iterator entries = getMap().entrySet().iterator();
        return new EntryKeyIterator(entries);
    }

    @Override
    public boolean remove(Object obj) {
        // When the key is absent, this returns false without touching the map, so the result
        // reports whether a mapping was removed.
        if (!contains(obj)) {
            return false;
        }
        getMap().remove(obj);
        return true;
    }

    @Override
    public final int size() {
        return getMap().size();
    }
}
