/*
 * Keeps view models in insertion order and tears them all down at once by using HiddenMembers to
 * reach ViewModel internals. Each one is marked cleared, every tagged value and registered
 * closeable goes through the view model's own close step, and onCleared runs before the map is
 * emptied.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableCache {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final void closeAll() {
        for (ViewModel entry : (Collection<ViewModel>) this.entries.values()) {
            HiddenMembers.set(entry, ViewModel.class, "mCleared", true);
            HashMap hashMap = (HashMap) HiddenMembers.get(entry, ViewModel.class, "mBagOfTags");
            if (hashMap != null) {
                // Each collection is locked while it is iterated, so other code that holds the
                // same lock waits until closing is done.
                synchronized (hashMap) {
                    for (Object obj : hashMap.values()) {
                        closeValue(obj);
                    }
                }
            }
            LinkedHashSet linkedHashSet = (LinkedHashSet) HiddenMembers.get(entry, ViewModel.class, "mCloseables");
            if (linkedHashSet != null) {
                synchronized (linkedHashSet) {
                    Iterator it = linkedHashSet.iterator();
                    while (it.hasNext()) {
                        closeValue((Closeable) it.next());
                    }
                }
            }
            HiddenMembers.call(entry, ViewModel.class, "onCleared");
        }
        // Entries are dropped only after every view model is cleared; an exception from any close
        // step propagates and leaves the map untouched.
        this.entries.clear();
    }

    /** The view model's own close step for one value (closeWithRuntimeException). */
    private static void closeValue(Object value) {
        HiddenMembers.call(null, ViewModel.class, "closeWithRuntimeException", new Class[]{Object.class}, value);
    }
}
