package unnamed;

import java.net.URL;

/**
 * One upload request: where to send it, the optional API key header and the body to encode.
 */
public final class BackendRequest {
    public final URL url;
    public final Object body;
    public final String apiKey;

    public BackendRequest(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
