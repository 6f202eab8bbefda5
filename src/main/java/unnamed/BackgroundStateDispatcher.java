/*
 * Relays a background-state change from the Play services BackgroundDetector to listeners of each
 * enabled AppInstance. Holding AppInstance.LOCK, it walks the instances and calls every listener
 * of an enabled instance with the same flag. Disabled instances hear nothing.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateDispatcher implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference instanceRef = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        synchronized (AppInstance.LOCK) {
            // Copying the values into a new ArrayList means the loop walks a snapshot of INSTANCES
            // as it stood when the callback started.
            Iterator it = new ArrayList(AppInstance.INSTANCES.values()).iterator();
            while (it.hasNext()) {
                AppInstance appInstance = (AppInstance) it.next();
                if (appInstance.enabled.get()) {
                    for (FirebaseApp.BackgroundStateChangeListener listener :
                            (CopyOnWriteArrayList<FirebaseApp.BackgroundStateChangeListener>) appInstance.backgroundListeners) {
                        listener.onBackgroundStateChanged(z);
                    }
                }
            }
        }
    }
}
