package unnamed;

import org.json.JSONObject;

/** Tells the server whether this device allows its logs to be uploaded. */
public final class UploadToggleThread extends ServerPostThread {
    public final boolean enabled;

    public UploadToggleThread(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void run() {
        try {
            JSONObject json = record();
            json.put("uploadEnabled", enabled);
            post("/log/setting", json);
        } catch (Exception e) {
            Logger2.logException(TAG, "UploadToggleThread", e);
        }
    }
}
