package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the analytics events that were stored while the device was offline, one record per
 * stored row, once the network is back.
 */
public final class SyncTask extends Thread {
    public final AppConfig config;
    public final ArrayList<HashMap<String, String>> rows;

    public SyncTask(AppConfig config, ArrayList<HashMap<String, String>> rows) {
        this.config = config;
        this.rows = rows;
    }

    @Override
    public void run() {
        for (HashMap<String, String> row : rows) {
            try {
                JSONObject json = new JSONObject();
                for (Map.Entry<String, String> entry : row.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
                ServerPostThread.post("/analytics/event", json);
            } catch (Exception e) {
                Logger2.logException("SyncTask", "row", e);
            }
        }
    }
}
