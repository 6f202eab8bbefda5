package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Exchanges the code of a WeChat sign-in for the user's token: a GET of the given URL, whose
 * answer goes into the intent ("response", and "responseCode") that is then broadcast. Kind 3 is
 * this exchange.
 */
public final class WeChatTokenThread extends Thread {
    public final Activity activity;
    public final String url;
    public final Intent intent;
    public final int kind;

    public WeChatTokenThread(Activity activity, String url, Intent intent, int kind) {
        this.activity = activity;
        this.url = url;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        Intent result = new Intent(intent);
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            result.putExtra("responseCode", code);
            if (code == HttpURLConnection.HTTP_OK) {
                result.putExtra("response", AppUtils.readStreamToString(conn.getInputStream()));
            }
        } catch (Exception e) {
            Logger2.logException("WeChatTokenThread", "kind " + kind, e);
            result.putExtra("responseCode", -1);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        LocalBroadcast.getInstance(activity.getApplicationContext()).sendBroadcast(result);
    }
}
