package unnamed;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Sends a session or report record of one account (or of this device, when signed out) to the
 * server: the identifier goes between the two path parts, the JSON text is the body.
 */
public final class AccountRequestThread extends ServerPostThread {
    public final String pathStart;
    public final String identifier;
    public final String pathEnd;
    public final String json;

    public AccountRequestThread(String pathStart, String identifier, String pathEnd, String json) {
        this.pathStart = pathStart;
        this.identifier = identifier;
        this.pathEnd = pathEnd;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            post(pathStart + URLEncoder.encode(identifier, "UTF-8") + pathEnd, new JSONObject(json));
        } catch (Exception e) {
            Logger2.logException(TAG, "AccountRequestThread", e);
        }
    }
}
