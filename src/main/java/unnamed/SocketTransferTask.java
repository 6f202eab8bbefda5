package unnamed;

import com.teltario.glidex.transfer.TransferChannelCallback;
import com.teltario.glidex.transfer.WebSocketChannelCallback;

import java.util.concurrent.Future;

/**
 * The receiving side's UDT channel of one transfer: runs its SocketTransferRunnable and reports
 * the outcome to the transfer's callback, an accepted socket on success and a closed one on
 * failure.
 */
public class SocketTransferTask {
    public final String transferMode;
    public final String sessionId;
    public final TransferChannelCallback channelCallback;
    public final WebSocketChannelCallback callback;
    public SocketTransferRunnable runnable;
    public Future<?> future;

    public SocketTransferTask(String transferMode, String sessionId, TransferChannelCallback channelCallback, WebSocketChannelCallback callback) {
        this.transferMode = transferMode;
        this.sessionId = sessionId;
        this.channelCallback = channelCallback;
        this.callback = callback;
    }

    public void onFinished(ConnectionState state) {
        if (callback == null) {
            return;
        }
        if (state.successStatus != com.teltario.glidex.utils.P2PSenderEnum.Success.None.getNumericType()) {
            callback.onSocketAccepted(state);
        } else {
            callback.onSocketClosed(state);
        }
    }
}
