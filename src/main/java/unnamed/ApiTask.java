package unnamed;

import org.json.JSONObject;

/** Sends one short log record of a kind: 1 a tagged message, 4 a pair of values. */
public final class ApiTask extends ServerPostThread {
    public final String first;
    public final String second;
    public final int kind;

    public ApiTask(String first, String second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            JSONObject json = record();
            json.put("kind", kind);
            json.put(kind == 1 ? "tag" : "first", first);
            json.put(kind == 1 ? "message" : "second", second);
            post("/log/event", json);
        } catch (Exception e) {
            Logger2.logException(TAG, "ApiTask", e);
        }
    }
}
