package unnamed;

import android.os.AsyncTask;

import com.teltario.glidex.App;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one result record for an uploaded file to the app's server: the record is encrypted by
 * RelayClient.buildEncryptedPayload (a fresh AES key, itself wrapped with the server's public key)
 * and posted with the caller's token. Started by RelayClient.sendAsyncRequest.
 */
public final class UploadResultReportTask extends AsyncTask<String, Void, Integer> {
    public long startTimeMillis;
    public String authToken;
    public String filePath;
    public String resultPayload;

    @Override
    protected Integer doInBackground(String... params) {
        startTimeMillis = System.currentTimeMillis();
        byte[] body = RelayClient.buildEncryptedPayload(resultPayload, filePath);
        if (body == null) {
            return -1;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(Constants.getTargetServer(App.appContext) + "/upload/result").openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Authorization", authToken);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int code = conn.getResponseCode();
            Logger2.info("FileUploadTask3", "result " + code + " after " + (System.currentTimeMillis() - startTimeMillis) + " ms");
            return code;
        } catch (Exception e) {
            Logger2.logException("FileUploadTask3", "send", e);
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
