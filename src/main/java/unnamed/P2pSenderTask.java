package unnamed;

import com.teltario.glidex.transfer.TransferChannelCallback;
import com.teltario.glidex.transfer.WebSocketChannelCallback;

import java.util.concurrent.Future;

/**
 * The P2P channel of one transfer: runs its PunchSession and reports the outcome to the transfer's
 * channel callback, an accepted socket on success and a closed one on failure.
 */
public class P2pSenderTask implements PunchSession.Callback {
    public final String transferMode;
    public final String sessionId;
    public final TransferChannelCallback channelCallback;
    public final WebSocketChannelCallback callback;
    public PunchSession session;
    public Future<?> future;

    public P2pSenderTask(String transferMode, String sessionId, TransferChannelCallback channelCallback, WebSocketChannelCallback callback) {
        this.transferMode = transferMode;
        this.sessionId = sessionId;
        this.channelCallback = channelCallback;
        this.callback = callback;
    }

    public boolean isRunning() {
        return future != null && !future.isDone() && session != null && session.running;
    }

    @Override
    public void onPunchFinished(PunchSession punchSession, ConnectionState state) {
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
