package unnamed;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The transport of a WebSocket: its socket and output stream, and the queue of outgoing frames
 * that the writer thread (ReloadTask kind 21) sends.
 */
public class WebSocketConnection {
    public Socket socket;
    public OutputStream outputStream;
    public Thread writerThread;
    public final WriteQueue writeQueue = new WriteQueue();

    /** A transport failure; logged, the connection itself is closed by the writer's cleanup. */
    public void reportError(Exception e) {
        Logger2.logException("WebSocketConnection", "transport error", e);
    }

    /** Frames waiting to be written; after shutdown nothing queued is kept. */
    public static final class WriteQueue {
        public final LinkedBlockingQueue<ByteBuffer> queue = new LinkedBlockingQueue<>();
        public volatile boolean closed;

        public void shutdown() {
            this.closed = true;
            this.queue.clear();
        }
    }
}
