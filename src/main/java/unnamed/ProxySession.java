package unnamed;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.transfer.NSDTransferCallback;

/**
 * A session that relays the packets of a proxied function between the peer and the packet
 * listener; mode tells which side of the proxy this device is (0 or 1).
 */
public class ProxySession extends TransferSessionBase {
    public final int mode;

    public ProxySession(NSDTransferCallback callback, CommunicateNSDListener listener, String sessionId, int mode) {
        super("ProxySession", callback, listener, sessionId);
        this.mode = mode;
    }

    @Override
    public void onPacketReceived(final PacketInfo packetInfo) {
        final CommunicateNSDListener l = packetListener;
        if (l != null) {
            workerHandler.post(() -> l.onPacketReceived(packetInfo));
        }
    }
}
