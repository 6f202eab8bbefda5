package com.teltario.glidex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNsdManager;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import com.teltario.glidex.filetransfer.service.FileTransferService;

import desktop.DesktopPeer;
import unnamed.AppPermissions;

/**
 * The desktop beside the phone, for the start command and the job tests: starts the desktop peer
 * stand-in (stubs/desktop) on this machine's loopback address (or -Dpeer.host, -Dpeer.port) and
 * plays the part of the phone's OS and network that reports it: while it runs, the NSD service of
 * the desktop (its name, address, port and TXT attributes) reaches every discovery listener and
 * service-info callback that the app registers with the NsdManager, as the phone's network would
 * deliver it. {@link #phoneReady()} is the phone as its user set it up: the app's permissions
 * allowed, Bluetooth on, and a validated Wi-Fi network shared with the desktop.
 */
public final class Desktop implements Closeable {
    public final DesktopPeer peer;
    public final String host;
    public final int port;
    private final Thread network;
    private final Map<NsdManager.DiscoveryListener, NsdServiceInfo> told = Collections.synchronizedMap(new IdentityHashMap<>());
    private final Set<Object> resolved = Collections.newSetFromMap(Collections.synchronizedMap(new IdentityHashMap<>()));
    private volatile boolean running = true;

    private Desktop(DesktopPeer peer, String host, int port) {
        this.peer = peer;
        this.host = host;
        this.port = port;
        network = new Thread(this::deliver, "phone-network");
        network.setDaemon(true);
        network.start();
    }

    /** Starts the desktop on the loopback address (or -Dpeer.host) and lets the phone see it. */
    public static Desktop start(String name, File folder) throws IOException {
        String host = System.getProperty("peer.host", InetAddress.getLoopbackAddress().getHostAddress());
        DesktopPeer peer = new DesktopPeer(name, folder);
        int port = peer.listen(host, Integer.getInteger("peer.port", 0));
        return new Desktop(peer, host, port);
    }

    /** The phone as its user set it up for the desktop (see the class comment). */
    public static void phoneReady() {
        Application app = RuntimeEnvironment.getApplication();
        for (String[] permissions : new String[][]{AppPermissions.LOCATION_PERMISSIONS, AppPermissions.STORAGE_PERMISSIONS,
                AppPermissions.ACCESS_PERMISSIONS, AppPermissions.DEVICE_PERMISSIONS, AppPermissions.notificationPermissions}) {
            shadowOf(app).grantPermissions(permissions);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The system hands the app the binder of its file transfer service when the app binds it.
        android.content.Intent service = new android.content.Intent(app, FileTransferService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                org.robolectric.Robolectric.buildService(FileTransferService.class, service).create().get().onBind(service));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The app's network watcher may hold the application of an earlier test in this JVM.
        unnamed.LogUploader watcher = unnamed.LogUploader.instance;
        for (android.content.Context context : new android.content.Context[]{app, watcher != null ? watcher.appContext : app}) {
            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            Network wifi = connectivity.getActiveNetwork();
            shadowOf(connectivity).setNetworkCapabilities(wifi, capabilities);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(wifi);
                callback.onCapabilitiesChanged(wifi, capabilities);
            }
        }
    }

    /**
     * The document picker's answer (the system's part): the files that the user picked, as content
     * URIs of the phone's documents provider (Documents).
     */
    public static android.content.Intent picked(String... paths) {
        org.robolectric.Robolectric.setupContentProvider(Documents.class, Documents.AUTHORITY);
        android.content.ClipData clip = null;
        for (String path : paths) {
            android.net.Uri uri = new android.net.Uri.Builder().scheme("content").authority(Documents.AUTHORITY)
                    .path(new File(path.trim()).getAbsolutePath()).build();
            if (clip == null) {
                clip = android.content.ClipData.newRawUri(null, uri);
            } else {
                clip.addItem(new android.content.ClipData.Item(uri));
            }
        }
        android.content.Intent answer = new android.content.Intent();
        answer.setClipData(clip);
        return answer;
    }

    /**
     * The phone's documents provider, serving the picked files. Its rows carry the name and size under
     * the column names that the app reads (FileTransferHelper.getDisplayName, getFileSize): the app's
     * tokens, as the gallery test's MediaStore rows do.
     */
    public static final class Documents extends android.content.ContentProvider {
        public static final String AUTHORITY = "phone.documents";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            File file = new File(uri.getPath());
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{
                    unnamed.RSABase64Handler.decode(-1101899498070656520L), unnamed.RSABase64Handler.decode(-1101899729998890504L)});
            cursor.addRow(new Object[]{file.getName(), String.valueOf(file.length())});
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(new File(uri.getPath()), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "application/octet-stream";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The phone connects to this desktop as a QR code's link hands it over (DeepLinkHandler stops
     * before that step: README): ConnectionManager.connect with the desktop's address and port, under
     * the name of the connection that carries a function's packets (PacketRouter.routePacket).
     */
    public DesktopPeer.Link linkedBy(String connection) throws InterruptedException {
        com.teltario.glidex.common.TargetDeviceInfo target = new com.teltario.glidex.common.TargetDeviceInfo();
        target.localTcpInfo = new com.teltario.glidex.common.LocalTcpInfo(new org.json.JSONObject());
        target.localTcpInfo.ipList.add(host);
        target.localTcpInfo.port = port;
        unnamed.ConnectionManager.getInstance(RuntimeEnvironment.getApplication()).connect(connection, (byte) DesktopPeer.WINDOWS, target);
        return peer.awaitLink(10_000);
    }

