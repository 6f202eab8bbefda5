package unnamed;

import java.net.URL;

/**
 * Outcome of an upload request: the HTTP status, the redirect target if any, and how long to wait
 * before the next request.
 */
public final class BackendResult {
    public final int code;
    public final URL redirectUrl;
    public final long waitMillis;

    public BackendResult(int code, URL redirectUrl, long waitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.waitMillis = waitMillis;
    }
}
