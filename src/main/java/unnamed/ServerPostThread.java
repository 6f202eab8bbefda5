package unnamed;

import com.teltario.glidex.App;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Base of the one-shot threads that send a log or analytics record to the app's server. The
 * server is the one chosen in the settings (Constants.getTargetServer); each thread adds its
 * own path. A failed send is logged and dropped: these records are not retried.
 */
public abstract class ServerPostThread extends Thread {
    public static final String TAG = "ServerPostThread";

    /** Posts the JSON body to the server under the path; returns the HTTP status, or -1 on failure. */
    public static int post(String path, JSONObject body) {
        return postForResponse(path, body, null);
    }

    /** Like post; the response text (of a 200 answer) goes into response[0] when response is given. */
    public static int postForResponse(String path, JSONObject body, String[] response) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(Constants.getTargetServer(App.appContext) + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setRequestProperty("Authorization", "Bearer " + AppConstants.accessToken);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            AppUtils.writeJsonBody(conn, body);
            int code = conn.getResponseCode();
            Logger2.logInfo(TAG, path + " -> " + code);
            if (response != null && code == HttpURLConnection.HTTP_OK) {
                response[0] = AppUtils.readStreamToString(conn.getInputStream());
            }
            return code;
        } catch (Exception e) {
            Logger2.logException(TAG, path, e);
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** A record with the fields every log record carries: device, app version and time. */
    public static JSONObject record() throws Exception {
        JSONObject json = new JSONObject();
        json.put("deviceId", AppConstants.encodedDeviceId);
        json.put("appVersion", AppUtils.getAppVersion());
        json.put("time", System.currentTimeMillis());
        return json;
    }
}
