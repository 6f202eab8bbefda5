/*
 * Completes a service connection once its IBinder arrives: it converts the binder into the service
 * interface, links a death recipient, clears the pending flag and runs the tasks that were queued
 * while connecting.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceConnectTask extends ConnectTask
{
    public final ServiceConnectionImpl owner;
    public final IBinder binder;
    
    public ServiceConnectTask(final ServiceConnectionImpl owner, final IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void run2() {
        final ServiceConnectionImpl owner = this.owner;
        final AppUpdateServiceConnector serviceConnector = (AppUpdateServiceConnector)owner.obj;
        serviceConnector.service = (IInterface)serviceConnector.stubFactory.asInterface(this.binder);

        final CallbackRouter logger = serviceConnector.logger;
        logger.debug("linkToDeath");
        try {
            // A RemoteException here is only logged, so the connection goes ahead without death
            // notification.
            serviceConnector.service.asBinder().linkToDeath(serviceConnector.deathRecipient, 0);
        }
        catch (final RemoteException ex) {
            logger.error(ex, "linkToDeath failed");
        }
        // The pending flag is cleared before the queue is drained, so code checking the flag sees
        // the service as connected while the queued tasks run.
        serviceConnector.pending = false;
        final ArrayList pendingTasks = serviceConnector.pendingTasks;
        // Only tasks present when the loop starts are run, in queue order; clear() afterwards
        // empties the whole list.
        final int size = pendingTasks.size();
        int i = 0;
        while (i < size) {
            final Object task = pendingTasks.get(i);
            i++;
            ((Runnable)task).run();
        }
        serviceConnector.pendingTasks.clear();
    }

}
