package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * One HTTP request as a SocketServer hands it on: method, path, query parameters and headers.
 */
public final class HttpRequest {
    public NanoHTTPD.Method method;
    public String uri;
    public Map<String, List<String>> parameters = new HashMap<>();
    public HashMap<String, String> headers = new HashMap<>();

    public HttpRequest() {
    }

    public HttpRequest(NanoHTTPD.IHTTPSession session) {
        this.method = session.getMethod();
        this.uri = session.getUri();
        this.parameters = session.getParameters();
        this.headers = new HashMap<>(session.getHeaders());
    }
}
