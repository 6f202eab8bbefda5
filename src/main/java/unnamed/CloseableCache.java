package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableCache {
    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Closes every value of every entry, then drops all entries. Null collections are skipped.
     * Each collection is closed while holding its own monitor, but the outer map is iterated
     * without a lock.
     */
    public final void closeAll() {
        for (CacheEntry entry : (Collection<CacheEntry>) this.entries.values()) {
            entry.cleared = true;
            HashMap hashMap = entry.taggedValues;
            if (hashMap != null) {
                synchronized (hashMap) {
                    for (Object obj : entry.taggedValues.values()) {
                        CacheEntry.closeValue(obj);
                    }
                }
            }
            LinkedHashSet linkedHashSet = entry.closeables;
            if (linkedHashSet != null) {
                synchronized (linkedHashSet) {
                    Iterator it = entry.closeables.iterator();
                    while (it.hasNext()) {
                        CacheEntry.closeValue((Closeable) it.next());
                    }
                }
            }
            entry.onCleared();
        }
        this.entries.clear();
    }
}
