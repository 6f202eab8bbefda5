/*
 * Transfer channel that opens an OkHttp web socket while checking Wi-Fi Direct, then sends this
 * device's identity and reachability details over it. The constructor opens a local listening
 * socket and starts the Wi-Fi Direct check, or skips it when Wi-Fi is off. It opens the web socket
 * last. Readiness arrives through onWifiReady, which calls sendDeviceInfo only once infoRequested
 * and started are both true. sendDeviceInfo builds a JSON object with device, P2P, Wi-Fi Direct
 * and local-address sections and sends it as a text frame. Outgoing data goes out as binary
 * frames, with back-pressure on the socket queue. Incoming data is read from the single connection
 * accepted on the local listener.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.P2pInfo;
import com.teltario.glidex.common.WifiDirectInfo;
import com.teltario.glidex.transfer.NSDChannelRaceCallback;
import com.teltario.glidex.transfer.TransferChannelCallback;
import com.teltario.glidex.transfer.WebSocketChannelCallback;
import com.teltario.glidex.utils.Constants.NSDDeviceType;
import com.teltario.glidex.utils.Constants.NSDPlatformType;
import com.teltario.glidex.wifidirect.WifiDirectInfoCallback;
import com.teltario.glidex.wifidirect.WifiDirectManager.StartFrom;
import com.teltario.glidex.wifidirect.WifiDirectResultEnum.Result;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.Util;
import okhttp3.internal.ws.RealWebSocket;

import okio.ByteString;

import org.json.JSONObject;

public final class WifiDirectWebSocketChannel extends SocketReader implements WifiDirectInfoCallback {
    public OkHttpClient httpClient;
    public final String localId;
    public RealWebSocket webSocket;
    /**
     * Listening socket on a system-chosen port, opened in the constructor; acceptConnection takes
     * one connection from it and then closes it.
     */
    public ServerSocket serverSocket = null;
    public Socket clientSocket = null;
    /**
     * Null until acceptConnection runs; readInto returns -1 while it is null.
     */
    public InputStream inputStream = null;
    public P2pInfo p2pInfo = null;
    public WifiDirectInfo wifiDirectInfo = null;
    /**
     * This class only reads this flag, in isConnected and in sendBinary's wait loop; it is never
     * set true here.
     */
    public boolean connected = false;
    /**
     * sendDeviceInfo runs from onWifiReady only when both started and infoRequested are true;
     * neither is set true in this class.
     */
    public boolean started = false;
    public boolean stopped = false;
    public boolean infoRequested = false;
    /**
     * Set by every onWifiReady call, whether or not device info was actually sent.
     */
    public boolean infoSent = false;

    public WifiDirectWebSocketChannel(String str, String str2, Bundle bundle, TransferChannelCallback transferChannelCallback, NSDChannelRaceCallback nSDTransferCallback2) {
        // str2 goes to SocketReader and is also kept as localId, which startWifiDirect logs under
        // and sendDeviceInfo passes on as the Wi-Fi Direct task id.
        super(StringDecoder.decode(-1103175829207041544L), 5, str, str2, transferChannelCallback, nSDTransferCallback2);
        this.localId = str2;
        try {
            // Port 0 lets the system pick a free port; a failure is only logged and leaves
            // serverSocket null.
            this.serverSocket = new ServerSocket(0);
        } catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1103175902221485576L), e);
        }
        try {
            String string = bundle.getString(StringDecoder.decode(-1103177121992197640L));
            // The second value falls back to a default when absent; the two values are joined into
            // the web socket URI below.
            String string2 = bundle.getString(StringDecoder.decode(-1103177203596576264L), StringDecoder.decode(-1103177272316053000L));
            // This unconnected Socket is only handed to the listener created for the web socket.
            Socket socket = new Socket();
            Logger2.logDebug(this.tag, StringDecoder.decode(-1103177276611020296L) + string + StringDecoder.decode(-1103177465589581320L) + string2);
            URI uri = new URI(StringDecoder.decode(-1103177555783894536L) + string + StringDecoder.decode(-1103177585848665608L) + string2);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // A 0 timeout disables OkHttp's read and write timeouts, so an idle web socket is not
            // closed by the client for inactivity.
            builder.readTimeout(0L, timeUnit);
            builder.writeTimeout(0L, timeUnit);
            this.httpClient = new OkHttpClient(builder);
            Request.Builder builder2 = new Request.Builder();
            builder2.method("GET", null);
            builder2.url(uri.toString());
            // The header value joins AppConstants.constantStringA and constantStringC, the same
            // two values that sendDeviceInfo puts in its JSON.
            String decode = StringDecoder.decode(-1103177620208403976L);
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(-1103177718992651784L));
            sb.append(AppConstants.constantStringA);
            sb.append(StringDecoder.decode(-1103177787712128520L));
            sb.append(AppConstants.constantStringC);
            String sb2 = sb.toString();
            Preconditions.checkNotNull(sb2, "value");
            builder2.addHeader(decode, sb2);
            Request request = builder2.build();
            // With Wi-Fi off, onWifiReady runs at once and the callback gets the WifiDisable code;
            // since started is still false, that call only sets infoSent.
            if (((WifiManager) App.appContext.getSystemService(WifiManager.class)).isWifiEnabled()) {
                startWifiDirect();
            } else {
                onWifiReady();
                notifyResult(Result.WifiDisable.getNumericType());
            }
            FileTransferManager.getInstance(App.appContext).pollInfo(new ProxyHolder(this, 20));
            this.started = false;
            // The web socket is created last, so webSocket is null and isConnected is false during
            // the Wi-Fi checks above.
            this.webSocket = (RealWebSocket) this.httpClient.newWebSocket(request, new RelaySocketListener(this, socket));
        } catch (Exception e2) {
            // Any setup failure, including a malformed URI, is logged and passed to reportError.
            Logger2.logException(this.tag, StringDecoder.decode(-1103177817776899592L), e2);
            reportError(new ConnectionMessage(e2.getMessage()));
        }
    }

    // Lets helper threads run the base class implementation of reportError.
    public static void callSuperReportError(WifiDirectWebSocketChannel channel, ConnectionMessage connectionMessage) {
        channel.superReportError(connectionMessage);
    }

    @Override
    public final void reportError(ConnectionMessage connectionMessage) {
        String str = this.tag;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1103176881474029064L));
        StringBuilderUtils.appendValueAndText(sb, this.channelName, -1103176980258276872L);
        CommonUtils.appendCodeAndText(connectionMessage.code, -1103177053272720904L, sb);
        Logger2.logDebug(str, sb.append((String) connectionMessage.message).toString());
        // The base reportError is not called here directly; the message is handed to a
        // WorkerThread together with this channel.
        new WorkerThread(8, this, connectionMessage).start();
    }

    @Override
    public final void acceptConnection() throws IOException {
        Logger2.logMessage(this.tag, StringDecoder.decode(-1103176009595667976L));
        // Blocks until a peer connects to serverSocket's port.
        Socket accept = this.serverSocket.accept();
        this.clientSocket = accept;
        this.inputStream = accept.getInputStream();
        // Closing the listener after the first accept means only one inbound connection is ever
        // taken.
        this.serverSocket.close();
    }

    @Override
    public final boolean isConnected() {
        return this.webSocket != null && this.connected;
    }

    /**
     * Reads into bArr at offset i for at most i2 bytes, as InputStream.read does; -1 means no
     * stream yet, end of stream, or a read error, and a read error is also reported.
     */
    @Override
    public final int readInto(int i, byte[] bArr, int i2) {
        try {
            InputStream inputStream = this.inputStream;
            return inputStream != null ? inputStream.read(bArr, i, i2) : -1;
        } catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1103176662430696968L), e);
            reportError(new ConnectionMessage(CommonUtils.appendErrorMessage(-1103176735445141000L, new StringBuilder(), e)));
            return -1;
        }
    }

    /**
     * Nothing is buffered by this channel: sendBinary and sendText hand each message straight to
     * the web socket queue.
     */
    @Override
    public final void flush() {
    }

    @Override
    public final void sendBinary(byte[] bArr) {
        try {
            // Waits while connected until the send queue has room for the frame (15 MiB limit).
            do {
                RealWebSocket realWebSocket = this.webSocket;
                long queueSize;
                synchronized (realWebSocket) {
                    queueSize = realWebSocket.queueSize();
                }
                // 15728640 is 15 × 1024 × 1024, under OkHttp's 16 MiB outgoing queue cap, above
                // which send returns false. For example, with 15,000,000 bytes queued, a
                // 1,000,000-byte frame gives 16,000,000 and has to wait.
                if (queueSize + bArr.length <= 15728640L) {
                    RealWebSocket realWebSocket2 = this.webSocket;
                    ByteString of = ByteString.of(bArr);
                    realWebSocket2.getClass();
                    Preconditions.checkNotNull(of, "bytes");
                    // A false result means the web socket refused the frame; it is logged and
                    // dropped, with no retry.
                    if (!realWebSocket2.send(of)) {
                        Logger2.logWarning(this.tag, StringDecoder.decode(-1103176340308149768L));
                    }
                    return;
                }
            } while (this.connected);
            Logger2.logWarning(this.tag, StringDecoder.decode(-1103176086905079304L));
        } catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1103176456272266760L), e);
            reportError(new ConnectionMessage(CommonUtils.appendErrorMessage(-1103176516401808904L, new StringBuilder(), e)));
        }
    }

    public final void setWifiDirectInfo(WifiDirectInfo wifiDirectInfo) {
        Logger2.logMessage(this.tag, StringDecoder.decode(-1103183985349936648L) + wifiDirectInfo);
        // Null is accepted and means there are no Wi-Fi Direct details; sendDeviceInfo then leaves
        // out that section.
        this.wifiDirectInfo = wifiDirectInfo;
        onWifiReady();
    }

    public final void notifyResult(int i) {
        // Results travel as numeric Result codes through onProgress; with no callback they are
        // dropped.
        WebSocketChannelCallback webSocketChannelCallback = this.channelCallback;
        if (webSocketChannelCallback != null) {
            webSocketChannelCallback.onProgress(i);
        }
    }

    public final void startWifiDirect() {
        // Below API 29 the Wi-Fi Direct path is skipped, and onWifiReady plus the
        // AndroidVersionFailed code are issued instead.
        if (Build.VERSION.SDK_INT >= 29) {
            P2pConnectionManager p2pConnectionManager = P2pConnectionManager.getInstance();
            // An existing group means no new one is set up and wifiDirectInfo is not set here, so
            // sendDeviceInfo leaves out the Wi-Fi Direct section.
            if (p2pConnectionManager.isGroupFormed(false)) {
                onWifiReady();
                notifyResult(Result.WifiDirectExist.getNumericType());
                return;
            }
            StringBuilder sb = new StringBuilder();
            String str = this.localId;
            String g = StringBuilderUtils.buildWithText(-1101950178684749320L, sb, str);
            Logger2.logDebug(g, StringDecoder.decode(-1101950260289127944L));
            try {
                // When the manager is connecting, its device info is requested asynchronously
                // through WifiDirectDeviceNameListener. Otherwise the channel proceeds at once
                // with null info and the WifiDisable code.
                if (p2pConnectionManager.connecting) {
                    p2pConnectionManager.manager.requestDeviceInfo(p2pConnectionManager.channel, new WifiDirectDeviceNameListener(p2pConnectionManager, g, str, this));
                } else {
                    setWifiDirectInfo(null);
                    notifyResult(Result.WifiDisable.getNumericType());
                }
            } catch (Exception e) {
                // A failure here is only logged; onWifiReady is not called on this path.
                Logger2.logException(g, StringDecoder.decode(-1101950337598539272L), e);
            }
            return;
        }
        Logger2.logWarning(this.tag, StringDecoder.decode(-1103183551558239752L));
        onWifiReady();
        notifyResult(Result.AndroidVersionFailed.getNumericType());
    }

    public final void onWifiReady() {
        Logger2.logMessage(this.tag, StringDecoder.decode(-1103183826436146696L));
        // Device info goes out only when the peer has asked and the channel has started. Earlier
        // calls just record readiness in infoSent.
        if (this.infoRequested) {
            if (this.started) {
                sendDeviceInfo();
            }
        }
        this.infoSent = true;
    }

    public final void sendDeviceInfo() {
        Logger2.logDebug(this.tag, StringDecoder.decode(-1103178135604479496L));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(-1103178225798792712L), DeviceManager.getDeviceId());
            jSONObject.put(StringDecoder.decode(-1103178273043432968L), com.teltario.glidex.utils.Constants.NSDPlatformType.Android.getType());
            // The device type comes from the isTablet boolean resource: Pad when true, Mobile
            // otherwise.
            if (App.appContext.getResources().getBoolean(R.bool.isTablet)) {
                jSONObject.put(StringDecoder.decode(-1103178337467942408L), com.teltario.glidex.utils.Constants.NSDDeviceType.Pad.getType());
            } else {
                jSONObject.put(StringDecoder.decode(-1103178337467942408L), com.teltario.glidex.utils.Constants.NSDDeviceType.Mobile.getType());
            }
            jSONObject.put(StringDecoder.decode(-1103178384712582664L), AppConstants.constantStringA);
            jSONObject.put(StringDecoder.decode(-1103178423367288328L), AppConstants.constantStringC);
            // For this one channel name only the base fields are sent; the P2P, Wi-Fi Direct and
            // local-address sections are all skipped.
            if (StringDecoder.decode(-1103178466316961288L).equals(this.channelName)) {
                Logger2.logDebug(this.tag, StringDecoder.decode(-1103178517856568840L));
            } else {
                if (this.p2pInfo == null) {
                    Logger2.logWarning(this.tag, StringDecoder.decode(-1103178779849573896L));
                } else {
                    // As a side effect, the current network type is stored in the shared
                    // AppConstants.failureCount, then sent in the P2P section along with
                    // pendingCount.
                    AppConstants.failureCount = AppUtils.getNetworkType(App.appContext);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put(StringDecoder.decode(-1103179080497284616L), this.p2pInfo.natType);
                    jSONObject2.put(StringDecoder.decode(-1103179114857022984L), this.p2pInfo.publicIP);
                    jSONObject2.put(StringDecoder.decode(-1103179153511728648L), this.p2pInfo.publicPort);
                    jSONObject2.put(StringDecoder.decode(-1103179200756368904L), this.p2pInfo.localIP);
                    jSONObject2.put(StringDecoder.decode(-1103179235116107272L), this.p2pInfo.localPort);
                    jSONObject2.put(StringDecoder.decode(-1103179278065780232L), StringDecoder.decode(-1103179321015453192L));
                    jSONObject2.put(StringDecoder.decode(-1103179325310420488L), AppConstants.pendingCount);
                    jSONObject2.put(StringDecoder.decode(-1103179359670158856L), AppConstants.failureCount);
                    jSONObject.put(StringDecoder.decode(-1103179389734929928L), jSONObject2);
                }
                P2pConnectionManager p2pConnectionManager = P2pConnectionManager.getInstance();
                if (this.wifiDirectInfo == null) {
                    Logger2.logWarning(this.tag, StringDecoder.decode(-1103179424094668296L));
                } else if (p2pConnectionManager.isGroupFormed(false)) {
                    Logger2.logWarning(this.tag, StringDecoder.decode(-1103179720447411720L));
                    notifyResult(Result.WifiDirectExist.getNumericType());
                } else {
                    String str = StartFrom.CloudTransfer.value;
                    String str2 = this.localId;
                    String str3 = p2pConnectionManager.tag;
                    StringBuilder sb = new StringBuilder();
                    StringBuilderUtils.appendText(-1101949053403317768L, sb, str);
                    StringBuilderUtils.appendText(-1101949216612075016L, sb, str2);
                    Logger2.logMessage(str3, sb.append(StringDecoder.decode(-1101949263856715272L)).append(this).toString());
                    // The manager is pointed at this task and at this channel as status callback
                    // before setUp. The section then carries the stored device name and port.
                    p2pConnectionManager.startFrom = str;
                    p2pConnectionManager.taskId = str2;
                    p2pConnectionManager.statusCallback = this;
                    p2pConnectionManager.setUp();
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put(StringDecoder.decode(-1103179995325318664L), this.wifiDirectInfo.deviceName);
                    jSONObject3.put(StringDecoder.decode(-1103180042569958920L), this.wifiDirectInfo.port);
                    jSONObject.put(StringDecoder.decode(-1103180064044795400L), jSONObject3);
                }
                // Local addresses are offered only while this.connection is not yet connected, and
                // only when the callback has a server socket, whose port is sent with them.
                if (!this.connection.isConnected()) {
                    ArrayList localIpv4Addresses = AppUtils.getLocalIpv4Addresses();
                    if (!localIpv4Addresses.isEmpty()) {
                        StringBuilder sb2 = new StringBuilder();
                        Iterator it = localIpv4Addresses.iterator();
                        while (it.hasNext()) {
                            // Each entry is a String array whose first element is the address that
                            // gets listed.
                            sb2.append(((String[]) it.next())[0]);
                            sb2.append(StringDecoder.decode(-1103180128469304840L));
                        }
                        if (sb2.length() > 0) {
                            // Drops the last character appended by the loop, so the joined list
                            // ends with an address.
                            sb2.setLength(sb2.length() - 1);
                        }
                        ServerSocket serverSocket = this.channelCallback.getServerSocket();
                        if (serverSocket != null) {
                            JSONObject jSONObject4 = new JSONObject();
                            jSONObject4.put(StringDecoder.decode(-1103180137059239432L), sb2.toString());
                            jSONObject4.put(StringDecoder.decode(-1103180149944141320L), serverSocket.getLocalPort());
                            jSONObject.put(StringDecoder.decode(-1103180171418977800L), jSONObject4);
                        }
                    }
                }
            }
            JSONObject jSONObject5 = new JSONObject();
            jSONObject5.put(StringDecoder.decode(-1103180227253552648L), StringDecoder.decode(-1103180244433421832L));
            jSONObject5.put(StringDecoder.decode(-1103180317447865864L), jSONObject);
            // The text frame is the character 1 followed by the JSON envelope; a failure anywhere
            // above is only logged and nothing is sent.
            sendText("1" + jSONObject5.toString());
        } catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1103180351807604232L), e);
        }
    }

    public final void sendText(String str) {
        String str2 = this.tag;
        StringBuilderUtils.logWithText(-1103177950920885768L, new StringBuilder(), str, str2);
        try {
            // Text is dropped, after logging, when not connected, and the boolean result of send
            // is ignored.
            if (isConnected()) {
                RealWebSocket realWebSocket = this.webSocket;
                realWebSocket.getClass();
                Preconditions.checkNotNull(str, "text");
                ByteString.Companion.getClass();
                realWebSocket.send(str);
            }
        } catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1103178045410166280L), e);
        }
    }

    private void superReportError(ConnectionMessage connectionMessage) {
        // Calling reportError here instead would reach the override and start yet another
        // WorkerThread.
        super.reportError(connectionMessage);
    }
}
