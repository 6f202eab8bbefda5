/*
 * Assembles a feedback report on its own thread and hands it to a ReportSender. It trims the
 * description, optionally packs log files into an archive, hashes it and logs the result. Then it
 * builds a JSON body from the report fields, app constants, locale and archive details and starts
 * a ReportSender thread with it. Any exception during assembly is logged, and a local broadcast
 * carrying the value 2 is sent instead.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.teltario.glidex.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class LogUploadThread extends Thread {

    public final LogUploader uploader;
    public final String description;
    public final boolean attachLogs;
    public final Uri[] logUris;
    public final String extraInfo;
    public final String contact;
    public final String category;

    public LogUploadThread(LogUploader logUploader, String description, boolean attachLogs, Uri[] logUris, String extraInfo, String contact, String category) {
        uploader = logUploader;
        this.description = description;
        this.attachLogs = attachLogs;
        this.logUris = logUris;
        this.extraInfo = extraInfo;
        this.contact = contact;
        this.category = category;
    }

    @Override
    public final void run() {
        JSONObject json;
        LogUploader logUploader = uploader;
        // Thread.run does nothing here because no Runnable was passed to the Thread constructor.
        super.run();
        String message = description;
        try {
            // Descriptions over 1000 characters are cut to their first 1000; null passes through
            // unchanged.
            if (message != null && message.length() > 1000) {
                Logger2.warn(StringDecoder.decode(-1102649893281777160L), StringDecoder.decode(-1102649953411319304L));
                message = message.substring(0, 1000);
            }
            long logSize = 0;
            String hash = null;
            String logPath = null;
            boolean logsAttached = false;
            boolean attach = attachLogs;
            if (attach) {
                // Logs are read from an app-private directory named after the files directory.
                String logDir = new ContextWrapper(logUploader.appContext).getDir(logUploader.appContext.getFilesDir().getName(), 0).toString();
                SimpleDateFormat fileDateFormat = new SimpleDateFormat(StringDecoder.decode(-1102650116620076552L), Locale.US);
                // The archive path joins the log directory, a decoded separator, the formatted
                // current date and a decoded suffix.
                logPath = logDir + StringDecoder.decode(-1102650163864716808L) + fileDateFormat.format(new Date()) + StringDecoder.decode(-1102650219699291656L);
                // Receives the current time, the value 7 and the given URIs; the returned size
                // feeds both the attached check and the report.
                logSize = LogUploader.packLogs(logDir, logPath, System.currentTimeMillis(), 7, logUris);
                hash = AppUtils.sha256OfFile(logPath).toUpperCase();
                // Logs count as attached only when a non-empty hash and a nonzero size were both
                // produced.
                if (!(TextUtils.isEmpty(hash) || logSize == 0)) {
                    logsAttached = true;
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(-1102650301303670280L));
                stringBuilder.append(hash);
                stringBuilder.append(StringDecoder.decode(-1102650438742623752L));
                stringBuilder.append(logSize);
                stringBuilder.append(StringDecoder.decode(-1102650494577198600L));
                stringBuilder.append(logsAttached);
                Logger2.log(StringDecoder.decode(-1102650241174128136L), stringBuilder.toString());
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(-1102650559001708040L), Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-1102650644901053960L)));
            // Starts as a decoded default and is replaced by a one-key JSON object only when
            // extraInfo is non-empty.
            String extraJson = StringDecoder.decode(-1102650662080923144L);
            if (!(extraInfo == null || extraInfo.isEmpty())) {
                json = new JSONObject();
                json.put(StringDecoder.decode(-1102650666375890440L), extraInfo);
                extraJson = json.toString();
            }
            json = new JSONObject();
            json.put(StringDecoder.decode(-1102650713620530696L), contact);
            json.put(StringDecoder.decode(-1102650739390334472L), category);
            json.put(StringDecoder.decode(-1102650778045040136L), message);
            // The attach choice is sent as 1 or 2 rather than as a boolean.
            json.put(StringDecoder.decode(-1102650816699745800L), attach ? 1 : 2);
            json.put(StringDecoder.decode(-1102650838174582280L), dateFormat.format(new Date()));
            json.put(StringDecoder.decode(-1102650885419222536L), logsAttached);
            json.put(StringDecoder.decode(-1102650932663862792L), logSize);
            json.put(StringDecoder.decode(-1102650967023601160L), StringDecoder.decode(-1102651001383339528L));
            json.put(StringDecoder.decode(-1102651203246802440L), AppConstants.constantStringC);
            json.put(StringDecoder.decode(-1102651246196475400L), hash);
            json.put(StringDecoder.decode(-1102651297736082952L), StringDecoder.decode(-1102651344980723208L));
            json.put(StringDecoder.decode(-1102651409405232648L), StringDecoder.decode(-1102651469534774792L));
            json.put(StringDecoder.decode(-1102651538254251528L), AppConstants.constantStringD);
            // Locale is sent as language and country joined by a decoded separator.
            StringBuilder localeBuilder = new StringBuilder();
            localeBuilder.append(Locale.getDefault().getLanguage());
            localeBuilder.append(StringDecoder.decode(-1102651602678760968L));
            localeBuilder.append(Locale.getDefault().getCountry());
            json.put(StringDecoder.decode(-1102651581203924488L), localeBuilder.toString());
            json.put(StringDecoder.decode(-1102651611268695560L), false);
            json.put(StringDecoder.decode(-1102651641333466632L), AccountSessionState.configValue);
            json.put(StringDecoder.decode(-1102651679988172296L), extraJson);
            Logger2.log(StringDecoder.decode(-1102651710052943368L), StringDecoder.decode(-1102651770182485512L) + json.toString());
            String target = StringDecoder.decode(-1102651959161046536L);
            String body = json.toString();
            boolean attachFlag = attachLogs;
            String extra = extraInfo;
            OkHttpClient okHttpClient = RelayClient.httpClient;
            // Sending happens on the ReportSender thread, so its exceptions cannot reach the catch
            // below; this thread ends right after starting it.
            new ReportSender(extra, target, body, logsAttached, logPath, attachFlag).start();
        } catch (Exception e) {
            // Any failure while building the report means no ReportSender is started, and the
            // broadcast below is sent instead.
            Logger2.logException(StringDecoder.decode(-1102652100894967304L), StringDecoder.decode(-1102652161024509448L), e);
            Intent intent = new Intent(StringDecoder.decode(-1102652302758430216L));
            intent.putExtra(StringDecoder.decode(-1102652470262154760L), 2);
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        }
    }
}
