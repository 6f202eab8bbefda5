/*
 * Downloads one file, described by a BrowseState entry, over HTTP on an AsyncTask background
 * thread, and reports progress through notifications and the entry's listener. The constructor
 * looks up the entry by key, URL-encodes its source path and name into an identifier sent as a
 * request header, and registers the task with FileTransferService. download() first requests the
 * file size as text, then streams the bytes from the stored offset into the download directory,
 * then sends the file's SHA-256 for comparison. notifyProgress is the one place that changes the
 * status field and the notifications; download() and the cancel callbacks both go through it. A
 * 308 reply carrying a Location header replaces the shared base URL and returns a marker string,
 * which onPostExecute checks to decide whether to start a fresh task for the same key.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import com.teltario.glidex.App;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.RpcType;
import com.teltario.glidex.R;
import com.teltario.glidex.filetransfer.service.FileTransferService;
import com.teltario.glidex.utils.interfacemanager.NotificationCallbackInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Uses the raw AsyncTask types, so the parameters, progress values and result all travel as Object
 * and are cast back in each override; the interface supplies the two cancel callbacks.
 */
public final class HttpDownloadTask extends AsyncTask implements NotificationCallbackInterface {
    /**
     * True when the entry's resumeState is nonzero; the stored local file name is then reused and
     * opened for appending instead of a new unique name being chosen.
     */
    public final boolean resumable;
    /**
     * Shared transfer entry; download() writes totalSize, downloadedBytes and localFileName back
     * into it, so a later task built from the same key starts from these values.
     */
    public final BrowseState info;
    /**
     * Reassigned from the size request to the data request, so stopConnections() disconnects
     * whichever request is live at that moment.
     */
    public HttpURLConnection connection;
    /**
     * URL-encoded sourcePath, separator and fileName, sent as a request header on every request;
     * it stays null if encoding throws.
     */
    public final String encodedName;
    public String fileName;
    public int progress;
    /**
     * Last state stored by notifyProgress: -10 before any report (set in onPreExecute), 1 to 99
     * for progress, 100 for done, -1 for error, -2 for canceled.
     */
    public int status;
    public final String dir;
    /**
     * -1 until the size request answers; after that it holds the byte count that the copy loop
     * divides by.
     */
    public long totalSize;
    public final Context context;
    public final Intent intent;
    /**
     * Created in onPreExecute; download() cancels it on its error path, so that callback must run
     * before download().
     */
    public Timer timer;
    public final String tag;
    /**
     * When true, progress notifications gain speed, size and remaining-time lines.
     */
    public boolean showEta = false;
    /**
     * Start of the current speed sample; it is reset when the timer starts and after each progress
     * notification, together with lastBytes.
     */
    public long lastTime = 0;
    public long lastBytes = 0;

