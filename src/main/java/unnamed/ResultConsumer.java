/*
 * Consumer whose behaviour is chosen by kind. Kind 0 forwards values to a wrapped listener, and 1
 * delivers a load result to a ComponentDiscovery. Any other kind treats target as a key and
 * flushes the pending listener list registered under it in CallbackRegistry.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;

import java.util.ArrayList;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public Object target;

    /**
     * Kind 0 with no target: accept throws until target is assigned a Consumer.
     */
    public ResultConsumer() {
        this.kind = 0;
    }

    public ResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        LoadError loadError;
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNull((Consumer) this.target, "Listener is not set.");
                ((Consumer) this.target).accept(obj);
                return;
            case 1:
                LoadError loadError2 = (LoadError) obj;
                if (loadError2 != null) {
                    loadError = loadError2;
                } else {
                    // A null result is replaced by LoadError(-3), so onLoadResult never receives
                    // null.
                    loadError = new LoadError(-3);
                }
                ((ComponentDiscovery) this.target).onLoadResult(loadError);
                return;
            default:
                LoadError loadError3 = (LoadError) obj;
                ArrayList arrayList;
                synchronized (CallbackRegistry.lock) {
                    SimpleArrayMap pending = CallbackRegistry.pending;
                    // The list is removed under the lock, so for each key only the first delivery
                    // reaches the listeners; later ones return early.
                    arrayList = (ArrayList) pending.getOrDefault((String) this.target, null);
                    if (arrayList == null) {
                        return;
                    }
                    pending.remove((String) this.target);
                }
                // listeners are notified outside the lock
                for (int i = 0; i < arrayList.size(); i++) {
                    ((Consumer) arrayList.get(i)).accept(loadError3);
                }
                return;
        }
    }
}
