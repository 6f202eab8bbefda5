package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches what the device is connected by (network type code, see ActionReceiver kind 13) and how
 * the display is rotated (OrientationWatcher), and tells the registered listeners of a new network
 * type.
 */
public final class NetworkMonitor {
    /** Told when the network type code changes. */
    public interface TypeListener {
        void onNetworkTypeChanged(int type);
    }

    public Object windowManager;
    public Object listener;
    public int lastRotation = -1;
    public int networkType = 0;
    public final CopyOnWriteArrayList<TypeListener> typeListeners = new CopyOnWriteArrayList<>();

    public static void dispatchType(NetworkMonitor monitor, int type) {
        synchronized (monitor) {
            if (monitor.networkType == type) {
                return;
            }
            monitor.networkType = type;
        }
        for (TypeListener l : monitor.typeListeners) {
            l.onNetworkTypeChanged(type);
        }
    }
}
