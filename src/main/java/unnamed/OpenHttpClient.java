package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The HTTP client of the QQ open SDK part: posts form parameters to a URL. */
public class OpenHttpClient {
    private static final OpenHttpClient INSTANCE = new OpenHttpClient();

    public static OpenHttpClient getInstance() {
        return INSTANCE;
    }

    /** Posts params form-encoded and returns the body and status; an error status keeps its body. */
    public OpenHttpResponse request(String url, Map params) throws Exception {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = stream.read(buf)) > 0) {
                        body.write(buf, 0, n);
                    }
                }
            }
            OpenHttpResponse response = new OpenHttpResponse(body.toString("UTF-8"), status);
            response.requestSize = form.toString().getBytes(StandardCharsets.UTF_8).length;
            return response;
        } finally {
            conn.disconnect();
        }
    }
}