    /**
     * The phone links to the desktop's unify control service as to a device found on the network
     * (ConnectionManager.sendSession's channel race, under the service type that
     * TaskCallbackAdapter.initChannel compares) and introduces itself; the desktop accepts, and the
     * accepted introduction starts the phone's unify session.
     */
    public DesktopPeer.Link unified() throws Exception {
        NsdServiceInfo info = service();
        info.setServiceType(DesktopPeer.UNIFY_TYPE);
        com.teltario.glidex.transfer.NSDTransferTask task = unnamed.ConnectionManager.getInstance(RuntimeEnvironment.getApplication())
                .sendSession(info, new android.os.Bundle());
        DesktopPeer.Link link = peer.awaitLink(10_000);
        for (int i = 0; i < 200 && !task.sessions.containsKey(DesktopPeer.UNIFY_TYPE); i++) {
            Thread.sleep(50);
        }
        return link;
    }

    /** The connection that PacketRouter.routePacket dispatches a function's packets to, by the function. */
    public static String connectionOf(int function) {
        switch (function) {
            case 4:
                return unnamed.StringDecoder.decode(-1102354764604032520L);
            case 5:
                return unnamed.StringDecoder.decode(-1102354833323509256L);
            case 6:
                return unnamed.StringDecoder.decode(-1102354962172528136L);
            case 7:
                return unnamed.StringDecoder.decode(-1102354897748018696L);
            case 15:
                return unnamed.StringDecoder.decode(-1102355039481939464L);
            case 16:
                return unnamed.StringDecoder.decode(-1102355413144094216L);
            default:
                return unnamed.StringDecoder.decode(-1102355340129650184L);
        }
    }

    /**
     * The start command's -Dsend=type/subtype,...: the phone links to this desktop under the first
     * frame's function (unify control, 7, through its accepted introduction), the desktop sends each
     * frame (no payload) and the phone runs; copy:text, drop:text and calibrate:step are the desktop's
     * copied text (6/x), dragged text (15/2) and mouse calibration command (7/5). A screen's texture
     * views get their surface as the system would draw them. Prints the phone's clipboard; the start
     * command prints what the phone sent back.
     */
    public void ask(Phone phone, String[] frames) throws Exception {
        DesktopPeer.Link link = null;
        for (String frame : frames) {
            String[] parts = frame.trim().split(frame.contains(":") ? ":" : "/", 2);
            int type = parts[0].equals("copy") ? 6 : parts[0].equals("drop") ? 15 : parts[0].equals("calibrate") ? 7 : Integer.parseInt(parts[0]);
            if (link == null) {
                link = type == 7 ? unified() : linkedBy(connectionOf(type));
            }
            if (parts[0].equals("copy")) {
                link.copy(parts[1]);
            } else if (parts[0].equals("drop")) {
                link.drop(parts[1]);
            } else if (parts[0].equals("calibrate")) {
                link.calibrate(Integer.parseInt(parts[1]));
            } else {
                link.send(type, Integer.parseInt(parts[1]), (byte[]) null);
            }
            phone.settle();
            android.view.View root = phone.current() != null ? phone.current().getWindow().getDecorView() : null;
            surfaces(root);
            phone.settle();
        }
        android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        if (clipboard.hasPrimaryClip()) {
            System.out.println("phone's clipboard: " + clipboard.getPrimaryClip().getItemAt(0).getText());
        }
    }

