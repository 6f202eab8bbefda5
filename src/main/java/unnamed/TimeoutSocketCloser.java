package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends JobTask {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override // unnamed.JobTask
    public final void closeOnTimeout() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            SocketLog.logger.log(Level.WARNING, ry0.K(socket, "Failed to close timed out socket "), e);
        } catch (AssertionError e2) {
            // Only assertions that isIgnorableAssertion accepts are logged. Any other is rethrown.
            if (!StringDecoder.isIgnorableAssertion(e2)) {
                throw e2;
            }
            SocketLog.logger.log(Level.WARNING, ry0.K(socket, "Failed to close timed out socket "), e2);
        }
    }

    public final IOException createTimeoutException(IOException cause) {
        // Always returns a SocketTimeoutException. The cause is attached only when it is not null.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
