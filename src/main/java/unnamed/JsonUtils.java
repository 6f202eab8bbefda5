package unnamed;

import androidx.media3.common.ParserException;

/**
 * Shared static helpers.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Turns a gs://bucket/path URL into a Uri, with the path percent-decoded. */
    public static android.net.Uri parseStorageUri(String url) throws java.io.UnsupportedEncodingException {
        String rest = url.substring(5);
        int slash = rest.indexOf('/');
        String path = slash < 0 ? "" : java.net.URLDecoder.decode(rest.substring(slash + 1), "UTF-8");
        return new android.net.Uri.Builder().scheme("gs").authority(slash < 0 ? rest : rest.substring(0, slash)).path(path).build();
    }

    /** Throws a malformed-container ParserException with message when condition is false. */
    public static void requireTrue(String message, boolean condition) throws ParserException {
        if (!condition) {
            throw ParserException.createForMalformedContainer(message, null);
        }
    }

    /**
     * The JSON object of a response text; a bare value (true, false, a number or text) becomes
     * {"value": value}.
     */
    public static org.json.JSONObject parseJson(String text) throws org.json.JSONException {
        String trimmed = text.trim();
        if (!trimmed.startsWith("{")) {
            Object value = new org.json.JSONTokener(trimmed).nextValue();
            return new org.json.JSONObject().put("value", value);
        }
        return new org.json.JSONObject(trimmed);
    }

    public static org.json.JSONObject parseObject(String text) throws org.json.JSONException {
        return parseJson(text);
    }

    /** Whether the device has a connected network (the QQ SDK sends its reports only then). */
    public static boolean isEnabled(android.content.Context context) {
        android.net.ConnectivityManager manager = context == null ? null : (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
