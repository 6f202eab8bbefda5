package unnamed;

import com.teltario.glidex.App;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one debug report off the UI thread through the log uploader: a pair of texts with a kind
 * (0 a user's memo and message, 2 a rename from one path to another, 3 a new folder and where it
 * goes), or the outcome of a transfer.
 */
public final class UploadThread extends Thread {
    public final JSONObject report = new JSONObject();

    public UploadThread(String first, String second, int kind) {
        try {
            report.put("kind", kind);
            report.put("first", first);
            report.put("second", second);
        } catch (JSONException e) {
            Logger2.logException("UploadThread", "report", e);
        }
    }

    public UploadThread(int status, int result, int exitCode, int failure, String payload) {
        try {
            report.put("status", status);
            report.put("result", result);
            report.put("exitCode", exitCode);
            report.put("failure", failure);
            report.put("payload", payload);
        } catch (JSONException e) {
            Logger2.logException("UploadThread", "report", e);
        }
    }

    @Override
    public void run() {
        LogUploader.getInstance(App.appContext).sendJsonLog("UploadThread", report);
    }
}
