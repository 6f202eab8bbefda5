package unnamed;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.NSDTransferCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One user's session on a connected channel. Its CallbackRouter is the channel's data callback:
 * channel data goes to dataListener, acks clear pendingAcks, packets of type 0xB drive the session
 * and packets of other types go to packetHandler. Packets are sent through the channel's callback.
 */
public class ClientSession {

    public interface DataListener {
        void onData(String userId, ConnectionMessage message);
    }

    public interface PacketHandler {
        void handlePacket(PacketInfo packetInfo);
    }

    public final String tag;
    public final String userId;
    public final TargetDeviceInfo targetDevice;
    public final NSDTransferCallback channel;
    public final DataListener dataListener;
    public final PacketHandler packetHandler;
    public final CallbackRouter callback = new CallbackRouter(this);
    /** Packets sent with isNeedAck, by sequence number in decimal, until the peer acks them. */
    public final Map<String, PacketInfo> pendingAcks = new ConcurrentHashMap<>();
    /** Idle checks since data last arrived. */
    public int idleCount;
    private short nextSequence;

    public ClientSession(String tag, String userId, TargetDeviceInfo targetDevice, NSDTransferCallback channel,
                         DataListener dataListener, PacketHandler packetHandler) {
        this.tag = tag;
        this.userId = userId;
        this.targetDevice = targetDevice;
        this.channel = channel;
        this.dataListener = dataListener;
        this.packetHandler = packetHandler;
    }

    public void sendPacket(PacketInfo packet) {
        if (packet.isNeedAck) {
            packet.sequenceNumber = nextSequence++;
            pendingAcks.put(Short.toString(packet.sequenceNumber), packet);
        }
        packet.targetDeviceInfo = targetDevice;
        channel.onPacketReceived(packet);
    }

    /** The session's data (type 0xB, subtype 2) goes to the data listener as the message payload. */
    public void handleSessionData(byte[] data) {
        ConnectionMessage message = new ConnectionMessage();
        message.payload = data;
        dataListener.onData(userId, message);
    }

    /** The peer reset the session: nothing sent before waits for an ack any more. */
    public void handleSessionReset() {
        pendingAcks.clear();
        idleCount = 0;
    }

    public void handleSessionExtra(byte[] data) {
        Logger2.logInfo(tag, "session extra, bytes: " + (data != null ? data.length : 0));
    }
}
