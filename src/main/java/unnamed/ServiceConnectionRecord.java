package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;

/**
 * A bound service's record: the client connections using it, and the state of the one binding
 * they share (1 connected, 2 disconnected, 3 connecting). The binding's own callbacks are passed
 * on to every client connection.
 */
public final class ServiceConnectionRecord implements ServiceConnection {
    public final HashMap connections = new HashMap();
    public int state = 2;
    public boolean bound;
    public ComponentName componentName;
    public IBinder binder;
    public ServiceKey key;
    public ServiceConnectionManager manager;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (manager.connectionRecords) {
            manager.handler.removeMessages(1, key);
            binder = service;
            componentName = name;
            for (Object connection : connections.keySet()) {
                ((ServiceConnection) connection).onServiceConnected(name, service);
            }
            state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (manager.connectionRecords) {
            manager.handler.removeMessages(1, key);
            binder = null;
            componentName = name;
            for (Object connection : connections.keySet()) {
                ((ServiceConnection) connection).onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
