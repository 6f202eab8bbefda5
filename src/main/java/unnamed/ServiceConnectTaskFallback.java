package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/** ServiceConnectTask for the integrity service's connection. */
public final class ServiceConnectTaskFallback extends ConnectTask {
    public final ServiceConnectionImpl owner;
    public final IBinder binder;

    public ServiceConnectTaskFallback(ServiceConnectionImpl owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    /** Stores the service, links to its death, then runs the tasks that waited for it. */
    @Override
    public void run2() {
        IntegrityServiceConnector connector = (IntegrityServiceConnector) this.owner.obj;
        connector.service = (IInterface) connector.stubFactory.asInterface(this.binder);
        IntegrityLogger logger = connector.logger;
        logger.info("linkToDeath");
        try {
            connector.service.asBinder().linkToDeath(connector.deathRecipient, 0);
        } catch (RemoteException ex) {
            logger.error(ex, "linkToDeath failed");
        }
        connector.pending = false;
        ArrayList pendingTasks = connector.pendingTasks;
        int size = pendingTasks.size();
        for (int i = 0; i < size; i++) {
            ((Runnable) pendingTasks.get(i)).run();
        }
        connector.pendingTasks.clear();
    }
}
