/*
 * Drives one Wi-Fi Direct connection attempt toward a target device and tracks the group it forms.
 * requestConnection records the caller's context and calls setUp, which starts a handler thread
 * and registers a system receiver and a local receiver. startConnection then arms a ten-second
 * timeout and starts peer discovery. The listeners and receivers built here report back through
 * the public fields and the static helpers. release undoes setUp, cancels timers and resets the
 * per-request state. It is reached from isGroupFormed when canQuit allows, or from
 * closeServerSocket when the closed socket belongs to the current task.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.teltario.glidex.App;
import com.teltario.glidex.common.QrCodeIpInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.wifidirect.WifiDirectManager.StartFrom;

import java.net.ServerSocket;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class P2pConnectionManager {
    /**
     * Raw map from task id to the ServerSocket that createServerSocket opened for it;
     * closeServerSocket closes and removes entries.
     */
    public final ConcurrentHashMap serverSockets;
    public WifiP2pManager manager;
    public WifiP2pManager.Channel channel;
    /**
     * Singleton returned by getInstance, created on its first call.
     */
    static public P2pConnectionManager instance;

    public ActionBroadcastReceiver wifiReceiver;
    public ActionBroadcastReceiver localReceiver;
    /**
     * Handler bound to handlerThread's looper; setUp creates both and release drops both.
     */
    public Handler handler;
    public HandlerThread handlerThread;

    public long lastTime;
    public boolean discoveryStarted;
    /**
     * Each timer has its own cancel method that cancels it and sets the field to null, so
     * cancelling again finds null and does nothing.
     */
    public Timer retryTimer;
    public Timer timeoutTimer;
    public Timer groupTimer;
    public Timer removeTimer;
    public boolean pendingRequest;

    public final WifiDirectPeerListener peersListener;
    public final WifiConnectionInfoListener stateListener;

    public int retryCount;
    public TargetDeviceInfo targetDevice;

    /**
     * Log tag; setUp extends it with the start source and task id for QR code and cloud transfer
     * starts, and release resets it to a decoded default.
     */
    public String tag;
    public String startFrom;
    public String startExtra;
    public byte flag;
    public String taskId;
    public boolean connecting;
    public boolean cancelled;
    public boolean groupFormed;
    /**
     * Channel that reportResult and reportError notify; release sets it to null.
     */
    public WifiDirectWebSocketChannel statusCallback;
    /** A Wi-Fi Direct connect request was accepted by the framework. */
    public boolean connectRequested;
    public boolean connected;
    public boolean peerConnected;

    static {
        StringDecoder.decode(-1101956329077917192L);
        StringDecoder.decode(-1101956406387328520L);
        instance = null;
    }

    /**
     * Leaves the per-request fields at their idle values, then gets the WifiP2pManager,
     * initializes a channel and registers a receiver for one action. A failure in those steps is
     * only logged.
     */
    public P2pConnectionManager() {
        tag = StringDecoder.decode(-1101948185819923976L);
        connecting = false;
        cancelled = false;
        groupFormed = false;

        startFrom = StartFrom.None.value;
        taskId = StringDecoder.decode(-1101948263129335304L);
        lastTime = 0l;
        discoveryStarted = false;

        wifiReceiver = null;
        localReceiver = null;
        pendingRequest = false;

        serverSockets = new ConcurrentHashMap();

        retryCount = 0;
        startExtra = StringDecoder.decode(-1101948267424302600L);
        flag = 0;

        handlerThread = null;
        handler = null;

        peersListener = new WifiDirectPeerListener(this);
        stateListener = new WifiConnectionInfoListener(this);

        Logger2.logMessage(tag, StringDecoder.decode(-1101948288899139080L));
        try {
            manager = (WifiP2pManager) App.appContext.getSystemService(WifiP2pManager.class);
            // The main looper makes channel callbacks arrive on the main thread; the null listener
            // means no callback is registered for channel loss.
            channel = manager.initialize(App.appContext, Looper.getMainLooper(), null);

            final ActionBroadcastReceiver receiver = new ActionBroadcastReceiver(this, 0);
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(-1101948434928027144L));
            // RECEIVER_EXPORTED lets this receiver also get matching broadcasts sent from outside
            // the app.
            App.appContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } catch (Exception ex) {
            Logger2.logException(tag, StringDecoder.decode(-1101948585251882504L), ex);
        }
    }

    public static P2pConnectionManager getInstance() {
        if (instance == null) {
            instance = new P2pConnectionManager();
        }
        return instance;
    }

    /**
     * Starts a new request. It stores the start source, extra and flag, and takes the task id from
     * the target's Wi-Fi Direct info. It then runs setUp before startConnection, so the tag,
     * handler thread and receivers exist when discovery begins. targetDeviceInfo and its
     * wifiDirectInfo must be non-null, since both are read for the log before any state changes.
     */
    public void requestConnection(String startFr, String extra, byte flg, TargetDeviceInfo targetDeviceInfo) {
        final String tmpTag = tag;
        final StringBuilder builder = new StringBuilder();
        BuilderHelper.appendDecoded(-1101948718395868680L, builder, startFr);
        BuilderHelper.appendDecoded(-1101948838654952968L, builder, extra);
        Logger2.logMessage(tmpTag, builder.append(StringDecoder.decode(-1101948924554298888L))
                .append(PacketRouter.describeFunTypeHex(flg))
                .append(StringDecoder.decode(-1101949001863710216L))
                .append(targetDeviceInfo.wifiDirectInfo.address).toString());
        startFrom = startFr;
        startExtra = extra;
        flag = flg;
        taskId = targetDeviceInfo.wifiDirectInfo.taskId;
        setUp();
        startConnection(targetDeviceInfo);
    }

    /**
     * Marks a request pending and stores the target. It replaces any earlier timeout with one that
     * runs TimeoutTask mode 3 after 10000 ms, then starts discovery. Nothing here cancels that
     * timeout on success; cleanUpConnection and release are the shown callers of
     * cancelTimeoutTimer.
     */
    public void startConnection(TargetDeviceInfo targetDeviceInfo) {
        final String tmpTag = tag;
        final StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1101950453562656264L));
        BuilderHelper.appendWith(builder, targetDeviceInfo.wifiDirectInfo.deviceName, -1101950664016053768L);
        BuilderHelper.appendWith(builder, targetDeviceInfo.wifiDirectInfo.address, -1101950715555661320L);
        Logger2.logDebug(tmpTag, builder.append(targetDeviceInfo.wifiDirectInfo.port).toString());
        try {
            ConnectionManager.getInstance(App.appContext).notifyRequest(StringDecoder.decode(-1101950754210366984L));
            pendingRequest = true;
            targetDevice = targetDeviceInfo;
            // Cancelling first keeps at most one timeout scheduled; otherwise the earlier Timer
            // would still fire.
            cancelTimeoutTimer();
            timeoutTimer = new Timer();
            timeoutTimer.schedule(new TimeoutTask(this, 3), 10000L);

            discoverPeers();
        } catch (Exception ex) {
            Logger2.logException(tag, StringDecoder.decode(-1101950810044941832L), ex);
        }
    }

    // true only for the listed triggers while no request or task is still active
    static public boolean canQuit(String taskId) {
        // Matching is by exact equals against each of the seven values, so a null taskId matches
        // none and the method returns false.
        if (StringDecoder.decode(-1101952455017416200L).equals(taskId)
                || StringDecoder.decode(-1101952510851991048L).equals(taskId)
                || StringDecoder.decode(-1101952540916762120L).equals(taskId)
                || StringDecoder.decode(-1101952579571467784L).equals(taskId)
                || StringDecoder.decode(-1101952605341271560L).equals(taskId)
                || StringDecoder.decode(-1101952648290944520L).equals(taskId)
                || StringDecoder.decode(-1101952682650682888L).equals(taskId)) {
            // Both ConnectionManager checks must report nothing active; either one alone blocks
            // the quit.
            final boolean hasRequest = ConnectionManager.getInstance(App.appContext).hasActiveRequest(StringDecoder.decode(-1102824951853794824L), new JSONObject());
            final boolean hasTask = ConnectionManager.getInstance(App.appContext).hasActiveTask(StringDecoder.decode(-1101952717010421256L));
            if (!hasRequest && !hasTask) {
                return true;
            }
        }

        return false;
    }

    /**
     * Synchronized, and closeServerSocket calls it while holding the same lock. Receivers are
     * unregistered only when non-null and are then set to null, so a second release skips them.
     * All steps share one try block: an exception at any step is logged and the later resets are
     * skipped.
     */
    public synchronized void release(String trigger) {
        Logger2.logDebug(tag, StringDecoder.decode(-1101954387752699400L) + taskId + StringDecoder.decode(-1101954529486620168L) + trigger);
        try {
            cancelConnect();
            if (wifiReceiver != null) {
                App.appContext.unregisterReceiver(wifiReceiver);
                wifiReceiver = null;
            }
            if (localReceiver != null) {
                LocalBroadcast.getInstance(App.appContext).unregisterReceiver(localReceiver);
                localReceiver = null;
            }
            handler = null;

            if (handlerThread != null) {
                // quit ends the looper and discards any messages still queued on it; handler was
                // already set to null above.
                handlerThread.quit();
                handlerThread = null;
            }
            stopPeerDiscovery();
            cancelTimeoutTimer();
            cancelRetryTimer();
            cancelGroupTimer();
            startFrom = StartFrom.None.value;
            startExtra = StringDecoder.decode(-1101954598206096904L);
            flag = 0;
            taskId = StringDecoder.decode(-1101954619680933384L);
            statusCallback = null;
            groupFormed = false;
            tag = StringDecoder.decode(-1101954623975900680L);
        } catch (Exception ex) {
            Logger2.logException(tag, StringDecoder.decode(-1101954701285312008L), ex);
        }
    }

    /**
     * Returns groupFormed as read after any release. With trigger true and canQuit passing,
     * release clears groupFormed, so the result is false. With trigger false the method only logs
     * and reports the flag.
     */
    public boolean isGroupFormed(boolean trigger) {
        Logger2.logDebug(tag, StringDecoder.decode(-1101951342620886536L) + groupFormed + StringDecoder.decode(-1101951441405134344L) + trigger);
        if (groupFormed && trigger) {
            final boolean safe = canQuit(StringDecoder.decode(-1101951527304480264L));
            LogHelper.logFlag(-1101951557369251336L, new StringBuilder(), safe, tag);
            if (safe) {
                release(StringDecoder.decode(-1101951763527681544L));
            }
        }
        return groupFormed;
    }

    /**
     * Binding to port 0 lets the system pick a free port. The socket goes to a ThreadTask (mode 8)
     * on a new thread and is stored under taskId; put replaces any earlier entry for the same id.
     * Returns the bound port, or 0 if creating the socket throws.
     */
    public int createServerSocket(String taskId) {
        final String tag = BuilderHelper.buildWith(-1101952772844996104L, new StringBuilder(), taskId);
        int port = 0;

        try {
            final ServerSocket serverSocket = new ServerSocket(0);

            port = serverSocket.getLocalPort();
            Logger2.logMessage(tag, StringDecoder.decode(-1101952854449374728L) + port);
            new Thread(new ThreadTask(this, serverSocket, tag, 8)).start();
            serverSockets.put(taskId, serverSocket);
        } catch (Exception ex) {
            Logger2.logException(tag, StringDecoder.decode(-1101952996183295496L), ex);
        }

        return port;
    }

    public void discoverPeers() {
        Logger2.logDebug(tag, StringDecoder.decode(-1101955083537401352L));
        try {
            // The framework reports the outcome of discovery to WifiDirectActionListener mode 0;
            // an exception thrown here, such as from a null manager, is logged.
            manager.discoverPeers(channel, new WifiDirectActionListener(this, 0));
        } catch (Exception ex) {
            Logger2.logException(tag, StringDecoder.decode(-1101955147961910792L), ex);
        }
    }

    public void cancelRetryTimer() {
        Logger2.logDebug(tag, StringDecoder.decode(-1101955251041125896L));
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
    }

    public void cancelGroupTimer() {
        Logger2.logDebug(tag, StringDecoder.decode(-1101955375595177480L));
        if (groupTimer != null) {
            groupTimer.cancel();
            groupTimer = null;
        }
    }

    public void stopPeerDiscovery() {
        Logger2.logDebug(tag, StringDecoder.decode(-1101952111420032520L));
        try {
            // The outcome goes to WifiDirectActionListener mode 2.
            manager.stopPeerDiscovery(channel, new WifiDirectActionListener(this, 2));
        } catch (Exception ex) {
            Logger2.logException(tag, StringDecoder.decode(-1101952193024411144L), ex);
        }
    }

    public void cancelConnect() {
        Logger2.logDebug(tag, StringDecoder.decode(-1101954808659494408L));
        try {
            // This null check lets release run even when the constructor did not obtain the
            // manager.
            if (manager != null) {
                manager.cancelConnect(channel, new WifiDirectActionListener(this, 4));
            }
        } catch (Exception ex) {
            Logger2.logException(tag, StringDecoder.decode(-1101954881673938440L), ex);
        }
    }

    /**
     * Maps states 0, 1, 2 and 3 to fixed labels; any other value returns the label assigned first.
     */
    public static String describeState(P2pConnectionManager instance, int state) {
        String stateString = StringDecoder.decode(-1101956122919486984L);
        if (state == 0) {
            stateString = StringDecoder.decode(-1101956127214454280L);
        } else if (state == 1) {
            stateString = StringDecoder.decode(-1101956152984258056L);
        } else if (state == 2) {
            stateString = StringDecoder.decode(-1101956221703734792L);
        } else if (state == 3) {
            stateString = StringDecoder.decode(-1101956243178571272L);
        }
        return stateString;
    }

    /**
     * Sets groupFormed to true at the start of each request. It prefixes the tag only for QR code
     * and cloud transfer starts; other sources keep the tag unchanged. Each call starts a new
     * HandlerThread and registers two new receivers, which release later quits and unregisters.
     */
    public void setUp() {
        groupFormed = true;
        cancelled = false;
        discoveryStarted = false;

        if (startFrom.equals(StartFrom.QrCode.value)) {
            final StringBuilder builder = new StringBuilder();
            BuilderHelper.appendWith(builder, tag, -1101949379820832264L);
            BuilderHelper.appendWith(builder, startFrom, -1101949392705734152L);
            tag = builder.append(taskId).toString();
        } else if (startFrom.equals(StartFrom.CloudTransfer.value)) {
            final StringBuilder builder = new StringBuilder();
            BuilderHelper.appendWith(builder, tag, -1101949401295668744L);
            tag = builder.append(taskId).toString();
        }

        final StringBuilder threadNameBuilder = new StringBuilder();
        BuilderHelper.appendWith(threadNameBuilder, tag, -1101949414180570632L);
        final String tmpTag = threadNameBuilder.append(taskId).toString();

        handlerThread = new HandlerThread(tmpTag);
        handlerThread.start();

        final Looper looper = handlerThread.getLooper();
        handler = new Handler(looper);

        wifiReceiver = new ActionBroadcastReceiver(this, 1);

        final IntentFilter intentFilter = new IntentFilter();
        BuilderHelper.addActions(-1101949525849720328L, intentFilter, -1101949676173575688L);
        // wifiReceiver gets the system broadcasts for the two actions added above. localReceiver
        // gets the in-app LocalBroadcast actions, and both receivers use ActionBroadcastReceiver
        // mode 1.
        App.appContext.registerReceiver(wifiReceiver, intentFilter, Context.RECEIVER_EXPORTED);

        localReceiver = new ActionBroadcastReceiver(this, 1);
        final IntentFilter localFilter = new IntentFilter();
        BuilderHelper.addActions(-1101949869447104008L, localFilter, -1101949998296122888L);
        final LocalBroadcast localReceiverTmp = LocalBroadcast.getInstance(App.appContext);
        localReceiverTmp.registerReceiver(localReceiver, localFilter);
    }

    public void cancelTimeoutTimer() {
        Logger2.logDebug(tag, StringDecoder.decode(-1101954993343088136L));
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * Closes the socket stored under portId if it is still open, then removes the entry. It
     * releases the whole request only when portId equals the current taskId; for any other id it
     * only logs a warning. An absent key skips straight to that comparison.
     */
    public synchronized void closeServerSocket(String portId, String trigger) {
        Logger2.logDebug(tag, StringDecoder.decode(-1101953301125973512L) + portId + StringDecoder.decode(-1101953421385057800L) + taskId + StringDecoder.decode(-1101953502989436424L) + trigger);

        try {
            if (serverSockets.containsKey(portId)) {
                final ServerSocket serverSocket = (ServerSocket) serverSockets.get(portId);

                if (serverSocket != null && !serverSocket.isClosed()) {
                    Logger2.logWarning(tag, StringDecoder.decode(-1101953571708913160L) + portId + StringDecoder.decode(-1101953674788128264L));
                    serverSocket.close();
                }
                serverSockets.remove(portId);
            }

            // This runs even when nothing was stored, so a null portId throws here and the catch
            // logs it.
            if (!portId.equals(taskId)) {
                Logger2.logWarning(tag, StringDecoder.decode(-1101953837996885512L) + portId + StringDecoder.decode(-1101953958255969800L) + taskId + StringDecoder.decode(-1101954112874792456L));
            } else {
                release(trigger);
            }
        } catch (Exception ex) {
            Logger2.logException(tag, StringDecoder.decode(-1101954267493615112L), ex);
        }
    }

    /**
     * Clears groupFormed before notifying statusCallback with the trigger unchanged. For QR code
     * starts it then marks the target as processed and pushes it to ConnectionManager;
     * startConnection must have set targetDevice for that branch.
     */
    public void reportResult(int trigger) {
        groupFormed = false;
        if (statusCallback != null) {
            statusCallback.notifyResult(trigger);
        }

        if (startFrom.equals(StartFrom.QrCode.value)) {
            targetDevice.hasWfdBeenProcessed = true;
            ConnectionManager.getInstance(App.appContext).updateTargetDevice(startExtra, flag, targetDevice);
        }
    }

    static public void removeGroup(P2pConnectionManager instance) {
        final String tag = instance.tag;
        Logger2.logDebug(tag, StringDecoder.decode(-1101952313283495432L));
        try {
            // The outcome goes to WifiDirectActionListener mode 3; an exception thrown here is
            // logged under the instance's tag.
            instance.manager.removeGroup(instance.channel, new WifiDirectActionListener(instance, 3));
        } catch (Exception ex) {
            Logger2.logException(tag, StringDecoder.decode(-1101952364823102984L), ex);
        }
    }

    public static void cancelRemoveTimer(P2pConnectionManager instance) {
        final String tag = instance.tag;
        Logger2.logDebug(tag, StringDecoder.decode(-1101955491559294472L));

        // Only the instance's removeTimer is cancelled and set to null here.
        if (instance.removeTimer != null) {
            instance.removeTimer.cancel();
            instance.removeTimer = null;
        }
    }

    /**
     * Marks the group formed for every start source. For QR code starts it writes the group
     * owner's address into the first unprocessed QR entry whose ip equals a fixed decoded value.
     * If no entry matches, it appends a new entry flagged isWfd, then pushes the updated target.
     * The main-thread post at the end runs for every source.
     */
    public static void onConnectionInfoAvailable(P2pConnectionManager instance, WifiP2pInfo arg2) {
        instance.groupFormed = true;
        if (instance.startFrom.equals(StartFrom.QrCode.value)) {
            final String address = arg2.groupOwnerAddress.getHostAddress();
            boolean found = false;

            for (QrCodeIpInfo qrinfo : instance.targetDevice.qrcodeIpInfos) {
                // The loop breaks on the first match, so at most one entry receives the address
                // per callback.
                if (StringDecoder.decode(-1101955899581187592L).equals(qrinfo.ip) && !qrinfo.hasBeenProcessed) {
                    qrinfo.ip = address;
                    found = true;
                    break;
                }
            }

            if (!found) {
                final QrCodeIpInfo qrCodeIpInfo = new QrCodeIpInfo(address);
                qrCodeIpInfo.isWfd = true;
                instance.targetDevice.qrcodeIpInfos.add(qrCodeIpInfo);
            }
            ConnectionManager.getInstance(App.appContext).updateTargetDevice(instance.startExtra, instance.flag, instance.targetDevice);
        }
        AppUtils.postToMainThread(StringDecoder.decode(-1101955933940925960L));
    }


    /** Creates a Wi-Fi Direct group with this device as owner; the result ends the group action. */
    public void createGroup() {
        Logger2.logDebug(tag, "createGroup");
        try {
            manager.createGroup(channel, new WifiDirectActionListener(this, 4));
        } catch (Exception ex) {
            Logger2.logException(tag, "createGroup", ex);
        }
    }

    /** Creating or removing the group has ended, whatever its outcome. */
    public static void onGroupActionFinished(P2pConnectionManager instance) {
        Logger2.logDebug(instance.tag, "group action finished, formed " + instance.groupFormed);
        // The group timer is cancelled only when no group formed; a formed group leaves it
        // running.
        if (!instance.groupFormed) {
            instance.cancelGroupTimer();
        }
    }

    /** A connect attempt failed: drop the peer state and the pending request. */
    public void cleanUpConnection() {
        connected = false;
        peerConnected = false;
        pendingRequest = false;
        // Both cancels may run when nothing is pending: cancelTimeoutTimer checks for null, and
        // cancelConnect checks manager and catches exceptions.
        cancelConnect();
        cancelTimeoutTimer();
    }

    /** Whether a Wi-Fi P2P state broadcast says Wi-Fi Direct is enabled. */
    public static boolean matchesState(String state) {
        // WIFI_P2P_STATE_ENABLED is 2, so only the string "2" matches; "1" or null returns false.
        return String.valueOf(android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_STATE_ENABLED).equals(state);
    }

    /** Reports a Wi-Fi Direct failure to the channel that started the connection. */
    public void reportError(String message) {
        Logger2.logError(tag, message);
        // Reads statusCallback once into a local, so the null check and the call use the same
        // reference.
        WifiDirectWebSocketChannel callback = statusCallback;
        if (callback != null) {
            callback.reportError(new ConnectionMessage(message));
        }
    }
}
