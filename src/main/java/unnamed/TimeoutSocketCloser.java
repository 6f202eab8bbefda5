/*
 * Closes a socket when okio's AsyncTimeout fires, and supplies the exception reported for that
 * timeout. timedOut runs once a watched operation passes its deadline, and closing the socket
 * makes blocked I/O on it fail. Close failures are logged at WARNING rather than thrown.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends okio.AsyncTimeout {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override // okio.AsyncTimeout
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            SocketLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e2) {
            // AssertionErrors that StringDecoder.isIgnorableAssertion accepts are logged like any
            // other close failure; all others are rethrown.
            if (!StringDecoder.isIgnorableAssertion(e2)) {
                throw e2;
            }
            SocketLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }

    @Override // okio.AsyncTimeout
    public final IOException newTimeoutException(IOException cause) {
        // The message is always timeout; a non-null cause is attached, so the underlying
        // IOException stays visible.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
