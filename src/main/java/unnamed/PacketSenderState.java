package unnamed;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.transfer.NSDTransferCallback;

/**
 * A session that streams events to the peer and counts what it sent (packets and bytes, over all
 * such sessions, read and reset by the periodic statistics log). Packets from the peer go to the
 * packet listener.
 */
public class PacketSenderState extends TransferSessionBase {
    public static volatile int packetCount = 0;
    public static volatile long byteCount = 0;

    public PacketSenderState(NSDTransferCallback callback, CommunicateNSDListener listener, String sessionId) {
        super("PacketSender", callback, listener, sessionId);
    }

    @Override
    public void onPacketReceived(PacketInfo packetInfo) {
        if (packetListener != null) {
            packetListener.onPacketReceived(packetInfo);
        }
    }

    @Override
    public void sendPacket(PacketInfo packetInfo) {
        packetCount++;
        byteCount += packetInfo.data != null ? packetInfo.data.length : 0;
        super.sendPacket(packetInfo);
    }
}
