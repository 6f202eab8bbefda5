package unnamed;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.client.WebSocketClient;

/** The lost-connection check that BackgroundTask type 1 runs for each connection of a client. */
public final class WebSocketHelper {
    private WebSocketHelper() {
    }

    /**
     * Pings an open connection so that its peer answers with a pong. Java-WebSocket keeps the time
     * of the last pong to itself, so closing a connection whose pong is older than cutoffTime is
     * left to the library's own lost-connection timer, which runs on every client with a timeout.
     */
    public static void checkConnectionLost(WebSocketClient endpoint, WebSocket socket, long cutoffTime) {
        if (!(socket instanceof WebSocketImpl)) {
            return;
        }
        WebSocketImpl connection = (WebSocketImpl) socket;
        if (connection.isOpen()) {
            connection.sendPing();
        }
    }
}
