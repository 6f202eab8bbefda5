package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Connection to the app-update service: the tasks waiting for it, the callback told when its binder dies, and the
 * bound service itself.
 */
public final class AppUpdateServiceConnector {
    public final CallbackRouter logger;
    public final String serviceName;
    public final WeakReference<com.google.android.play.core.appupdate.internal.zzs> deathCallback;
    public final ArrayList pendingTasks = new ArrayList();
    public final Object lock = new Object();
    public IInterface service;
    public IBinder.DeathRecipient deathRecipient;
    /** Makes the service interface from the bound binder. */
    public StubFactory stubFactory;
    /** True from bindService until the service is connected. */
    public boolean pending;

    public interface StubFactory {
        Object asInterface(IBinder binder);
    }

    // One handler thread per service name, shared by all connections to it.
    private static final java.util.Map<String, android.os.Handler> HANDLERS = new java.util.HashMap<>();

    /** The handler that the connection's steps run on. */
    public final android.os.Handler getHandler() {
        synchronized (HANDLERS) {
            android.os.Handler handler = HANDLERS.get(this.serviceName);
            if (handler == null) {
                android.os.HandlerThread thread = new android.os.HandlerThread(this.serviceName, 10);
                thread.start();
                handler = new android.os.Handler(thread.getLooper());
                HANDLERS.put(this.serviceName, handler);
            }
            return handler;
        }
    }

    public AppUpdateServiceConnector(CallbackRouter logger, String serviceName, com.google.android.play.core.appupdate.internal.zzs deathCallback) {
        this.logger = logger;
        this.serviceName = serviceName;
        this.deathCallback = new WeakReference<>(deathCallback);
    }

    /** Drops the dead service: unlinks the death recipient from its binder. Called under lock. */
    public final void resetConnection() {
        if (this.service != null && this.deathRecipient != null) {
            this.service.asBinder().unlinkToDeath(this.deathRecipient, 0);
        }
    }
}