    /**
     * Requires the key to already be present in AppConstants.transferInfoMap, because every later
     * step dereferences info.
     */
    public HttpDownloadTask(Context appContext, String key) {
        String prefix = StringDecoder.decode(-1102478747424966152L);
        // Every log line from this task carries this tag, so lines from several downloads can be
        // told apart.
        tag = LogUtil.joinDecoded(-1102478803259541000L, LogUtil.builderOf(prefix), key);
        context = appContext;
        info = (BrowseState) AppConstants.transferInfoMap.get(key);
        dir = MediaStorageConstants.downloadDir;
        String temp = StringDecoder.decode(-1102478816144442888L);
        String name = null;
        try {
            // String.valueOf on the charset yields its name "UTF-8", which is what this overload
            // of URLEncoder.encode takes; for example a space becomes '+' and '/' becomes %2F.
            name = URLEncoder.encode(info.sourcePath + temp + info.fileName, String.valueOf(StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            Logger2.logException(tag, StringDecoder.decode(-1102478824734377480L), e);
        }
        encodedName = name;
        // Any nonzero resumeState counts as a resume; only 0 starts a new file.
        resumable = info.resumeState != 0;
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecoder.decode(-1102478902043788808L));
        LogUtil.appendWithDecoded(logBuilder, info.fileName, -1102478949288429064L);
        CommonUtils.appendNumberWithDecoded(info.resumeState, -1102479018007905800L, logBuilder);
        Logger2.logMessage(tag, logBuilder.append(info.downloadedBytes).toString());
        // Carries the file name and notification id; it is handed to every progress notification
        // built in notifyProgress.
        intent = new Intent();
        intent.setAction(StringDecoder.decode(-1102479112497186312L));
        String intK = StringDecoder.decode(-1102479267116008968L);
        String intK2 = StringDecoder.decode(-1102479305770714632L);
        intent.putExtra(intK, info.fileName);
        intent.putExtra(intK2, info.notificationId);
        // Registers this task in the service's shared task list; onPostExecute removes it again
        // when the task ends.
        FileTransferService.removeTask(this);
        FileTransferService.tasks.add(this);
        // Reads a private preference that defaults to false, so ETA details stay off unless the
        // flag has been stored.
        showEta = context.getSharedPreferences(StringDecoder.decode(-1102479370195224072L), Context.MODE_PRIVATE)
                .getBoolean(StringDecoder.decode(-1102479421734831624L), false);
    }

    /**
     * Cancels only when the intent's id extra equals this download's notificationId, so a cancel
     * aimed at another notification leaves this task running.
     */
    @Override
    public void onIntentReceived(Intent intent) {
        Bundle b = intent.getExtras();
        if (b != null) {
            Bundle bundle = intent.getExtras();
            int id = (Integer) bundle.get(StringDecoder.decode(-1102488282252363272L));
            String s = bundle.getString(StringDecoder.decode(-1102488346676872712L));
            StringBuilder logBuilder = new StringBuilder();
            LogUtil.appendIntWithDecoded(id, -1102488385331578376L, logBuilder);
            Logger2.logDebug(tag, logBuilder.append(StringDecoder.decode(-1102488582900073992L)).append(info.notificationId)
                    .append(StringDecoder.decode(-1102488690274256392L)).append(s).toString());
            if (id == info.notificationId) {
                // The timer stops first so no further periodic work runs; notifyProgress(-2) then
                // also disconnects through stopConnections(), and cancelling a Timer twice has no
                // effect.
                timer.cancel();
                notifyProgress(-2); // user canceled
            }
        }
    }

    /**
     * Unlike onIntentReceived, this callback cancels without checking any id.
     */
    @Override
    public void onEventReceived() {
        String userCanceled = StringDecoder.decode(-1102488746108831240L);
        Logger2.logDebug(tag, userCanceled);
        timer.cancel();
        notifyProgress(-2); // user canceled
    }

    /**
     * Returns true only when the response body, with its lines joined and line breaks dropped,
     * equals the upper-cased checksum exactly; for example a local hash "ab12" must come back as
     * "AB12". A non-200 reply or an IOException gives false, and the connection is always
     * disconnected in the finally block.
     */
    public boolean verifyChecksum(String checksum, String fileId, String encodedName) {
        totalSize = -1; // unknown
        // fileId goes into the URL, while encodedName is sent as a header value.
        String url = CommonUtils.formatWithKey(-1102484906408068616L,
                CommonUtils.newBuilderPair(AppConstants.titleText + StringDecoder.decode(-1102484872048330248L), fileId));
        StringBuilder result = new StringBuilder();
        HttpURLConnection connection = null;
        try {
            // Open a HttpURLConnection
            connection = (HttpURLConnection) new URL(url).openConnection();
            String uag = StringDecoder.decode(-1102484988012447240L) + AppConstants.extraData;
            String initialR = StringDecoder.decode(-1102485022372185608L);
            String resLoc = StringDecoder.decode(-1102485082501727752L);
            String responseHeader = StringDecoder.decode(-1102485121156433416L);
            String geth = StringDecoder.decode(-1102485159811139080L);
            connection.setRequestProperty(initialR, uag);
            connection.setRequestProperty(resLoc, encodedName);
            connection.setRequestProperty(responseHeader, AppConstants.headerToken);
            connection.setRequestMethod(geth);
            connection.setConnectTimeout(30 * 1000); // milliseconds
            connection.setReadTimeout(30 * 1000); // milliseconds
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // Opens and immediately closes the request body stream, so no body bytes are written
            // before the response code is read.
            connection.getOutputStream().close();
            Logger2.logDebug(tag,
                    StringDecoder.decode(-1102485176991008264L) + connection.getResponseCode() + StringDecoder.decode(-1102485297250092552L) +
                            connection.getResponseMessage());
            // HttpURLConnection caches the status after its first read, so calling getResponseCode
            // again for the log does not send a second request.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                in.close();
                reader.close();
                String checksum2 = checksum.toUpperCase();
                Logger2.logDebug(tag,
                        StringDecoder.decode(-1102485365969569288L) + result.toString().toLowerCase() + StringDecoder.decode(-1102485481933686280L) +
                                checksum + StringDecoder.decode(-1102485602192770568L) + checksum2);

                if (checksum2.equals(result.toString())) {
                    Logger2.logDebug(tag, StringDecoder.decode(-1102485670912247304L));
                    return true;
                } else {
                    Logger2.logDebug(tag, StringDecoder.decode(-1102485756811593224L));
                    return false;
                }
            } else {
                // Error
                Logger2.logWarning(tag, StringDecoder.decode(-1102485816941135368L));
                return false;
            }
        } catch (IOException e) {
            Logger2.logException(tag, StringDecoder.decode(-1102485894250546696L), e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Both fields can still be null here when a cancel arrives early, hence the checks;
     * notifyProgress calls this on cancel and on error, and download() calls it on a 308 redirect.
     */
    public void stopConnections() {
        if (timer != null) {
            timer.cancel();
        }
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * Ignores the passed arguments; the string that download() returns becomes the argument of
     * onPostExecute.
     */
    @Override
    public Object doInBackground(Object[] objects) {
        String[] strings = (String[]) objects;
        return download();
    }

    /**
     * Returns null when the download completes, fails or the file is empty, and returns a marker
     * string only after a 308 reply that carries a Location header; failures are reported through
     * notifyProgress(-1) rather than thrown.
     */
    public String download() {
        String fileId2 = encodedName;
        String downloadDir = dir;
        Logger2.logDebug(tag, StringDecoder.decode(-1102479627893261832L));
        long timeStart = System.currentTimeMillis();
        totalSize = -1; // unknown
        // Both URLs share the base and suffix but use different format keys: url asks for the
        // size, url2 for the bytes.
        String baseUrl = AppConstants.titleText + StringDecoder.decode(-1102479692317771272L);
        String urlSuffix = AppConstants.urlSuffix;
        String url = CommonUtils.formatWithKey(-1102479726677509640L, CommonUtils.newBuilderPair(baseUrl, urlSuffix));
        String url2 = CommonUtils.formatWithKey(-1102479791102019080L, CommonUtils.newBuilderPair(baseUrl, urlSuffix));
        StringBuilder boiledInput = new StringBuilder();
        FileOutputStream fos = null;
        try {
            try {
                File file = new File(downloadDir);
                // mkdir creates only the last directory level, so the parent of the download
                // directory must already exist.
                if (!file.exists()) {
                    file.mkdir();
                }
                // A resume must write into the same file as before; a new download gets a name
                // unique within dir, which is stored in info so that a resume and the checksum
                // step find it.
                if (resumable) {
                    fileName = info.localFileName;
                } else {
                    fileName = AppUtils.uniqueFileName(downloadDir, info.fileName);
                    info.localFileName = fileName;
                }
                // Rejects names that would leave dir; for example "../x" fails, and the exception
                // reaches the catch below, which reports an error.
                if (!isPlainFileName(fileName)) {
                    throw new Exception("Invalid file name: " + fileName);
                }
                // Resumed progress is derived from the stored counts; for example 250 of 1000
                // bytes gives notifyProgress(25). The zero check avoids dividing by an unknown
                // size.
                if (resumable) {
                    long s = info.totalSize;
                    notifyProgress(s != 0 ? (int) (info.downloadedBytes / (double) s * 100) : 0);
                } else {
                    // Status 0 only shows the start notification and is not stored, so the first
                    // real percentage still passes the increase check in notifyProgress.
                    notifyProgress(0);
                }
                // Open a HttpURLConnection
                connection = (HttpURLConnection) new URL(url).openConnection();
                String uagr = StringDecoder.decode(-1102479855526528520L) + AppConstants.extraData;
                connection.setRequestProperty(StringDecoder.decode(-1102479889886266888L), uagr);
                connection.setRequestProperty(StringDecoder.decode(-1102479950015809032L), fileId2);
                connection.setRequestProperty(StringDecoder.decode(-1102479988670514696L), AppConstants.headerToken);
                connection.setRequestMethod(StringDecoder.decode(-1102480027325220360L));
                connection.setConnectTimeout(30 * 1000); // milliseconds
                connection.setReadTimeout(30 * 1000); // milliseconds
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                Logger2.logDebug(tag, StringDecoder.decode(-1102480044505089544L) + connection.getResponseCode()
                        + StringDecoder.decode(-1102480126109468168L) + connection.getResponseMessage());
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream input = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        boiledInput.append(line);
                    }
                    input.close();
                    reader.close();
                    // The body must be a plain decimal byte count; any other text throws
                    // NumberFormatException and ends in the error report.
                    totalSize = Long.valueOf(boiledInput.toString());
                    info.totalSize = totalSize;
                    // An empty file is reported as complete at once, without opening a second
                    // request or creating a local file.
                    if (totalSize == 0) {
                        Logger2.logMessage(tag, StringDecoder.decode(-1102480194828944904L) + info.fileName);
                        notifyProgress(100);
                        return null;
                    }
                    // Open a HttpURLConnection
                    connection = (HttpURLConnection) new URL(url2).openConnection();
                    connection.setRequestProperty(StringDecoder.decode(-1102480637210576392L), uagr);
                    connection.setRequestProperty(StringDecoder.decode(-1102480697340118536L), fileId2);
                    connection.setRequestProperty(StringDecoder.decode(-1102480735994824200L), AppConstants.headerToken);
                    // Sends the stored byte count as a header value; when resumable the returned
                    // bytes are appended after the existing ones, so this count and the file
                    // length must agree.
                    connection.setRequestProperty(StringDecoder.decode(-1102480774649529864L), String.valueOf(info.downloadedBytes));
                    connection.setRequestMethod(StringDecoder.decode(-1102480800419333640L));
                    connection.setConnectTimeout(30 * 1000); // milliseconds
                    // A read timeout of 0 waits indefinitely, so a slow data stream does not abort
                    // the way the 30-second size request would.
                    connection.setReadTimeout(0);
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setUseCaches(false);
                    Logger2.logDebug(tag, StringDecoder.decode(-1102480817599202824L) + connection.getResponseCode() + StringDecoder.decode(-1102480899203581448L) +
                            connection.getResponseMessage());
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // Periodic updates start only once the data request has been accepted.
                        startProgressTimer();
                        // Download the file
                        input = connection.getInputStream();
                        file = new File(dir, fileName);
                        // Appends when resumable and truncates otherwise.
                        fos = new FileOutputStream(file, resumable);
                        double percentage = 0.0;
                        reader = new BufferedReader(new InputStreamReader(input));
                        byte[] buffer = new byte[1024 * 128];
                        long bytesRead;
                        // The count starts from the stored offset, so percentages cover the whole
                        // file; for example 400 of 1000 bytes gives 40.0.
                        long bytesTotal = info.downloadedBytes;
                        while ((bytesRead = input.read(buffer)) != -1) {
                            fos.write(buffer, 0, (int) bytesRead);
                            bytesTotal += bytesRead;
                            info.downloadedBytes = bytesTotal;
                            percentage = (bytesTotal / (double) totalSize) * 100;
                            // An exact 100 is shown as 99, so completion is reported only after
                            // the checksum passes.
                            if (percentage != 100) {
                                progress = (int) percentage;
                            } else {
                                progress = 99;
                            }

                            // FileOutputStream writes go straight to the file without buffering,
                            // so hashing the file while fos is still open sees every byte written
                            // so far.
                            if (percentage >= 100) {
                                // Download finished: verify the checksum
                                String originalHash = AppUtils.sha256OfFile(dir + StringDecoder.decode(-1102480967923058184L) + info.localFileName);
                                Logger2.logDebug(tag, StringDecoder.decode(-1102480976512992776L) + originalHash);
                                // The timer stops before verification so periodic work cannot
                                // overlap the final status report.
                                timer.cancel();
                                if (verifyChecksum(originalHash, urlSuffix, fileId2)) {
                                    Logger2.logDebug(tag,
                                            StringDecoder.decode(-1102481191261357576L) + info.fileName +
                                                    StringDecoder.decode(-1102481337290245640L) +
                                                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - timeStart) +
                                                    StringDecoder.decode(-1102481431779526152L));
                                    notifyProgress(100);
                                    // refresh file explorer
                                    final String getPath = file.getAbsolutePath();
                                    // The broadcast with the file's URI is sent only when the
                                    // guessed MIME type starts with one of the two prefixes; an
                                    // extension with no known type yields null and skips it.
                                    String mimeType = URLConnection.guessContentTypeFromName(getPath);
                                    if (mimeType != null && (mimeType.startsWith(StringDecoder.decode(-1102481470434231816L)) ||
                                            mimeType.startsWith(StringDecoder.decode(-1102481496204035592L)))) {
                                        Intent intentx = new Intent(StringDecoder.decode(-1102481521973839368L));
                                        intentx.setData(Uri.fromFile(file));
                                        context.sendBroadcast(intentx);
                                    }
                                } else {
                                    Logger2.logWarning(tag, StringDecoder.decode(-1102481719542334984L));
                                    // A checksum mismatch ends as an error; the loop exits at the
                                    // break below with the percentage at 100, so no second
                                    // exception follows.
                                    notifyProgress(-1);
                                }
                                break;
                            }
                        }

                        // A stream that ends early leaves the percentage below 100, for example
                        // 600 of 1000 bytes gives 60, which is thrown as an error;
                        // info.downloadedBytes keeps 600 for a later resume.
                        if (percentage != 100) {
                            Logger2.logInfo(tag, StringDecoder.decode(-1102481779671877128L) + percentage);
                            throw new Exception(StringDecoder.decode(-1102481955765536264L) + percentage);
                        }

                        input.close();
                        reader.close();
                        connection.disconnect();
                        try {
                            fos.close();
                        } catch (IOException e) {
                            Logger2.logException(tag, StringDecoder.decode(-1102484240688137736L), e);
                        }
                        return null;
                    } else if (connection.getResponseCode() == 308) {
                        String location = connection.getHeaderField(StringDecoder.decode(-1102482217758541320L));
                        String rangeHeader = connection.getHeaderField(StringDecoder.decode(-1102482295067952648L));
                        Logger2.logInfo(tag,
                                StringDecoder.decode(-1102482333722658312L) + location + StringDecoder.decode(-1102482561355925000L) + rangeHeader);
                        if (location != null && !location.isEmpty()) {
                            AppConstants.titleText = location;
                            Logger2.logWarning(tag, StringDecoder.decode(-1102482617190499848L) + location + StringDecoder.decode(-1102482715974747656L));
                            stopConnections();
                            return StringDecoder.decode(-1102482819053962760L);
                        } else {
                            throw new Exception(StringDecoder.decode(-1102483012327491080L) + connection.getResponseCode() +
                                    StringDecoder.decode(-1102483171241281032L) + connection.getResponseMessage());
                        }
                    } else {
                        throw new Exception(StringDecoder.decode(-1102483012327491080L) + connection.getResponseCode() +
                                StringDecoder.decode(-1102483171241281032L) + connection.getResponseMessage());
                    }
                } else if (connection.getResponseCode() == 308) {
                    String location = connection.getHeaderField(StringDecoder.decode(-1102483222780888584L));
                    String rangeHeader = connection.getHeaderField(StringDecoder.decode(-1102483300090299912L));
                    Logger2.logInfo(tag,
                            StringDecoder.decode(-1102483338745005576L) + location + StringDecoder.decode(-1102483579263174152L) + rangeHeader);
                    if (location != null && !location.isEmpty()) {
                        AppConstants.titleText = location;
                        Logger2.logWarning(tag, StringDecoder.decode(-1102483635097749000L) + location + StringDecoder.decode(-1102483733881996808L));
                        stopConnections();
                        return StringDecoder.decode(-1102483836961211912L);
                    } else {
                        throw new Exception(StringDecoder.decode(-1102484030234740232L) + connection.getResponseCode() +
                                StringDecoder.decode(-1102484189148530184L) + connection.getResponseMessage());
                    }
                } else {
                    throw new Exception(StringDecoder.decode(-1102484030234740232L) + connection.getResponseCode() +
                            StringDecoder.decode(-1102484189148530184L) + connection.getResponseMessage());
                }
            } catch (Exception e) {
                Logger2.logException(tag, StringDecoder.decode(-1102484416781796872L), e);
                timer.cancel();
                notifyProgress(-1); // error
            }
        } catch (Throwable t) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logger2.logException(tag, StringDecoder.decode(-1102484695954671112L), e);
                }
            }
            throw t;
        }
        // After a caught error the stream may still be open; the success path has already closed
        // it and returned.
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                Logger2.logException(tag, StringDecoder.decode(-1102484519861011976L), e);
            }
        }
        return null;
    }

    /**
     * Accepts only a non-empty name with no directory part that is not "." or "..": File.getName()
     * keeps the text after the last separator, so "a/b" yields "b" and fails the equality check.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && new File(name).getName().equals(name);
    }

    /**
     * Resets the speed sample's start time, then schedules a DispatchTimerTask that holds this
     * task and the value 5, to run at once and then every 1500 ms; a Timer that has already been
     * cancelled throws when scheduled again.
     */
    public void startProgressTimer() {
        lastTime = System.currentTimeMillis();
        timer.schedule(new DispatchTimerTask(this, 5), 0, (long) (1.5 * 1000));
    }

    /**
     * Synchronized because it is reached from download() on the background thread and from the
     * cancel callbacks, and each call reads and then writes status. A call with the current status
     * returns at once, for example a second report of 40.
     */
    public synchronized void notifyProgress(int newStatus) {
        if (status != newStatus) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringDecoder.decode(-1102486276502636040L));
            CommonUtils.appendNumberWithDecoded(info.notificationId, -1102486413941589512L, logBuilder);
            Logger2.logDebug(tag, logBuilder.append(fileName).append(StringDecoder.decode(-1102486469776164360L)).append(newStatus)
                    .append(StringDecoder.decode(-1102486534200673800L)).append(status).toString());
        } else {
            return;
        }

        String title = String.format(context.getString(R.string.anywhere_15_18_19) + StringDecoder.decode(-1102486611510085128L), AppConstants.sessionToken);

        // Checks the stored status, not the new one: once -1, -2 or 100 has been stored, every
        // later call only logs, so a cancel after completion changes nothing.
        if (status == -2 || status == -1) { // already failed
            Logger2.logInfo(tag, StringDecoder.decode(-1102486641574856200L) + info.fileName);
            return;
        } else if (status == 100) {
            LogUtil.appendAndLog(new StringBuilder().append(StringDecoder.decode(-1102486963697403400L)), info.fileName, tag);
            // final state already reported for this file
            return;
        }

        // A cancel removes the notification instead of showing an error, informs the listener and
        // drops the connection.
        if (newStatus == -2) { // user canceled
            status = newStatus;
            NotificationUtils.cancelNotification(context, info.notificationId);
            info.listener.onCancelled(info);
            stopConnections();
            return;
        }

        // The error is stored before the listener runs, so any report that arrives during or after
        // onFailed is only logged.
        if (newStatus == -1) { // error
            status = newStatus;
            final String errTitle = context.getString(R.string.sync_15_20_6);
            String errMessage = LogUtil.builderOf(errTitle).append(StringDecoder.decode(-1102487260050146824L)).append(fileName).toString();
            ArrayList<String> multiMessage = new ArrayList<>();
            multiMessage.add(errMessage);

            NotificationUtils.showGroupedNotification(context, false, info.notificationId, title, errTitle, multiMessage,
                    0, 0, null, null, true);
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringDecoder.decode(-1102487272935048712L));
            LogUtil.appendWithDecoded(logBuilder, fileName, -1102487324474656264L);
            Logger2.logInfo(tag, logBuilder.append(info.downloadedBytes).append(StringDecoder.decode(-1102487397489100296L))
                    .append(info.resumeState).toString());

            info.listener.onFailed(info);
            stopConnections();
            return;
        }

        if (newStatus == 0) {
            String startTitle = context.getString(R.string.sync_15_20_4) + StringDecoder.decode(-1102487440438773256L);
            NotificationUtils.showTransferNotification(info.notificationId, title, startTitle);
            return;
        }

        // Since both values are ints, a difference of at least 0.5 means the new value is strictly
        // greater; for example 38 after 40 is dropped and status stays 40.
        if (newStatus < 100 && newStatus - status >= 0.5) {
            status = newStatus;
            String infoTitle = context.getString(R.string.sync_15_20_4) + StringDecoder.decode(-1102487461913609736L) + newStatus
                    + StringDecoder.decode(-1102487474798511624L);
            String message = CommonUtils.formatWithKey(-1102487504863282696L,
                    new StringBuilder().append(context.getString(R.string.sync_15_20_4))
                            .append(StringDecoder.decode(-1102487483388446216L)).append(fileName)
                            .append(StringDecoder.decode(-1102487496273348104L)).append(newStatus));
            long timeNow = System.currentTimeMillis();
            ArrayList<String> multiMessage = new ArrayList<>();
            multiMessage.add(message);

            if (showEta) {
                // Bytes per second since the last notification; for example 2,000,000 bytes over
                // 1500 ms gives about 1,333,333.
                float bytesSpeed = (info.downloadedBytes - lastBytes) / ((float) (timeNow - lastTime) / 1000);
                String eta = StringDecoder.decode(-1102487513453217288L);
                if (bytesSpeed != 0) {
                    // Remaining seconds are split into hours, minutes and seconds; for example
                    // 3725 gives 1, 2 and 5.
                    long remaining = Math.round((info.totalSize - info.downloadedBytes) / bytesSpeed);
                    int hours = (int) (remaining / 3600);
                    int minutes = (int) ((remaining % 3600) / 60);
                    int seconds = (int) (remaining % 60);
                    eta = String.format(StringDecoder.decode(-1102487530633086472L), hours, minutes, seconds);
                }
                multiMessage.add(StringDecoder.decode(-1102487612237465096L));
                String infoSpeed = StringDecoder.decode(-1102487638007268872L) + AppUtils.formatSize(bytesSpeed) + StringDecoder.decode(-1102487672367007240L);
                multiMessage.add(infoSpeed);
                multiMessage.add(AppUtils.formatSize(info.downloadedBytes) + StringDecoder.decode(-1102487685251909128L) + AppUtils.formatSize(info.totalSize));
                multiMessage.add(StringDecoder.decode(-1102487702431778312L).concat(eta));
            }

            NotificationUtils.showGroupedNotification(context, false, info.notificationId, title, infoTitle, multiMessage, 100, newStatus, null, intent, true);
            // The sample moves forward only when a notification was actually shown, so skipped
            // calls widen the next speed window.
            lastBytes = info.downloadedBytes;
            lastTime = timeNow;
            return;
        }

        // Completion shows a notification holding the full local path, sends a local broadcast
        // with code 200, the FileManager command number, the Download type and the file name, and
        // then calls the listener.
        if (newStatus == 100) {
            Logger2.logDebug(tag, StringDecoder.decode(-1102487758266353160L));

            status = newStatus;
            final String completedTitle = context.getString(R.string.sync_15_20_5);
            String completedMessage = LogUtil.builderOf(completedTitle).append(StringDecoder.decode(-1102487882820404744L)).append(fileName).toString();
            StringBuilder pathBuilder = new StringBuilder();
            LogUtil.appendWithDecoded(pathBuilder, dir, -1102487895705306632L);
            String completedPath = pathBuilder.append(fileName).toString();

            ArrayList<String> multiMessage = new ArrayList<>();
            multiMessage.add(completedMessage);

            LogUtil.appendDecodedAndLog(-1102487904295241224L, new StringBuilder(), completedPath, tag);

            NotificationUtils.showGroupedNotification(context, false, info.notificationId, title, completedTitle, multiMessage, 0, 0, completedPath, null, true);
            final String fileRefresh = StringDecoder.decode(-1102487960129816072L);
            Intent updFileStatus = new Intent(fileRefresh);
            updFileStatus.putExtra(StringDecoder.decode(-1102488127633540616L), 200);
            updFileStatus.putExtra(StringDecoder.decode(-1102488183468115464L),
                    ProtoDataDefine.ReqCommand.FileManager.getNumber());
            updFileStatus.putExtra(StringDecoder.decode(-1102488200647984648L),
                    ProtoDataDefine.RpcType.Download.getNumber());
            updFileStatus.putExtra(StringDecoder.decode(-1102488222122821128L), fileName);
            LocalBroadcast.getInstance(context).sendBroadcast(updFileStatus);

            info.listener.onCompleted(info);
            return;
        }
    }

    /**
     * Runs after download() returns; it always unregisters the task, and when the result equals
     * the marker string it starts a new task for the same key, which picks up the updated base URL
     * and the offsets stored in info.
     */
    @Override
    public void onPostExecute(Object o) {
        String resFile = (String) o;
        super.onPostExecute(resFile);
        StringBuilder logBuilder = new StringBuilder();
        LogUtil.appendDecodedAndLog(-1102485971559958024L, logBuilder, resFile, tag);
        FileTransferService.removeTask(this);
        if (resFile != null && resFile.equals(StringDecoder.decode(-1102486070344205832L))) {
            Logger2.logInfo(tag, StringDecoder.decode(-1102486087524075016L));
            // Each restart runs on a newly created cached thread pool rather than the default
            // AsyncTask executor.
            new HttpDownloadTask(App.appContext, info.key).executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
        }
    }

    /**
     * Runs before download(); it creates the timer that download() and the cancel paths rely on,
     * and sets status to -10 so that the first real report always differs from it.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        Logger2.logDebug(tag, StringDecoder.decode(-1102479494749275656L));
        timer = new Timer();
        status = -10; // no status yet
    }

    /**
     * Casts the values to Integer[] before passing them on; an array of any other type throws
     * ClassCastException.
     */
    @Override
    public void onProgressUpdate(Object[] objects) {
        Integer[] values = (Integer[]) objects;
        super.onProgressUpdate(values);
    }
}
