package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates the keys of a map through an iterator over its entries; remove() removes the entry.
 */
public final class EntryKeyIterator implements Iterator {
    public final Iterator entries;

    public EntryKeyIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) this.entries.next()).getKey();
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
