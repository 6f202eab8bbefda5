/*
 * Holds shared static state (a lock object, a ServiceConnectionManager instance and a handler
 * thread) and implements unbinding, leaving bind to subclasses. unbind finds the record for the
 * action, package and flag key and drops the connection from it, sending a delayed handler message
 * once the record has no connections left.
 */
package unnamed;

import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Message;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

public abstract class ServiceConnectionManager2 {
    public static final Object lock = new Object();
    public static ServiceConnectionManager instance;
    public static HandlerThread handlerThread;

    public final void unbind(String action, String packageName, ServiceConnection connection, boolean flag) {
        ServiceKey key = new ServiceKey(action, packageName, flag);
        // Works only when this object is a ServiceConnectionManager; any other subclass fails here
        // with ClassCastException.
        ServiceConnectionManager manager = (ServiceConnectionManager) this;
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        // Lookup, removal and the emptiness check run as one step under the map's lock.
        synchronized(manager.connectionRecords) {
            ServiceConnectionRecord record = (ServiceConnectionRecord) manager.connectionRecords.get(key);
            // Unbinding an unknown key, or a connection that was never added to its record, fails
            // fast instead of being ignored.
            if(record == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + key.toString());
            }

            if(!record.connections.containsKey(connection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + key.toString());
            }
            record.connections.remove(connection);
            if(record.connections.isEmpty()) {
                // Unbinding is deferred so that a quick rebind can reuse the connection
                Message message = manager.handler.obtainMessage(0, key);
                manager.handler.sendMessageDelayed(message, manager.unbindDelayMillis);
            }
        }
    }

    public abstract boolean bind(ServiceKey key, ServiceConnection connection, String clientName, Executor executor);
}
