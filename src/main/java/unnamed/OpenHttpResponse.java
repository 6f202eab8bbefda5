package unnamed;

/** The answer of an OpenHttpClient request: the body and the HTTP status code. */
public class OpenHttpResponse {
    public final String body;
    public final int statusCode;
    /** Bytes sent with the request (set by OpenHttpClient) and bytes of the response body. */
    public long requestSize;
    public final long responseSize;

    public OpenHttpResponse(String body, int statusCode) {
        this.body = body;
        this.statusCode = statusCode;
        this.responseSize = body == null ? 0 : body.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    }

    public String body() {
        return body;
    }

    public int statusCode() {
        return statusCode;
    }
}
