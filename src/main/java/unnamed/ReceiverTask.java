package unnamed;

import android.content.Context;

import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.transfer.NSDTransferCallaBack;

/**
 * The receiver side of an NSD transfer: packets the app dispatches go out through the packet writer,
 * packets read from the socket go to the listener. Its close packet (type 5) carries closeInfo.
 * A second role, built from an ActionReceiver of kind 5, is the side thread that a remote-control
 * session starts when its controller is started (kind 0) or stopped (kind 1).
 */
public class ReceiverTask implements Runnable {
    public static final byte PACKET_TYPE = 5;

    public String tag = "ReceiverTask";
    public final Context context;
    public final TargetDeviceInfo targetDevice;
    public final CommunicateNSDListener listener;
    public final String deviceId;
    public final boolean isCurrentClient;
    public final Packet.Writer packetWriter;
    public final Packet.CloseInfo closeInfo = new Packet.CloseInfo();
    public volatile boolean closed = false;
    public final ActionReceiver receiver;
    public final int kind;

    public ReceiverTask(Context context, TargetDeviceInfo targetDevice, NSDTransferCallaBack callback, CommunicateNSDListener listener, String deviceId, boolean isCurrentClient) {
        this.context = context;
        this.targetDevice = targetDevice;
        this.listener = listener;
        this.deviceId = deviceId;
        this.isCurrentClient = isCurrentClient;
        this.packetWriter = new Packet.Writer(callback);
        this.tag = tag + "-" + deviceId;
        this.receiver = null;
        this.kind = -1;
    }

    public ReceiverTask(ActionReceiver receiver, int kind) {
        this.context = null;
        this.targetDevice = null;
        this.listener = null;
        this.deviceId = null;
        this.isCurrentClient = false;
        this.packetWriter = null;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        RemoteControlSession session = (RemoteControlSession) receiver.target;
        Logger2.logInfo(session.tag, kind == 0 ? "controller starting" : "controller stopping");
    }

    /** Sends a packet of the app to the peer. */
    public void dispatch(Packet packet) {
        if (closed) {
            Logger2.logWarning(tag, "dispatch after close");
            return;
        }
        packetWriter.write(packet);
    }

    /** Hands a packet read from the socket to the listener. */
    public void receive(Packet packet) {
        if (packet.type == PACKET_TYPE && packet.subType == 2) {
            Logger2.logInfo(tag, "peer closed");
            close();
        }
        if (listener != null) {
            listener.onPacketReceived(packet);
        }
    }

    public void close() {
        closed = true;
    }
}
