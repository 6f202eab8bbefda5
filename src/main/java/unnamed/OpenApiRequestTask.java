package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * One request to the QQ open API, run on a background thread: the parameters are sent form
 * encoded to the URL with the method given (POST in the body, GET in the query), and the JSON
 * answer goes to the listener, if there is one. A bad answer reports error -4 ("json error"),
 * any other failure -6.
 */
public final class OpenApiRequestTask implements Runnable {
    private static final int TIMEOUT_MS = 30000;

    public final EventDispatcher token;
    public final Context context;
    public final String url;
    public final Bundle params;
    public final String method;
    public final IUiListener listener;

    public OpenApiRequestTask(EventDispatcher token, Context context, String url, Bundle params, String method, IUiListener listener) {
        this.token = token;
        this.context = context;
        this.url = url;
        this.params = params;
        this.method = method;
        this.listener = listener;
    }

    @Override
    public void run() {
        JSONObject answer;
        try {
            answer = new JSONObject(request());
        } catch (JSONException e) {
            if (listener != null) {
                listener.onError(new PaintSpec(-4, "json error", String.valueOf(e.getMessage())));
            }
            return;
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onError(new PaintSpec(-6, "unknown error", String.valueOf(e.getMessage())));
            }
            return;
        }
        if (listener != null) {
            listener.onComplete(answer);
        }
    }

    private String request() throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value.toString(), "UTF-8"));
            }
        }
        boolean post = "POST".equalsIgnoreCase(method);
        String target = post || form.length() == 0 ? url : url + (url.indexOf('?') < 0 ? "?" : "&") + form;
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(post ? "POST" : "GET");
            if (post) {
                byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP status " + status);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    text.write(buffer, 0, read);
                }
                return new String(text.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
