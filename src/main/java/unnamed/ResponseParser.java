package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a server answer as JSON: after parse, data holds the object, or null if it is not JSON. */
public final class ResponseParser {
    public final String text;
    public Object data;

    public ResponseParser(String text) {
        this.text = text;
    }

    public ResponseParser parse() {
        try {
            data = new JSONObject(text);
        } catch (JSONException e) {
            data = null;
        }
        return this;
    }
}
