package unnamed;

import com.teltario.glidex.transfer.ChannelDataCallback;
import com.teltario.glidex.transfer.WebSocketChannelCallback;

/**
 * A transfer channel made of several sessions to the peer (control, main, data and event). An
 * error ends it off the caller's thread (WorkerThread mode 5): after the message's delay every
 * session is closed, then the base reportError runs.
 */
public abstract class SessionChannel extends SocketReader {
    public SocketSession controlSession;
    public SocketSession session;
    public SocketSession dataSession;
    public SocketSession eventSession;

    public SessionChannel(String channelName, int type, String remoteId, String localId, ChannelDataCallback callbackHub, WebSocketChannelCallback channelCallback) {
        super(channelName, type, remoteId, localId, callbackHub, channelCallback);
    }

    @Override
    public void reportError(ConnectionMessage message) {
        new WorkerThread(5, this, message).start();
    }

    /** Closes a session if there is one; a failure is only logged. */
    public void closeQuietly(SocketSession socketSession) {
        if (socketSession == null) {
            return;
        }
        try {
            socketSession.closeSession(null);
        } catch (Exception e) {
            Logger2.logDebug(tag, "close: " + e.getMessage());
        }
    }

    /** Lets the closing thread run the base reportError. */
    public static void callSuperError(SessionChannel channel, ConnectionMessage message) {
        channel.superReportError(message);
    }

    private void superReportError(ConnectionMessage message) {
        super.reportError(message);
    }
}
