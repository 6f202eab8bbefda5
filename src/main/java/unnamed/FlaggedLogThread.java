package unnamed;

import org.json.JSONObject;

/** Sends one log record under a flag, marked as an error or not. */
public final class FlaggedLogThread extends ServerPostThread {
    public final String message;
    public final String flag;
    public final boolean isError;

    public FlaggedLogThread(String message, String flag, boolean isError) {
        this.message = message;
        this.flag = flag;
        this.isError = isError;
    }

    @Override
    public void run() {
        try {
            JSONObject json = record();
            json.put("flag", flag);
            json.put("message", message);
            json.put("error", isError);
            post("/log/flagged", json);
        } catch (Exception e) {
            Logger2.logException(TAG, "FlaggedLogThread", e);
        }
    }
}
