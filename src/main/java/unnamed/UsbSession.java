package unnamed;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.transfer.NSDTransferCallback;

/**
 * A session carried over the USB connection: packets from the peer go to the packet listener.
 */
public class UsbSession extends TransferSessionBase {
    public UsbSession(NSDTransferCallback callback, CommunicateNSDListener listener, String sessionId) {
        super("UsbSession", callback, listener, sessionId);
    }

    @Override
    public void onPacketReceived(final PacketInfo packetInfo) {
        final CommunicateNSDListener l = packetListener;
        if (l != null) {
            workerHandler.post(() -> l.onPacketReceived(packetInfo));
        }
    }
}
