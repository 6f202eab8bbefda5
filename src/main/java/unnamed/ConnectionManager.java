package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.teltario.glidex.common.LocalTcpInfo;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.QrCodeIpInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.DeviceIntroTask;
import com.teltario.glidex.transfer.NSDChannelRaceCallback;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.transfer.SearchServiceInfo;
import com.teltario.glidex.ui.ServiceInfoCallback;

import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Holds every connection of this device to its peers: the transfer tasks by id, the devices and
 * services found by discovery, the local servers the peer connects to, and the per-service state.
 * Discovery, QR code, deep link and bind code hand it a target; it connects to the addresses and
 * ports that target carries.
 */
public class ConnectionManager {
    public static final String TAG = "ConnectionManager";
    public static final int CONNECT_TIMEOUT_MS = 5000;

    /** Receives transfer and device list events. */
    public interface TransferListener {
        void onTransferStarted(String taskId, String type);

        void onDeviceListUpdated(String mode, ConcurrentSkipListMap<String, TargetDeviceInfo> devices);
    }

    public static volatile ConnectionManager instance;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public NsdManager nsdManager;
    public ServiceResolver resolver;
    public ServiceInfoCallback serviceInfoCallback;
    public ServiceInfoCallback bindListener;
    public TransferListener listener;
    public final ConcurrentHashMap<String, NsdManager.ServiceInfoCallback> serviceInfoCallbacks = new ConcurrentHashMap<>();
    /** Services found by discovery (ServiceDiscoveryListener, ServiceInfoListener), by upper-cased name. */
    public final ConcurrentSkipListMap<String, SearchServiceInfo> services = new ConcurrentSkipListMap<>();
    public final ConcurrentSkipListMap<String, TargetDeviceInfo> devices = new ConcurrentSkipListMap<>();
    public final ConcurrentSkipListMap<String, TargetDeviceInfo> currentDevices = new ConcurrentSkipListMap<>();
    public final ConcurrentHashMap tasks = new ConcurrentHashMap<String, NSDTransferTask>();
    public final ConcurrentHashMap transferTasks = new ConcurrentHashMap<String, NSDTransferTask>();
    public final ConcurrentHashMap<String, Boolean> serviceStates = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, ServerSocket> servers = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Bundle> accounts = new ConcurrentHashMap<>();
    public final List<PacketInfo> history = new ArrayList<>();
    /** Devices offered in a QR code this device showed, by their token, until one connects. */
    public final ConcurrentHashMap<String, TargetDeviceInfo> pendingQrDevices = new ConcurrentHashMap<>();
    public final java.util.Set<String> pendingRequests = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public String localName;
    public String mode = "";
    public volatile boolean enabled = false;
    public volatile boolean linked = false;
    public volatile int state = 0;
    /** Hears the transfer tasks' events (NSDManagerCallback) for this manager. */
    public final NsdEventBridge nsdCallback = new NsdEventBridge(this);
    public ServiceDiscoveryListener discoveryListener;

    public ConnectionManager(Context context) {
        this.context = context;
        this.localName = getDeviceName(context);
        this.resolver = new ServiceResolver(this);
    }

    @SuppressWarnings("unchecked")
    public static java.util.Collection<NSDTransferTask> liveTasks(ConcurrentHashMap map) {
        return (java.util.Collection<NSDTransferTask>) map.values();
    }

    @SuppressWarnings("unchecked")
    public static java.util.Set<Map.Entry<String, NSDTransferTask>> entries(ConcurrentHashMap map) {
        return (java.util.Set<Map.Entry<String, NSDTransferTask>>) map.entrySet();
    }

