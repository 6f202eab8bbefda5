/*
 * Handles the death of a remote binder for one of two service connectors, picked by the integer
 * given at construction: 0 for IntegrityServiceConnector, any other value for
 * AppUpdateServiceConnector. Each path logs first. It then either hands off to a death callback
 * held in the connector's deathCallback reference, or fails every queued task with a
 * RemoteException naming the service. Both paths end by resetting the connection while holding the
 * connector's lock, so the reset is serialized with other code that synchronizes on that lock.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzs;

import java.util.ArrayList;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    /**
     * Branch selector: only 0 takes the integrity path, and the switch sends every other value,
     * not just 1, to the app-update path.
     */
    public final int type;
    /**
     * Cast to the connector type that matches type; a mismatched pair fails with
     * ClassCastException only when the binder dies.
     */
    public final Object target;

    public BinderDeathRecipient(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void binderDied() {
        switch (this.type) {
            case 0: {
                final IntegrityServiceConnector connector = (IntegrityServiceConnector) this.target;
                final IntegrityLogger logger = connector.logger;
                int i = 0;
                logger.info("reportBinderDeath", new Object[0]);
                // A registered callback takes over entirely: the pending list is then neither
                // failed nor cleared, and only a() is called.
                com.google.android.play.integrity.internal.y deathCallback = (com.google.android.play.integrity.internal.y) connector.deathCallback.get();
                if (deathCallback != null) {
                    connector.logger.info("calling onBinderDied", new Object[0]);
                    deathCallback.a();
                } else {
                    connector.logger.info("%s : Binder has died.", connector.serviceName);
                    ArrayList pendingTasks = connector.pendingTasks;
                    // The size is read once before the loop, so tasks added while the loop runs
                    // are not failed by it.
                    int size = pendingTasks.size();
                    while (i < size) {
                        Object item = pendingTasks.get(i);
                        i++;
                        IntegrityRemoteTask task = (IntegrityRemoteTask) item;
                        String valueOf = String.valueOf(connector.serviceName);
                        task.fail(new RemoteException(valueOf.concat(" : Binder has died.")));
                    }
                    // Cleared after the loop, so each task is failed once and the list starts
                    // empty for the next connection.
                    connector.pendingTasks.clear();
                }
                synchronized (connector.lock) {
                    // The reset runs on both paths, whether or not a callback was found.
                    connector.resetConnection();
                }
                return;
            }
            default: {
                AppUpdateServiceConnector connector = (AppUpdateServiceConnector) this.target;
                int i = 0;
                connector.logger.logInfo("reportBinderDeath", new Object[0]);
                zzs zzsCallback = (zzs) connector.deathCallback.get();
                if (zzsCallback != null) {
                    connector.logger.logInfo("calling onBinderDied", new Object[0]);
                    zzsCallback.zza();
                } else {
                    connector.logger.logInfo("%s : Binder has died.", connector.serviceName);
                    ArrayList pendingTasks = connector.pendingTasks;
                    int size = pendingTasks.size();
                    while (i < size) {
                        Object item = pendingTasks.get(i);
                        i++;
                        AppUpdateRemoteTask task = (AppUpdateRemoteTask) item;
                        RemoteException remoteException = new RemoteException(String.valueOf(connector.serviceName).concat(" : Binder has died."));
                        TaskCompletionSource taskCompletionSource = task.taskSource;
                        // Tasks with no TaskCompletionSource are skipped; trySetException leaves
                        // an already completed task untouched instead of throwing.
                        if (taskCompletionSource != null) {
                            taskCompletionSource.trySetException(remoteException);
                        }
                    }
                    connector.pendingTasks.clear();
                }
                synchronized (connector.lock) {
                    connector.resetConnection();
                }
                return;
            }
        }
    }
}
