package unnamed;

import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.transfer.ChannelDataCallback;
import com.teltario.glidex.transfer.WebSocketChannelCallback;

/**
 * A transfer channel over a UDT socket from hole punching. An error ends it off the caller's thread (WorkerThread
 * mode 3): after the message's delay the socket is closed and released, then the base
 * reportError runs.
 */
public abstract class UdtChannel extends SocketReader {
    public final UdtManager udtManager = UdtManager.instance;
    public int socketId = -1;

    public UdtChannel(String channelName, int type, String remoteId, String localId, ChannelDataCallback callbackHub, WebSocketChannelCallback channelCallback) {
        super(channelName, type, remoteId, localId, callbackHub, channelCallback);
    }

    @Override
    public void reportError(ConnectionMessage message) {
        new WorkerThread(3, this, message).start();
    }

    /** Stops the channel before its socket is closed: nothing more is read or sent. */
    public static void prepareClose(UdtChannel channel) {
        channel.connected = false;
    }

    /** Lets the closing thread run the base reportError. */
    public static void callSuperError(UdtChannel channel, ConnectionMessage message) {
        channel.superReportError(message);
    }

    private void superReportError(ConnectionMessage message) {
        super.reportError(message);
    }
}
