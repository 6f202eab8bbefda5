package unnamed;

import androidx.media3.common.ParserException;

/**
 * Shared static helpers.
 */
public final class JsonUtils {
    private JsonUtils() {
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
}
