/*
 * Routes Android service-binding callbacks to one of four owner objects, chosen by an integer tag
 * set at construction. For tag 0, a connect turns the binder into a cross-device service interface
 * and registers the owner's listener. It then marks the service connected, restarts an active
 * coordinator connection, records the bound package's version, and sets up a callback thread, a
 * dispatcher and a one-minute repeating timer. A disconnect for tag 0 retries binding up to three
 * times before tearing that state down. Tag 2 and any higher tag post both callbacks to the
 * owner's handler as tasks, and tag 1 logs each event.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import com.teltario.glidex.App;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;
import com.teltario.glidex.filetransfer.service.FileTransferService;
import com.teltario.ims.virtualdevice.IImsCrossDeviceService;

import java.util.Arrays;
import java.util.Timer;

/**
 * One listener type whose behaviour is picked by $r8$classId: 0 serves a VirtualDeviceHolder, 1
 * a FileTransferManager, 2 an AppUpdateServiceConnector, and any other value an
 * IntegrityServiceConnector. obj must match the id, or the cast in each callback throws
 * ClassCastException.
 */
public final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Fixed for the life of the instance, so the connect and disconnect callbacks of one
     * connection always take the same branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final Object obj;

    public /* synthetic */ ServiceConnectionImpl(Object obj, int i) {
        this.$r8$classId = i;
        this.obj = obj;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object obj = this.obj;
        switch (this.$r8$classId) {
            case 0:
                VirtualDeviceHolder connection = (VirtualDeviceHolder) obj;
                Logger2.logMessage(StringDecoder.decode(-1102614910773151240L), StringDecoder.decode(-1102614992377529864L) + componentName);
                try {
                    // The static connecting flag stops setup from running twice: it stays true
                    // from a successful connect until onServiceDisconnected clears it, so a
                    // repeated connect in between leaves the existing service, listener and timer
                    // as they are.
                    if (!VirtualDeviceHolder.connecting) {
                        IImsCrossDeviceService service;
                        // A null binder leaves service null, so the holder's service field is
                        // cleared and none of the setup below runs.
                        if (iBinder == null) {
                            service = null;
                        } else {
                            // A binder from this process hands back the interface itself; otherwise calls go through the proxy.
                            IInterface localInterface = iBinder.queryLocalInterface("com.teltario.ims.virtualdevice.IImsCrossDeviceService");
                            if (localInterface instanceof IImsCrossDeviceService) {
                                service = (IImsCrossDeviceService) localInterface;
                            } else {
                                // The proxy receives the binder through its remote field after
                                // construction; calls made through the proxy depend on that field
                                // being set.
                                CrossDeviceServiceProxy proxy = new CrossDeviceServiceProxy();
                                service = proxy;
                                proxy.remote = iBinder;
                            }
                        }
                        connection.service = service;
                        if (service != null) {
                            // Resetting retryCount on each successful connect gives every later
                            // disconnect a fresh budget of three reconnect attempts.
                            VirtualDeviceHolder.connecting = true;
                            connection.retryCount = 0;
                            CrossDeviceListener listener = connection.eventListener;
                            if (service != null) {
                                try {
                                    // A failure to register the listener is only logged, so the
                                    // remaining setup still runs and the service still counts as
                                    // connected.
                                    service.registerListener(listener);
                                } catch (Exception e) {
                                    Logger2.logException(StringDecoder.decode(-1102625583766881800L), StringDecoder.decode(-1102625665371260424L), e);
                                }
                            }
                            AppConstants.imsServiceConnected = true;
                            // When the helper does not report ready, no association is requested
                            // here.
                            if (VirtualDeviceHelper.getInstance().isReady()) {
                                VirtualDeviceHelper.getInstance().associate(null);
                            }
                            // The coordinator connection is restarted only if it is currently
                            // active; the pause between disconnect and reconnect is a fixed 1000
                            // ms, and an interrupted sleep is ignored, so reconnect always
                            // follows.
                            if (CoordinatorBackgroundService.connectionActive) {
                                ConnectionManager connectionManager = ConnectionManager.getInstance(App.appContext);
                                connectionManager.getClass();
                                ConnectionManager.getInstance(App.appContext).disconnect();
                                try {
                                    Thread.sleep(1000L);
                                } catch (Exception unused) {
                                }
                                ConnectionManager.getInstance(App.appContext).reconnect();
                            }
                            // If getPackageInfo throws NameNotFoundException, control jumps to the
                            // outer catch, which skips the thread, dispatcher and timer setup even
                            // though service and the connected flags are already set.
                            PackageInfo packageInfo = App.appContext.getPackageManager().getPackageInfo(StringDecoder.decode(-1102615142701385224L), 0);
                            // getLongVersionCode (API 28+) returns the full version code as a
                            // long, including the high bits that versionCode drops.
                            AppConstants.imsVersionCode = packageInfo.getLongVersionCode();
                            AppConstants.imsVersionName = packageInfo.versionName;
                            Logger2.logMessage(StringDecoder.decode(-1102615258665502216L), StringDecoder.decode(-1102615340269880840L) + AppConstants.imsVersionCode + StringDecoder.decode(-1102615533543409160L) + AppConstants.imsVersionName);
                            String[] strArr = {StringDecoder.decode(-1102615653802493448L), StringDecoder.decode(-1102615782651512328L), StringDecoder.decode(-1102615924385433096L), StringDecoder.decode(-1102615988809942536L), StringDecoder.decode(-1102616100479092232L), StringDecoder.decode(-1102616164903601672L), StringDecoder.decode(-1102616225033143816L), StringDecoder.decode(-1102616298047587848L), StringDecoder.decode(-1102616388241901064L), StringDecoder.decode(-1102616478436214280L)};
                            // The array is used only for this log line, which is written only for
                            // version codes of at least 1510000030; for example, 1510000029 logs
                            // nothing.
                            if (AppConstants.imsVersionCode >= 1510000030L) {
                                Logger2.logMessage(StringDecoder.decode(-1102616594400331272L), StringDecoder.decode(-1102616676004709896L) + Arrays.toString(strArr));
                            }
                            Logger2.logMessage(StringDecoder.decode(-1102628783517517320L), StringDecoder.decode(-1102628865121895944L));
                            // A HandlerThread is started when none exists and is reused across
                            // reconnects. It is quit only in the give-up branch of onServiceDisconnected.
                            if (connection.callbackThread == null) {
                                HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(-1102628993970914824L));
                                connection.callbackThread = handlerThread;
                                handlerThread.start();
                            }
                            // A new dispatcher replaces the previous one on every successful
                            // connect, but it always runs on the looper of the shared callback
                            // thread.
                            connection.callback = new MessageDispatcher(connection, connection.callbackThread.getLooper(), 2);
                            // The timer is created once and survives reconnects; its task runs
                            // immediately and then every 60000 ms (one minute) until the give-up
                            // path cancels it.
                            if (connection.timer == null) {
                                Timer timer = new Timer();
                                connection.timer = timer;
                                timer.schedule(new DispatchTimerTask(connection, 0), 0L, 60000L);
                            }
                        }
                    }
                    return;
                } catch (Exception e2) {
                    // Any exception after the connecting check is logged and swallowed, so it
                    // never reaches the platform; steps already done, such as setting connecting
                    // to true, stay in effect.
                    Logger2.logException(StringDecoder.decode(-1102616847803401736L), StringDecoder.decode(-1102616929407780360L), e2);
                    return;
                }
            case 1:
                Logger2.logMessage(StringDecoder.decode(-1102692628206372360L), StringDecoder.decode(-1102692714105718280L));
                FileTransferManager fileTransferManager = (FileTransferManager) obj;
                // The binder is cast to ServiceBinder, so this tag works only with a service whose
                // onBind returns that local type; any other binder throws ClassCastException.
                FileTransferService fileTransferService = ((ServiceBinder) iBinder).service;
                fileTransferManager.getClass();
                return;
            case 2:
                AppUpdateServiceConnector eCRServiceConnection = (AppUpdateServiceConnector) obj;
                eCRServiceConnection.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The task gets this connection and the binder and runs later on the owner's
                // handler thread, so onServiceConnected returns before the work happens.
                ServiceConnectTask serviceConnectTask = new ServiceConnectTask(this, iBinder);
                eCRServiceConnection.getHandler().post(serviceConnectTask);
                return;
            default:
                IntegrityServiceConnector eCRServiceConnectionFallback = (IntegrityServiceConnector) obj;
                eCRServiceConnectionFallback.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // Same deferral as tag 2, but with the fallback task type and logged at info
                // rather than debug.
                ServiceConnectTaskFallback serviceConnectTaskFallback = new ServiceConnectTaskFallback(this, iBinder);
                eCRServiceConnectionFallback.getHandler().post(serviceConnectTaskFallback);
                return;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        Object obj = this.obj;
        switch (this.$r8$classId) {
            case 0:
                VirtualDeviceHolder connection = (VirtualDeviceHolder) obj;
                Logger2.logMessage(StringDecoder.decode(-1102617049666864648L), StringDecoder.decode(-1102617131271243272L) + componentName + StringDecoder.decode(-1102617294480000520L) + connection.retryCount);
                // The guard flag, service reference and connected flag are cleared before a retry,
                // so a rebind started by connect() is not blocked by the connecting check.
                VirtualDeviceHolder.connecting = false;
                connection.service = null;
                AppConstants.imsServiceConnected = false;
                int i = connection.retryCount;
                // With retryCount at 0, 1 and 2, the count rises to 1, 2 and 3 and connect() is
                // called again; once the count is 3, the else branch gives up.
                if (i < 3) {
                    connection.retryCount = i + 1;
                    connection.connect();
                } else {
                    // Giving up sends a stop intent, restarts the coordinator connection with the
                    // same one-second pause as on connect (here without checking whether it is
                    // active), broadcasts a local intent, and releases the timer and thread.
                    AppUtils.sendServiceStopIntent();
                    ConnectionManager connectionManager = ConnectionManager.getInstance(App.appContext);
                    connectionManager.getClass();
                    ConnectionManager.getInstance(App.appContext).disconnect();
                    try {
                        Thread.sleep(1000L);
                    } catch (Exception unused) {
                    }
                    ConnectionManager.getInstance(App.appContext).reconnect();
                    LocalBroadcast.getInstance(App.appContext).send(new Intent(StringDecoder.decode(-1102617380379346440L)));
                    Timer timer = connection.timer;
                    if (timer != null) {
                        // A cancelled Timer cannot schedule tasks again, so the field is nulled
                        // and the next successful connect creates a new timer.
                        timer.cancel();
                        connection.timer = null;
                    }
                    HandlerThread handlerThread = connection.callbackThread;
                    if (handlerThread != null) {
                        // quit stops the thread's looper; nulling the field lets the next
                        // successful connect start a new HandlerThread instead of reusing the
                        // stopped one.
                        handlerThread.quit();
                        connection.callbackThread = null;
                    }
                }
                return;
            case 1:
                // Tag 1 only logs the loss; no field of the owner is changed.
                Logger2.logError(StringDecoder.decode(-1102692795710096904L), StringDecoder.decode(-1102692881609442824L));
                ((FileTransferManager) obj).getClass();
                return;
            case 2:
                AppUpdateServiceConnector eCRServiceConnection = (AppUpdateServiceConnector) obj;
                eCRServiceConnection.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // The task is posted to the same handler as the connect task, so a disconnect that
                // arrives behind a pending connect task runs after it.
                ServiceDisconnectTask serviceDisconnectTask = new ServiceDisconnectTask(this, 0);
                eCRServiceConnection.getHandler().post(serviceDisconnectTask);
                return;
            default:
                IntegrityServiceConnector eCRServiceConnectionFallback = (IntegrityServiceConnector) obj;
                eCRServiceConnectionFallback.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                ServiceDisconnectTaskFallback serviceDisconnectTask2 = new ServiceDisconnectTaskFallback(this, 1);
                eCRServiceConnectionFallback.getHandler().post(serviceDisconnectTask2);
                return;
        }
    }
}