    private static void surfaces(android.view.View view) {
        if (view instanceof android.view.TextureView && !((android.view.TextureView) view).isAvailable()
                && ((android.view.TextureView) view).getSurfaceTextureListener() != null) {
            ((android.view.TextureView) view).getSurfaceTextureListener().onSurfaceTextureAvailable(
                    new android.graphics.SurfaceTexture(false), view.getWidth(), view.getHeight());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                surfaces(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Lets the phone run (as a person waits) until the files sent to the desktop have all arrived. */
    public boolean awaitFiles(Phone phone, long millis) {
        long end = java.time.Instant.now().toEpochMilli() + millis;
        while (java.time.Instant.now().toEpochMilli() < end) {
            phone.settle();
            if (!peer.files.isEmpty() && peer.files.values().stream().allMatch(in -> in.written >= in.size)) {
                phone.settle();
                return true;
            }
        }
        return false;
    }

    /**
     * The user opens the general settings, whose stored "allow connections" switch opens the
     * phone's server; the desktop connects to it (the test tells it the server's port, as the
     * network would) and the phone holds the connection.
     */
    public DesktopPeer.Link dialPhone(Phone phone) throws Exception {
        phone.tap("btn_more").tap("item_settings").tap("rowGeneral").await(com.teltario.glidex.ui.GeneralSettingsActivity.class);
        unnamed.ConnectionManager manager = unnamed.ConnectionManager.getInstance(RuntimeEnvironment.getApplication());
        DesktopPeer.Link link = peer.dial(host, manager.getServicePort(manager.mode));
        for (int i = 0; i < 100 && !manager.isConnected(); i++) {
            Thread.sleep(50);
        }
        return link;
    }

    /**
     * The desktop offers a file to the phone on its connection: it introduces itself, the user taps
     * the answer (a view id name) on what the phone shows, and on acceptance the file follows.
     */
    public int offer(Phone phone, File file, String answer) throws Exception {
        DesktopPeer.Link link = peer.connected.get(peer.connected.size() - 1);
        java.util.concurrent.Future<Integer> status = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> link.introduce(30_000));
        if (!answer.isEmpty()) {
            phone.tap(answer);
        }
        while (!status.isDone()) {
            phone.settle();
        }
        if (status.get() == DesktopPeer.ACCEPTED) {
            link.sendFiles(java.time.Instant.now().toEpochMilli(), file);
        }
        phone.settle();
        return status.get();
    }

    /** The desktop's service as the network reports it once resolved. */
    public NsdServiceInfo service() throws IOException {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(peer.name);
        info.setServiceType(DesktopPeer.SERVICE_TYPE);
        info.setHost(InetAddress.getByName(host));
        info.setPort(port);
        info.setAttribute(DesktopPeer.ATTR_DEVICE_TYPE, String.valueOf(DesktopPeer.LAPTOP));
        info.setAttribute(DesktopPeer.ATTR_PLATFORM, String.valueOf(DesktopPeer.WINDOWS));
        return info;
    }

    /** The phone's network: found, then resolved, for each listener and callback the app registers. */
    private void deliver() {
        while (running) {
            try {
                // The app's connection manager may hold the NsdManager of an earlier test's application.
                unnamed.ConnectionManager manager = unnamed.ConnectionManager.instance;
                NsdManager nsd = manager != null && manager.nsdManager != null ? manager.nsdManager
                        : RuntimeEnvironment.getApplication().getSystemService(NsdManager.class);
                ShadowNsdManager shadow = Shadow.extract(nsd);
                java.util.List<NsdManager.DiscoveryListener> registered = shadow.getDiscoveryListeners(DesktopPeer.SERVICE_TYPE);
                java.util.List<NsdManager.DiscoveryListener> listeners = new java.util.ArrayList<>(registered != null ? registered : java.util.List.of());
                // Robolectric forgets the system's listeners between tests, while the app's manager
                // (a static) keeps the one it registered, as the phone's system would.
                if (manager != null && manager.discoveryListener != null && !listeners.contains(manager.discoveryListener)) {
                    listeners.add(manager.discoveryListener);
                }
                for (NsdManager.DiscoveryListener listener : listeners) {
                    if (!told.containsKey(listener)) {
                        NsdServiceInfo found = new NsdServiceInfo();
                        found.setServiceName(peer.name);
                        found.setServiceType(DesktopPeer.SERVICE_TYPE);
                        told.put(listener, found);
                        listener.onServiceFound(found);
                    }
                }
                for (NsdServiceInfo found : told.values().toArray(new NsdServiceInfo[0])) {
                    java.util.List<NsdManager.ServiceInfoCallback> callbacks = shadow.getServiceInfoCallbacks(found);
                    for (NsdManager.ServiceInfoCallback callback : callbacks != null ? callbacks : java.util.List.<NsdManager.ServiceInfoCallback>of()) {
                        if (resolved.add(callback)) {
                            callback.onServiceUpdated(service());
                        }
                    }
                    java.util.List<NsdManager.ResolveListener> resolvers = shadow.getResolveListeners(found);
                    for (NsdManager.ResolveListener listener : resolvers != null ? resolvers : java.util.List.<NsdManager.ResolveListener>of()) {
                        if (resolved.add(listener)) {
                            listener.onServiceResolved(service());
                        }
                    }
                }
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void close() throws IOException {
        running = false;
        network.interrupt();
        peer.close();
        // The phone notices the desktop going away (its read ends); a later test finds no connection.
        unnamed.ConnectionManager manager = unnamed.ConnectionManager.instance;
        for (int i = 0; i < 100 && manager != null && manager.isConnected(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
