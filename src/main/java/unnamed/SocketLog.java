package unnamed;

import java.util.logging.Logger;

/**
 * The logger that socket timeouts report to.
 */
public final class SocketLog {
    private SocketLog() {
    }

    public static final Logger logger = Logger.getLogger("okio.Okio");
}
