package unnamed;

import org.json.JSONObject;

/** Sends one log record of a kind with a title, an info text and a tag. */
public final class TripleLogThread extends ServerPostThread {
    public final int kind;
    public final String title;
    public final String info;
    public final String tag;

    public TripleLogThread(int kind, String title, String info, String tag) {
        this.kind = kind;
        this.title = title;
        this.info = info;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            JSONObject json = record();
            json.put("kind", kind);
            json.put("title", title);
            json.put("info", info);
            json.put("tag", tag);
            post("/log/event", json);
        } catch (Exception e) {
            Logger2.logException(TAG, "TripleLogThread", e);
        }
    }
}
