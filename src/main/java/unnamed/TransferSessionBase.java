package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.transfer.NSDTransferCallback;

/**
 * A function session on a connected transfer task (gallery, unified transfer ...). Packets for the
 * session arrive in onPacketReceived; sendPacket hands packets to the task's callback, which writes
 * them to the channel. Work runs on the session's worker thread.
 */
public abstract class TransferSessionBase {
    public String tag;
    public String logTag;
    public final NSDTransferCallback callback;
    public final CommunicateNSDListener listener;
    public final CommunicateNSDListener packetListener;
    public final TargetDeviceInfo targetDeviceInfo;
    public final TargetDeviceInfo targetDevice;
    public String sessionId;
    public final HandlerThread workerThread;
    public final Handler workerHandler;
    public volatile boolean closed = false;

    public TransferSessionBase(String tag, NSDTransferCallback callback, CommunicateNSDListener listener, String sessionId) {
        this.tag = tag + "-" + sessionId;
        this.logTag = this.tag;
        this.callback = callback;
        this.listener = listener;
        this.packetListener = listener;
        TargetDeviceInfo device = callback != null ? callback.getTargetDevice() : null;
        this.targetDeviceInfo = device != null ? device : new TargetDeviceInfo();
        this.targetDevice = this.targetDeviceInfo;
        this.sessionId = sessionId;
        this.workerThread = new HandlerThread(this.tag);
        this.workerThread.start();
        this.workerHandler = new Handler(workerThread.getLooper());
    }

    /** A packet of this session arrived from the peer. */
    public abstract void onPacketReceived(PacketInfo packetInfo);

    /** Sends a packet of this session to the peer. */
    public void sendPacket(PacketInfo packetInfo) {
        if (callback == null) {
            Logger2.logWarning(tag, "no callback to send");
            return;
        }
        packetInfo.targetDeviceInfo = targetDeviceInfo;
        callback.onPacketReceived(packetInfo);
    }

    /** Channel data routed to this session. */
    public void handleData(PacketInfo packetInfo) {
        onPacketReceived(packetInfo);
    }

    public void onConnectStateChanged(boolean connected) {
        Logger2.logInfo(tag, "connected " + connected);
    }

    /** The session is being closed for the message's reason. */
    public void onCloseEvent(ConnectionMessage message) {
        Logger2.logInfo(tag, "close " + (message != null ? message.message : null));
    }

    public synchronized void closeSession(ConnectionMessage message) {
        if (closed) {
            return;
        }
        closed = true;
        onCloseEvent(message);
        workerThread.quitSafely();
    }
}
