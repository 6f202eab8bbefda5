package unnamed;

import org.json.JSONObject;

/**
 * Sends one analytics event (category, event id, value, label) with the app's client details
 * (AppConfig) to the app's server.
 */
public final class AnalyticsEventThread extends ServerPostThread {
    public final AppConfig config;
    public final String label;
    public final int category;
    public final int eventId;
    public final int value;

    public AnalyticsEventThread(AppConfig config, String label, int category, int eventId, int value) {
        this.config = config;
        this.label = label;
        this.category = category;
        this.eventId = eventId;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            JSONObject json = record();
            json.put("category", category);
            json.put("eventId", eventId);
            json.put("value", value);
            json.put("label", label);
            json.put("installSource", AppConfig.installSource);
            json.put("client", AppConfig.clientTag);
            json.put("hardwareId", AppConfig.hardwareId);
            post("/analytics/event", json);
        } catch (Exception e) {
            Logger2.logException(TAG, "AnalyticsEventThread", e);
        }
    }
}
