package unnamed;

import com.teltario.glidex.common.TargetDeviceInfo;

import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

/**
 * A connection job run on its own thread. Kind 2 connects to the device a list row stands for (by
 * its device id), with the addresses discovery found for it.
 */
public class ConnectionTask implements Runnable {
    public String tag = "ConnectionTask";
    public final ConnectionManager manager;
    public final int kind;
    public final long deviceId;
    public Socket socket;
    public String clientName = "";
    public String keySuffix = "";
    public Runnable receiveTask;
    /** The WebSocket client the handshake and frames go through. */
    public org.java_websocket.client.WebSocketClient client;

    public ConnectionTask(ConnectionManager manager, int kind, long deviceId) {
        this.manager = manager;
        this.kind = kind;
        this.deviceId = deviceId;
        this.tag = tag + "-" + kind + "-" + deviceId;
    }

    /** Lower-case hex SHA-256 of the text. */
    public String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            Logger2.logException(tag, "hash", e);
            return "";
        }
    }

    @Override
    public void run() {
        if (kind != 2 || manager == null) {
            return;
        }
        String id = String.valueOf(deviceId);
        for (Map<String, TargetDeviceInfo> map : java.util.Collections.singletonList(manager.devices)) {
            for (TargetDeviceInfo device : map.values()) {
                if (id.equals(device.deviceId)) {
                    manager.connect(device.nsdType, (byte) device.devicePlatform, device);
                    return;
                }
            }
        }
        Logger2.logWarning(tag, "no device with this id");
    }
}
