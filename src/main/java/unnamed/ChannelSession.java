package unnamed;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.transfer.NSDTransferCallback;

/**
 * A session of one function channel (its kind is a small number chosen by the task's nsdType);
 * packets from the peer go to the packet listener on the session's worker thread.
 */
public class ChannelSession extends TransferSessionBase {
    public final int channelKind;

    public ChannelSession(NSDTransferCallback callback, CommunicateNSDListener listener, String sessionId) {
        this("ChannelSession", callback, listener, sessionId, 0);
    }

    public ChannelSession(String tag, NSDTransferCallback callback, CommunicateNSDListener listener, String sessionId, int channelKind) {
        super(tag, callback, listener, sessionId);
        this.channelKind = channelKind;
    }

    @Override
    public void onPacketReceived(final PacketInfo packetInfo) {
        final CommunicateNSDListener l = packetListener;
        if (l != null) {
            workerHandler.post(() -> l.onPacketReceived(packetInfo));
        }
    }
}
