package unnamed;

import android.os.Handler;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.transfer.NSDTransferCallback;

/**
 * A session bound to one channel connection; packets from the peer are handed to the packet
 * listener on the session's worker thread.
 */
public class SocketSession extends TransferSessionBase {
    public ConnectionInfo connection;
    public final Handler handler;

    public SocketSession(NSDTransferCallback callback, CommunicateNSDListener listener, String sessionId) {
        super("SocketSession", callback, listener, sessionId);
        this.handler = workerHandler;
        this.connection = callback != null ? callback.getServiceInfo() : null;
    }

    @Override
    public void onPacketReceived(final PacketInfo packetInfo) {
        final CommunicateNSDListener l = packetListener;
        if (l != null) {
            handler.post(() -> l.onPacketReceived(packetInfo));
        }
    }
}
