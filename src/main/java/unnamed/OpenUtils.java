package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** Small helpers of the QQ open SDK part: JSON encoding of reports, the network check. */
public final class OpenUtils {
    private OpenUtils() {
    }

    public static String encodeEntries(List entries) {
        return new JSONArray(entries).toString();
    }

    public static String encodeExtras(Map extras) {
        return new JSONObject(extras).toString();
    }

    /** A null context, or no connectivity service, counts as online, so reports are still tried. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Parses the body as a JSON object; a body that is not one gives an empty object. */
    public static JSONObject parseJson(String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