    public static ConnectionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new ConnectionManager(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    // ---- this device -------------------------------------------------------------------------

    public static String getDeviceName(Context context) {
        String name = null;
        if (context != null) {
            name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        }
        return name != null && !name.isEmpty() ? name : Build.MODEL;
    }

    public static String getDeviceName() {
        ConnectionManager manager = instance;
        return manager != null ? manager.localName : Build.MODEL;
    }

    public static String getLocalDeviceName() {
        return getDeviceName();
    }

    public static String getLocalName() {
        return getDeviceName();
    }

    // ---- lifecycle ---------------------------------------------------------------------------

    public void init() {
        if (nsdManager == null) {
            nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        }
    }

    /** Enables connections: opens this device's server for the current mode. */
    public void start() {
        init();
        enabled = true;
        startServer(mode);
    }

    /** Disables connections: closes the servers and every task. */
    public void stop() {
        enabled = false;
        for (Map.Entry<String, ServerSocket> entry : servers.entrySet()) {
            closeQuietly(entry.getValue());
        }
        servers.clear();
        disconnect();
    }

    public void setMode(String mode) {
        this.mode = mode != null ? mode : "";
    }

    /** A screen of this mode is shown: make sure the server runs and replay the devices. */
    public void attach(String mode) {
        setMode(mode);
        if (enabled) {
            startServer(mode);
        }
        refresh(mode);
    }

    /** Opens the server of a mode on a free port; the peer learns the port from getServicePort. */
    public synchronized int startServer(String type) {
        ServerSocket server = servers.get(type);
        if (server != null && !server.isClosed()) {
            return server.getLocalPort();
        }
        try {
            final ServerSocket serverSocket = new ServerSocket(0);
            servers.put(type, serverSocket);
            final String serverType = type;
            Thread acceptThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    acceptLoop(serverSocket, serverType);
                }
            }, TAG + "-accept-" + type);
            acceptThread.setDaemon(true);
            acceptThread.start();
            return serverSocket.getLocalPort();
        } catch (Exception e) {
            Logger2.logException(TAG, "server failed " + type, e);
            return 0;
        }
    }

    public void acceptLoop(ServerSocket serverSocket, String type) {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                String taskId = UUID.randomUUID().toString().substring(0, 8);
                startTask(taskId, type, new TargetDeviceInfo(), socket);
                if (listener != null) {
                    listener.onTransferStarted(taskId, type);
                }
            } catch (Exception e) {
                if (!serverSocket.isClosed()) {
                    Logger2.logException(TAG, "accept failed " + type, e);
                }
            }
        }
    }

    /** Makes a transfer task of a connected socket and starts reading from it. */
    public NSDTransferTask startTask(String taskId, String type, TargetDeviceInfo target, Socket socket) {
        NSDTransferTask task = new NSDTransferTask(context, target, taskId, type, socket, nsdCallback);
        task.targetDevice = target;
        task.listener = PacketRouter.instance != null ? PacketRouter.instance.listener : null;
        task.running = true;
        task.receiveThread = task.new ReceiveThread();
        tasks.put(taskId, task);
        transferTasks.put(taskId, task);
        task.receiveThread.start();
        refreshTasks();
        return task;
    }

    // ---- connecting --------------------------------------------------------------------------

    /**
     * Connects to the target handed in by discovery, a QR code or a deep link: each of its
     * addresses is tried in turn on its transfer port, and the first that answers becomes a task.
     */
    public void connect(final String source, final byte platform, final TargetDeviceInfo target) {
        if (target == null) {
            return;
        }
        target.devicePlatform = platform;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (InetSocketAddress address : addressesOf(target)) {
                    Socket socket = new Socket();
                    try {
                        socket.connect(address, CONNECT_TIMEOUT_MS);
                        String taskId = target.taskId != null && !target.taskId.isEmpty() ? target.taskId : UUID.randomUUID().toString().substring(0, 8);
                        startTask(taskId, source, target, socket);
                        pendingRequests.remove(source);
                        devices.put(taskId, target);
                        updateLinkState(ConnectionManager.this, true);
                        return;
                    } catch (Exception e) {
                        Logger2.logWarning(TAG, "connect failed " + address + ": " + e.getMessage());
                        closeQuietly(socket);
                    }
                }
                Logger2.logWarning(TAG, "no address of the target answered");
            }
        }, TAG + "-connect").start();
    }

    public static List<InetSocketAddress> addressesOf(TargetDeviceInfo target) {
        List<InetSocketAddress> result = new ArrayList<>();
        LocalTcpInfo tcp = target.localTcpInfo;
        if (tcp != null && tcp.port > 0) {
            for (String ip : tcp.ipList) {
                result.add(new InetSocketAddress(ip, tcp.port));
            }
        }
        int port = target.qrcodePort;
        if (port > 0 && target.qrcodeIpInfos != null) {
            for (QrCodeIpInfo info : target.qrcodeIpInfos) {
                if (info != null && info.ip != null && !info.ip.isEmpty()) {
                    result.add(new InetSocketAddress(info.ip, port));
                }
            }
        }
        return result;
    }

    /** Looks for services of this type on the network; what it finds reaches serviceInfoCallback. */
    public synchronized void discover(String serviceType) {
        if (discoveryListener == null) {
            init();
            discoveryListener = new ServiceDiscoveryListener(this, serviceType);
            nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
        } else if (serviceInfoCallback != null && !services.isEmpty()) {
            // Already looking: a device list that asks again gets what was found.
            serviceInfoCallback.onServiceFound(serviceType, services);
        }
    }

    public synchronized void stopDiscovery() {
        if (discoveryListener != null) {
            nsdManager.stopServiceDiscovery(discoveryListener);
            discoveryListener = null;
        }
    }

    /** A service found on the network as a target: its name, type, TXT attributes, address and port. */
    public static TargetDeviceInfo targetOf(NsdServiceInfo service) {
        TargetDeviceInfo target = new TargetDeviceInfo();
        target.deviceName = service.getServiceName();
        target.nsdType = service.getServiceType();
        target.deviceType = ServiceInfoListener.attribute(service, -1101172707999794696L);
        target.devicePlatform = ServiceInfoListener.attribute(service, -1101172725179663880L);
        LocalTcpInfo tcp = new LocalTcpInfo(new JSONObject());
        for (java.net.InetAddress address : service.getHostAddresses()) {
            tcp.ipList.add(address.getHostAddress());
        }
        tcp.port = service.getPort();
        target.localTcpInfo = tcp;
        return target;
    }

    /**
     * Sends a file session to a service found on the network (FileTransferHelper.sendSessionInfo):
     * a task of the service's type carries the session as its introduction bundle, the channel race
     * opens on the service's addresses, and once local TCP has won the task introduces this device;
     * the accepted introduction starts the task's file transfer session, which sends the bundle.
     */
    public NSDTransferTask sendSession(NsdServiceInfo service, Bundle session) {
        TargetDeviceInfo target = targetOf(service);
        String taskId = UUID.randomUUID().toString().substring(0, 8);
        NSDTransferTask task = new NSDTransferTask(context, new TargetDeviceInfo(), taskId, target.nsdType, listener, localName);
        task.targetDevice.deviceName = target.deviceName;
        task.targetDevice.deviceType = target.deviceType;
        task.targetDevice.devicePlatform = target.devicePlatform;
        task.targetDevice.localTcpInfo = target.localTcpInfo;
        task.managerCallback = nsdCallback;
        task.nsdCallback = nsdCallback;
        task.communicateListener = PacketRouter.instance != null ? PacketRouter.instance.listener : null;
        task.sessionHandler = task.session;
        task.sender = true;
        task.updateInfo(session);
        task.introTask = new DeviceIntroTask(taskId, localName, target.nsdType, task.callbackAdapter);
        tasks.put(taskId, task);
        transferTasks.put(taskId, task);
        devices.put(taskId, target);
        task.updateState(5);
        NSDChannelRaceCallback callback = new NSDChannelRaceCallback(task);
        for (String ip : target.localTcpInfo.ipList) {
            if (task.state == 5) {
                new TcpConnectTask(callback, ip, target.localTcpInfo, 0).run();
            }
        }
        // The connection's reader thread (TaskThread) opens it: the introduction waits until it has.
        for (int i = 0; i < 250 && task.state == 1 && !task.localConnection.isConnected(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (task.state == 1) {
            task.introTask.sendIntroRequest(task.introBundle);
        } else {
            Logger2.logWarning(TAG, "no address of " + target.deviceName + " answered");
        }
        return task;
    }

    /** Connects with a bind code: the code is the key of a device found by discovery. */
    public void bindDevice(String bindCode, String source) {
        SearchServiceInfo service = services.get(bindCode.toUpperCase());
        TargetDeviceInfo target = service != null && service.nsdServiceInfo != null ? targetOf(service.nsdServiceInfo) : devices.get(bindCode);
        if (target == null) {
            Logger2.logWarning(TAG, "no device for bind code");
            if (bindListener != null) {
                bindListener.onErrorCode(-1, bindCode);
            }
            return;
        }
        connect(source, (byte) target.devicePlatform, target);
    }

    public void disconnect() {
        for (Map.Entry<String, NSDTransferTask> entry : entries(tasks)) {
            entry.getValue().disconnect("disconnect");
        }
        tasks.clear();
        transferTasks.clear();
        updateLinkState(this, false);
    }

    /** Connects again to every device that had a task. */
    public void reconnect() {
        List<TargetDeviceInfo> targets = new ArrayList<>(devices.values());
        disconnect();
        for (TargetDeviceInfo target : targets) {
            connect(target.nsdType, (byte) target.devicePlatform, target);
        }
    }

    public void refreshConnection() {
        for (Map.Entry<String, NSDTransferTask> entry : entries(tasks)) {
            NSDTransferTask task = entry.getValue();
            if (task.socket == null || task.socket.isClosed()) {
                tasks.remove(entry.getKey());
                transferTasks.remove(entry.getKey());
            }
        }
        refreshState();
    }

    /** The target's addresses changed (Wi-Fi Direct group formed): connect with them. */
    public void updateTargetDevice(String source, byte platform, TargetDeviceInfo target) {
        pendingRequests.remove(source);
        connect(source, platform, target);
    }

    /** A connection of this type was asked for and is being set up. */
    public void notifyRequest(String type) {
        pendingRequests.add(type);
    }

    public boolean hasActiveRequest(String type, JSONObject info) {
        return pendingRequests.contains(type);
    }

    public boolean hasActiveTask(String type) {
        for (NSDTransferTask task : liveTasks(tasks)) {
            if (type.equals(task.mode)) {
                return true;
            }
        }
        return false;
    }

    public void cancelTransfer(String taskId, String reason) {
        NSDTransferTask task = (NSDTransferTask) tasks.remove(taskId);
        transferTasks.remove(taskId);
        if (task != null) {
            task.disconnect(reason);
        }
    }

    // ---- state -------------------------------------------------------------------------------

    public static boolean isLive(NSDTransferTask task) {
        return task != null && task.socket != null && task.socket.isConnected() && !task.socket.isClosed();
    }

    public boolean isConnected() {
        for (NSDTransferTask task : liveTasks(tasks)) {
            if (isLive(task)) {
                return true;
            }
        }
        return false;
    }

    public boolean isConnected(String type) {
        for (NSDTransferTask task : liveTasks(tasks)) {
            if (isLive(task) && type.equals(task.mode)) {
                return true;
            }
        }
        return false;
    }

    public boolean isServiceConnected(String type) {
        return isConnected(type) || Boolean.TRUE.equals(serviceStates.get(type));
    }

    public boolean isSessionActive(String type) {
        return isServiceConnected(type);
    }

    public boolean hasConnection(String source, JSONObject info) {
        return isConnected();
    }

    public boolean isTransferring() {
        for (NSDTransferTask task : liveTasks(transferTasks)) {
            if (isLive(task)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasActiveTasks() {
        return !tasks.isEmpty();
    }

    public boolean isBusy() {
        return isTransferring();
    }

    /** Whether a request from this address must wait because a transfer with another device runs. */
    public static boolean isBusy(String address, JSONObject info) {
        ConnectionManager manager = instance;
        if (manager == null) {
            return false;
        }
        for (NSDTransferTask task : liveTasks(manager.transferTasks)) {
            if (isLive(task) && task.socket.getInetAddress() != null
                    && !task.socket.getInetAddress().getHostAddress().equals(address)) {
                return true;
            }
        }
        return false;
    }

    public static boolean readBoolean(String key, JSONObject json) {
        return json != null && json.optBoolean(key, false);
    }

    /**
     * Whether a function's packets may go out (PacketRouter.routePacket): while a desktop is
     * connected, whichever way the connection was made; dispatch then sends them on the connection of
     * the function's name.
     */
    public boolean isEnabled(String type) {
        return isConnected();
    }

    public boolean isAvailable(String type) {
        return hasDevice(type);
    }

    public boolean isFeatureEnabled(String type) {
        return isServiceConnected(type);
    }

    public boolean isProtocolSupported(String type) {
        return isServiceConnected(type);
    }

    public boolean hasFlag(String type) {
        return Boolean.TRUE.equals(serviceStates.get(type));
    }

    public boolean hasService(String type) {
        return serviceStates.containsKey(type);
    }

    public boolean checkState(String type, JSONObject info) {
        return !hasService(type);
    }

    public void updateServiceState(String type, boolean connected) {
        serviceStates.put(type, connected);
        refreshState();
    }

    public void addService(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        for (String key : bundle.keySet()) {
            serviceStates.put(key, bundle.getBoolean(key, true));
        }
        refreshState();
    }

    public TargetDeviceInfo getDevice(String type) {
        for (NSDTransferTask task : liveTasks(tasks)) {
            if (type.equals(task.mode) && isLive(task)) {
                return task.targetDevice;
            }
        }
        return devices.get(type);
    }

    public boolean hasDevice(String type) {
        return getDevice(type) != null;
    }

    public NSDTransferTask getActiveTask() {
        for (NSDTransferTask task : liveTasks(transferTasks)) {
            if (isLive(task)) {
                return task;
            }
        }
        return null;
    }

    public int getCurrentValue() {
        return state;
    }

    public void updateState(int state, String mode) {
        this.state = state;
        notifyStatus(state, mode);
    }

    public void notifyStatus(int state, String mode) {
        this.state = state;
        refresh(mode);
    }

    public void sendEvent(int event, String mode) {
        updateState(event, mode);
    }

    /** Replays the device list of a mode to the listener. */
    public void refresh(String mode) {
        TransferListener l = listener;
        if (l != null) {
            l.onDeviceListUpdated(mode, currentDevices);
        }
    }

    public void refreshTasks() {
        currentDevices.clear();
        for (Map.Entry<String, NSDTransferTask> entry : entries(tasks)) {
            currentDevices.put(entry.getKey(), entry.getValue().targetDevice);
        }
        refresh(mode);
    }

    public void refreshState() {
        linked = isConnected();
        AppUtils.broadcastStateChange(linked);
    }

    public static void updateLinkState(ConnectionManager manager, boolean linked) {
        manager.linked = linked;
        AppUtils.broadcastStateChange(linked);
    }

    /** Discovery ended: forget the services it had found once no task needs them. */
    public static void handleDiscoveryStopped(ConnectionManager manager) {
        if (!manager.hasActiveTasks()) {
            manager.services.clear();
            manager.currentDevices.clear();
        }
        ServiceInfoCallback callback = manager.serviceInfoCallback;
        if (callback != null) {
            callback.onServiceLost(manager.mode, manager.services);
        }
    }

    public void notifyResult(String type, ConnectionMessage message) {
        Logger2.logInfo(TAG, "result " + type + " " + (message != null ? message.message : null));
        ServiceInfoCallback callback = serviceInfoCallback;
        if (callback != null && message != null) {
            callback.onErrorCode(message.code, type);
        }
    }

    public void reportError(String type, ConnectionMessage message) {
        notifyResult(type, message);
    }

    public void reportEvent(String type, byte event, TargetDeviceInfo target) {
        PacketInfo packetInfo = new PacketInfo(false, event, (byte) 1, null);
        packetInfo.targetDeviceInfo = target;
        dispatch(type, packetInfo);
    }

    public void updateAccount(String key, Bundle account, Bundle extra) {
        if (account != null) {
            accounts.put(key, account);
        } else {
            accounts.remove(key);
        }
    }

    public void removeAccount(String key) {
        accounts.remove(key);
    }

    // ---- sending -----------------------------------------------------------------------------

    /** Sends a packet on every live task of a service type. */
    public void dispatch(String type, PacketInfo packetInfo) {
        Packet packet = new Packet(packetInfo.useBtChannel, packetInfo.funType, packetInfo.funSubType, packetInfo.data);
        for (NSDTransferTask task : liveTasks(tasks)) {
            if (isLive(task) && (type == null || type.equals(task.mode))) {
                task.callback.sendPacket(packet);
            }
        }
    }

    public void sendPacket(String type, PacketInfo packetInfo) {
        dispatch(type, packetInfo);
    }

    public void sendFunctionSelection(TargetDeviceInfo target, byte function) {
        PacketInfo packetInfo = new PacketInfo(false, (byte) 2, function, null);
        packetInfo.targetDeviceInfo = target;
        dispatch(null, packetInfo);
    }

    public void sendBundle(Bundle bundle) {
        NSDTransferTask task = getActiveTask();
        if (task == null || bundle == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            for (String key : bundle.keySet()) {
                json.put(key, JSONObject.wrap(bundle.get(key)));
            }
        } catch (Exception e) {
            Logger2.logException(TAG, "bundle", e);
            return;
        }
        task.callback.sendPacket(new Packet(false, (byte) 1, (byte) 1, json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    public void post(String type) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                refresh(type);
            }
        });
    }

    public void processPending() {
        refreshConnection();
    }

    /** Keeps the last packets for the log. */
    public void record(PacketInfo packetInfo) {
        synchronized (history) {
            history.add(packetInfo);
            if (history.size() > 100) {
                history.remove(0);
            }
        }
    }

    public int getServicePort(String type) {
        ServerSocket server = servers.get(type);
        return server != null && !server.isClosed() ? server.getLocalPort() : 0;
    }

    /** Port for the server of a mode; 0 lets the system pick one. */
    public static int getServerPort(int mode) {
        return 0;
    }

    public static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            Logger2.logDebug(TAG, "close: " + e.getMessage());
        }
    }

    // ---- remembered devices ------------------------------------------------------------------

    public static final String KEYS_PREFS = "remembered_device_keys";

    public static String keyName(String deviceName, String platform) {
        return deviceName + "|" + platform;
    }

    /** Remembers the key agreed with a device, for later connections without asking the user. */
    public void saveKey(String deviceName, String platform, byte[] key) {
        context.getSharedPreferences(KEYS_PREFS, Context.MODE_PRIVATE).edit()
                .putString(keyName(deviceName, platform), android.util.Base64.encodeToString(key, android.util.Base64.NO_WRAP))
                .apply();
    }

    /** The key remembered for this device and platform, or null. */
    public byte[] getExistingKey(String peerName, String deviceName, String platform) {
        String stored = context.getSharedPreferences(KEYS_PREFS, Context.MODE_PRIVATE).getString(keyName(deviceName, platform), null);
        return stored != null ? android.util.Base64.decode(stored, android.util.Base64.NO_WRAP) : null;
    }

    /** Whether the key the peer sent is the one remembered for it. */
    public boolean verifyKey(String deviceName, String platform, byte[] key) {
        byte[] stored = getExistingKey(null, deviceName, platform);
        return stored != null && key != null && java.security.MessageDigest.isEqual(stored, key);
    }

    /** Drops every connection, e.g. after a remembered device turned out unknown. */
    public void resetConnections() {
        disconnect();
    }
}
