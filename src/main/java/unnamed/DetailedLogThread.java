package unnamed;

import org.json.JSONObject;

/** Sends one detailed log record: tag, title, info, the action taken and its detail. */
public final class DetailedLogThread extends ServerPostThread {
    public final String tag;
    public final String title;
    public final String info;
    public final String action;
    public final String detail;

    public DetailedLogThread(String tag, String title, String info, String action, String detail) {
        this.tag = tag;
        this.title = title;
        this.info = info;
        this.action = action;
        this.detail = detail;
    }

    @Override
    public void run() {
        try {
            JSONObject json = record();
            json.put("tag", tag);
            json.put("title", title);
            json.put("info", info);
            json.put("action", action);
            json.put("detail", detail);
            post("/log/detail", json);
        } catch (Exception e) {
            Logger2.logException(TAG, "DetailedLogThread", e);
        }
    }
}
