package unnamed;

/** The answer of an OpenHttpClient request: the body and the HTTP status code. */
public class OpenHttpResponse {
    public final String body;
    public final int statusCode;

    public OpenHttpResponse(String body, int statusCode) {
        this.body = body;
        this.statusCode = statusCode;
    }

    public String body() {
        return body;
    }

    public int statusCode() {
        return statusCode;
    }
}
