package unnamed;

import java.net.ServerSocket;
import java.util.logging.Logger;

import fi.iki.elonen.NanoHTTPD;

/**
 * Base of the app's small HTTP servers: NanoHTTPD with the listening socket kept at hand and each
 * request passed to serve as an HttpRequest.
 */
public abstract class SocketServer extends NanoHTTPD {
    public static final Logger LOG = Logger.getLogger(SocketServer.class.getName());
    /** The listening socket, once start has opened it. */
    public volatile ServerSocket serverSocket;

    public SocketServer(int port) {
        super(port);
        setServerSocketFactory(() -> serverSocket = new ServerSocket());
    }

    public abstract Response serve(HttpRequest request);

    @Override
    public final Response serve(IHTTPSession session) {
        return serve(new HttpRequest(session));
    }

    public static Response errorResponse(Response.IStatus status, String mimeType, String message) {
        return newFixedLengthResponse(status, mimeType, message);
    }

    public static void closeQuietly(Object closeable) {
        try {
            if (closeable instanceof java.io.Closeable) {
                ((java.io.Closeable) closeable).close();
            } else if (closeable instanceof java.net.Socket) {
                ((java.net.Socket) closeable).close();
            } else if (closeable instanceof ServerSocket) {
                ((ServerSocket) closeable).close();
            }
        } catch (Exception e) {
            LOG.log(java.util.logging.Level.SEVERE, "Could not close", e);
        }
    }
}
