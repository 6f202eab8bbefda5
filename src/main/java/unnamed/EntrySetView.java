package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * The entries of an AbstractNavigableMap as a set, in ascending key order. It reads and writes
 * the map. kind 1 is the only kind: the map's own entries.
 */
public final class EntrySetView extends AbstractSet {
    public final AbstractNavigableMap map;
    public final int kind;

    public EntrySetView(AbstractNavigableMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.map.ascendingIterator();
    }

    @Override
    public int size() {
        int count = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            count++;
        }
        return count;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        return this.map.containsKey(key) && Objects.equals(this.map.get(key), entry.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        this.map.remove(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }
}
