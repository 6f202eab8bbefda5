package unnamed;

import com.teltario.glidex.transfer.ChannelDataCallback;
import com.teltario.glidex.transfer.WebSocketChannelCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A TCP transfer channel over a socket that is already connected (accepted by a local TCP or USB
 * server, or opened to the address handed in by discovery). Also holds this client's identity,
 * which the channels send to the peer.
 */
public class ConnectionInfo extends SocketReader {
    public static String clientId = "";
    public static String clientName = "";
    public static int clientType = 0;
    public static int clientVersion = 0;

    public InputStream input;
    public OutputStream output;
    public OutputStream outputStream;

    public ConnectionInfo(int type, String remoteId, String localId, Socket socket, ChannelDataCallback callbackHub, WebSocketChannelCallback channelCallback) {
        super("TCP" + type, type, remoteId, localId, callbackHub, channelCallback);
        this.socket = socket;
    }

    /** Lets helper threads run the base reportError. */
    public static void callSuperError(ConnectionInfo connectionInfo, ConnectionMessage message) {
        connectionInfo.reportError(message);
    }

    @Override
    public void acceptConnection() throws IOException {
        if (socket == null) {
            throw new IOException("no socket");
        }
        socket.setTcpNoDelay(true);
        input = socket.getInputStream();
        output = socket.getOutputStream();
        outputStream = output;
        reader = input;
        writer = output;
    }

    @Override
    public boolean isConnected() {
        return connected && !isClosed();
    }

    public boolean isClosed() {
        return socket == null || socket.isClosed();
    }

    @Override
    public int readInto(int offset, byte[] buffer, int length) {
        try {
            InputStream in = input;
            return in != null ? in.read(buffer, offset, length) : -1;
        } catch (Exception e) {
            Logger2.logException(tag, "read failed", e);
            return -1;
        }
    }

    @Override
    public void flush() {
        try {
            OutputStream out = output;
            if (out != null) {
                out.flush();
            }
        } catch (Exception e) {
            Logger2.logException(tag, "flush failed", e);
        }
    }

    @Override
    public synchronized void sendBinary(byte[] data) {
        try {
            if (output == null && socket != null) {
                acceptConnection();
            }
            output.write(data);
        } catch (Exception e) {
            Logger2.logException(tag, "write failed", e);
            reportError(new ConnectionMessage(String.valueOf(e.getMessage())));
        }
    }

    /** Hands this channel's packets to a task's channel callback from now on. */
    public void attach(String taskId, ChannelDataCallback callbackHub) {
        this.callbackHub = callbackHub;
        this.listener = callbackHub;
        this.tag = "ConnectionInfo-" + type + "-" + taskId;
    }

    /** Closes the socket after the message's delay, then reports why, off the caller's thread. */
    public void close(final ConnectionMessage message) {
        new Thread(() -> {
            if (socket == null) {
                return;
            }
            try {
                Thread.sleep(message.delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            closeQuietly(output);
            output = null;
            closeQuietly(input);
            input = null;
            closeQuietly(socket);
            socket = null;
            reportError(message);
        }, tag + "-close").start();
    }

    /** Ends this channel for the message's reason (another channel carries the transfer). */
    public void sendMessage(ConnectionMessage message) {
        close(message);
    }
}
