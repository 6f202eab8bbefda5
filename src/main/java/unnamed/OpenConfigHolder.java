package unnamed;

import org.json.JSONObject;

/**
 * The QQ open SDK's policy config: updateState is 1 while a fetch runs (TaskRunner's default
 * branch fetches it and resets the state).
 */
public class OpenConfigHolder {
    public int updateState;
    public JSONObject config = new JSONObject();

    public static void applyConfig(OpenConfigHolder holder, JSONObject config) {
        holder.config = config;
    }
}
