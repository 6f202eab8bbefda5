package unnamed;

import android.content.Intent;

import com.teltario.glidex.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Sends one feedback report to the app's server: the report JSON to the target path, then, when
 * logs were packed, the log archive after it (which is deleted once sent). The outcome is broadcast
 * to the feedback screen: 1 sent, 2 failed and worth retrying.
 */
public final class ReportSender extends Thread {
    public static final String ACTION_FEEDBACK_RESULT = "com.teltario.glidex.notify.feedback.server";
    public static final String EXTRA_UPLOAD_RESULT = "EXTRA_UPLOAD_RESULT";

    public final String extraInfo;
    public final String target;
    public final String body;
    public final boolean logsAttached;
    public final String logPath;
    public final boolean attachRequested;

    public ReportSender(String extraInfo, String target, String body, boolean logsAttached, String logPath,
            boolean attachRequested) {
        this.extraInfo = extraInfo;
        this.target = target;
        this.body = body;
        this.logsAttached = logsAttached;
        this.logPath = logPath;
        this.attachRequested = attachRequested;
    }

    @Override
    public void run() {
        int result = 2;
        try {
            boolean sent = ServerPostThread.post(target, new JSONObject(body)) == HttpURLConnection.HTTP_OK;
            if (sent && logsAttached) {
                sent = sendFile(new File(logPath));
            }
            result = sent ? 1 : 2;
        } catch (Exception e) {
            Logger2.logException("ReportSender", "send", e);
        } finally {
            if (logPath != null) {
                new File(logPath).delete();
            }
        }
        Intent intent = new Intent(ACTION_FEEDBACK_RESULT);
        intent.putExtra(EXTRA_UPLOAD_RESULT, result);
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
    }

    private boolean sendFile(File file) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(Constants.getTargetServer(App.appContext) + target + "/attachment")
                .openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/zip");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
        } finally {
            conn.disconnect();
        }
    }
}
