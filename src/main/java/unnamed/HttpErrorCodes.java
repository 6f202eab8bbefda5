package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** Result codes reported for failed HTTP requests: -8 for a timeout, -2 for any other I/O failure. */
public final class HttpErrorCodes {
    private HttpErrorCodes() {
    }

    public static int fromException(IOException e) {
        return e instanceof SocketTimeoutException ? -8 : -2;
    }
}
