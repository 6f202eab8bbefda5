/*
 * Sets up device identity and connectivity tracking for the app, then sends log, report and
 * account requests on background threads and packs per-day log files into a size-limited zip
 * archive. getInstance builds one shared instance. Its constructor fills the AppConstants device
 * fields, registers broadcast receivers and a default-network callback, and seeds
 * isNetworkConnected. Most instance send methods first ask canSend, which reads that flag and may
 * post a toast through showToast, and only then start a thread with their arguments.
 * clearLocalData wipes files, cached account fields, credentials and cookies, and sets
 * AccountSessionState.enabled to false. That flag decides whether uploadReport and sendSessionLog
 * send under the caller's value or under the encoded device id.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.ui.LoginActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

/*
 * Dispatches log and report requests, packs log files into a zip archive
 * and clears local account data.
 */
public final class LogUploader {
    /**
     * Stays null until the first getInstance call creates the instance, and is then reused for the
     * life of the process.
     */
    public static LogUploader instance;
    /**
     * Context passed to the constructor. canSend, showToast, clearLocalData and the preferences
     * fallback in sendSessionLog all read it.
     */
    public final Context appContext;
    /**
     * Starts false. The constructor sets it to true only when the active network is both connected
     * and validated. If either network query returns null, it stays false.
     */
    public boolean isNetworkConnected = false;
    /** Whether the update check may fetch the newest version from the server. */
    public boolean enabled = true;

    /**
     * Builds the network callback before any field is assigned, but registers it only after both
     * receivers, so it is the last thing wired up.
     */
    public LogUploader(Context context) {
        NetworkStateCallback networkCallback = new NetworkStateCallback(this);

        this.appContext = context;

        // These shared fields are read later by logDeviceInfo and the request payloads.
        // encodedDeviceId is also the identity that uploadReport and sendSessionLog send when the
        // account session is disabled.
        AppConstants.encodedDeviceId = AppUtils.getOrCreateEncodedId(context);
        AppConstants.deviceId = AppUtils.getDeviceId(context);
        AppConstants.deviceModel = Build.MODEL;
        AppConstants.systemVersion = AppUtils.getSystemVersionInfo();

        // Reads the device token through App.appContext rather than the constructor's context. A
        // missing or empty token is replaced by a random id and stored, so later launches reuse
        // the same token.
        PrefKey key = PrefKey.DeviceToken;
        String deviceToken = App.appContext.getSharedPreferences(StringDecoder.decode(-1102336472338318856L), 0)
                .getString(key.name(), StringDecoder.decode(-1102336523877926408L));
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = AppUtils.generateRandomId();
            BaseTask.putString(App.appContext, key.name(), deviceToken);
        }
        AppConstants.deviceToken = deviceToken;

        // Filter for in-process broadcasts. It gets actions from the helper and one more below,
        // and is handed to a ReceiverDispatcher built with this instance and 28.
        IntentFilter localFilter = new IntentFilter();
        StringBuilderUtils.addFilterAction(-1102657697237353992L, localFilter, -1102657838971274760L);
        localFilter.addAction(StringDecoder.decode(-1102657993590097416L));

        ReceiverDispatcher localReceiver = new ReceiverDispatcher(this, 28);
        LocalBroadcast.getInstance(context).registerReceiver(localReceiver, localFilter);

        // Registered as RECEIVER_EXPORTED, so on the platform this receiver also accepts matching
        // broadcasts sent by other apps.
        IntentFilter systemFilter = new IntentFilter();
        systemFilter.addAction(StringDecoder.decode(-1102658178273691144L));
        context.registerReceiver(
                new SystemEventReceiver(1),
                systemFilter,
                Context.RECEIVER_EXPORTED);

        // The callback is registered first, and the current state is then computed directly, so
        // the flag has a value right after construction.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        cm.registerDefaultNetworkCallback(networkCallback);

        NetworkInfo network = cm.getActiveNetworkInfo();
        NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // NET_CAPABILITY_VALIDATED means the system confirmed internet access. For example, a
        // Wi-Fi network behind a sign-in portal is connected but not validated, so the flag stays
        // false.
        if (network != null && nc != null) {
            isNetworkConnected = network.isConnected() && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
    }

    /**
     * Synchronized, so two threads calling at once still build only one instance. The context
     * matters only on the first call; later calls ignore it and return the stored instance.
     */
    public static synchronized LogUploader getInstance(Context context) {
        if (instance == null) {
            Logger2.logInfo(StringDecoder.decode(-1102657546913498632L), StringDecoder.decode(-1102657607043040776L));
            instance = new LogUploader(context);
        }
        return instance;
    }

    /**
     * Static and not gated by canSend, so it starts the request even without a network. A disabled
     * AccountSessionState replaces the description; an enabled one with an empty or null description sends
     * nothing.
     */
    public static void uploadReport(String description) {
        Logger2.logMessage(StringDecoder.decode(-1102671978003613192L), StringDecoder.decode(-1102672038133155336L));

        if (!AccountSessionState.enabled) {
            description = StringDecoder.decode(-1102672149802305032L);
        } else if (description == null || description.isEmpty()) {
            Logger2.logWarning(StringDecoder.decode(-1102672154097272328L), StringDecoder.decode(-1102672214226814472L));
            return;
        }

        // US locale keeps digits and month names unlocalized, and the explicit time zone makes the
        // timestamp independent of the device's zone setting.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(-1102672398910408200L), Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-1102672484809754120L)));

            // Nine entries: the description, the encoded device id, a fixed string, true, the
            // formatted time, three more fixed strings and the integer 1.
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(-1102672501989623304L), description);
            payload.put(StringDecoder.decode(-1102672527759427080L), AppConstants.encodedDeviceId);
            payload.put(StringDecoder.decode(-1102672544939296264L), StringDecoder.decode(-1102672575004067336L));
            payload.put(StringDecoder.decode(-1102672703853086216L), true);
            payload.put(StringDecoder.decode(-1102672746802759176L), sdf.format(new Date()));
            payload.put(StringDecoder.decode(-1102672789752432136L), StringDecoder.decode(-1102672824112170504L));
            payload.put(StringDecoder.decode(-1102673025975633416L), StringDecoder.decode(-1102673073220273672L));
            payload.put(StringDecoder.decode(-1102673137644783112L), StringDecoder.decode(-1102673197774325256L));
            payload.put(StringDecoder.decode(-1102673266493801992L), 1);

            Logger2.logInfo(StringDecoder.decode(-1102673343803213320L), StringDecoder.decode(-1102673403932755464L) + payload.toString());

            // Both branches send the same payload. Only the thread's second argument differs: the
            // description when the session is enabled, the encoded device id otherwise.
            if (AccountSessionState.enabled) {
                new AccountRequestThread(StringDecoder.decode(-1102673695990531592L), description, StringDecoder.decode(-1102673627271054856L), payload.toString()).start();
            } else {
                new AccountRequestThread(StringDecoder.decode(-1102673893559027208L), AppConstants.encodedDeviceId, StringDecoder.decode(-1102673824839550472L), payload.toString()).start();
            }
        } catch (Exception e) {
            // Any failure while building the payload or starting the thread is only logged. The
            // method returns normally and nothing is retried.
            Logger2.logException(StringDecoder.decode(-1102674022408046088L), StringDecoder.decode(-1102674082537588232L), e);
        }
    }

    /**
     * Collects the per-day logs of maxSlots days, counting back from timestamp, and zips them with
     * the extra URIs into outputFilePath. It returns the archive size in bytes, or 0 when even the
     * smallest attempt is over the limit or the archive could not be written. With maxSlots 0 the
     * day loop never runs and the archive holds only the extra files.
     */
    public static long packLogs(String logDir, String outputFilePath, long timestamp, int maxSlots, Uri[] extraFiles) {
        String packTag = StringDecoder.decode(-1102666643654231560L);
        StringBuilderUtils.appendIntAndLog(-1102666703783773704L, new StringBuilder(), maxSlots, packTag);
        Logger2.logInfo(StringDecoder.decode(-1102667034496255496L), StringDecoder.decode(-1102667094625797640L));

        // Collects the paths of existing log files, newest day first, because the loop starts at
        // timestamp and steps backward.
        List<String> gatheredFiles = new ArrayList<>();
        long currentTime = timestamp;

        // Gather log file paths for each day slot
        for (int i = 0; i < maxSlots; i++) {
            // The timestamp is passed as its decimal string. Every path piece for this day is
            // built from the resulting formatted value.
            String formattedTime = AppUtils.formatTimestamp(Long.toString(currentTime));

            StringBuilder primaryPath = StringBuilderUtils.newBuilderWithText(logDir);
            StringBuilderUtils.appendText(-1102667176230176264L, primaryPath, formattedTime);
            File primaryFile = new File(CommonUtils.appendAndGet(-1102667201999980040L, primaryPath));
            boolean hasPrimaryLog = primaryFile.exists();

            StringBuilder secondaryPath = StringBuilderUtils.newBuilderWithText(logDir);
            StringBuilderUtils.appendText(-1102667223474816520L, secondaryPath, formattedTime);
            File secondaryFile = new File(CommonUtils.appendAndGet(-1102667275014424072L, secondaryPath));
            boolean hasSecondaryLog = secondaryFile.exists();

            // Only a file that exists contributes a path. The path is built again with the same
            // directory and day text rather than taken from primaryFile.
            if (hasPrimaryLog) {
                StringBuilder builder = StringBuilderUtils.newBuilderWithText(logDir);
                StringBuilderUtils.appendText(-1102667296489260552L, builder, formattedTime);
                gatheredFiles.add(builder.append(StringDecoder.decode(-1102667322259064328L)).toString());
            }
            if (hasSecondaryLog) {
                StringBuilder builder = StringBuilderUtils.newBuilderWithText(logDir);
                StringBuilderUtils.appendText(-1102667343733900808L, builder, formattedTime);
                gatheredFiles.add(builder.append(StringDecoder.decode(-1102667395273508360L)).toString());
            }

            // 86,400,000 ms is 24 × 60 × 60 × 1000, one day. With maxSlots 3 the loop looks at
            // timestamp, one day earlier and two days earlier.
            currentTime -= 86400000L;
        }

        String[] logFilePaths = gatheredFiles.toArray(new String[gatheredFiles.size()]);

        Logger2.logInfo(StringDecoder.decode(-1101636375489201672L), StringDecoder.decode(-1101636439913711112L));

        // Copy log files under a prefixed name into the log directory
        String[] copiedLogPaths = new String[logFilePaths.length];
        // idx counts only successful copies. A failed copy is logged and does not advance idx, so
        // the next success reuses its slot. For example, four paths with the second failing leave
        // three filled slots with no gap.
        int idx = 0;
        for (String originalPath : logFilePaths) {
            try {
                File srcFile = new File(originalPath);
                // The prefix gives each copy a name different from its source, so copying into
                // logDir does not write over the original.
                String fileName = StringDecoder.decode(-1101636504338220552L) + srcFile.getName();
                File destFile = new File(logDir, fileName);
                AppUtils.copyFile(srcFile, destFile);
                copiedLogPaths[idx] = destFile.getAbsolutePath();
                idx++;
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1101636538697958920L), StringDecoder.decode(-1101636603122468360L), e);
            }
        }
        // Trims the array to the successful copies, so the zip loop and the cleanup never see a
        // null slot.
        copiedLogPaths = Arrays.copyOf(copiedLogPaths, idx);

        String listTag = StringDecoder.decode(-1101637376216581640L);
        StringBuilder listBuilder = new StringBuilder();
        listBuilder.append(StringDecoder.decode(-1101637440641091080L));
        StringBuilderUtils.appendWithDecoded(listBuilder, Arrays.toString(copiedLogPaths), -1101637530835404296L);
        Logger2.logInfo(listTag, listBuilder.append(Arrays.toString(extraFiles))
                .append(StringDecoder.decode(-1101637616734750216L))
                .append(outputFilePath).toString());

        // Buffer size for file I/O
        final int IO_BUFFER_SIZE = 131072;

        // Write files to zip archive
        ZipOutputStream zipOutputStream = null;
        // Tag and message logged if cleanup fails; they depend on how zipping ended
        long cleanupTagId = -1101638570217489928L;
        // Starts with one tag and message pair. It switches to a success pair once every entry is
        // written, or to a failure pair in the catch, so a cleanup error log shows how zipping
        // ended.
        long cleanupMessageId = -1101638634641999368L;
        boolean packFailed = false;
        try {
            // FileOutputStream truncates any existing file at this path. A retry with fewer days
            // therefore starts from an empty archive.
            FileOutputStream fosZip = new FileOutputStream(outputFilePath);
            BufferedOutputStream bosZip = new BufferedOutputStream(fosZip);
            zipOutputStream = new ZipOutputStream(bosZip);

            // A single buffer is reused for every entry, both log files and URIs, to read chunks
            // of up to IO_BUFFER_SIZE bytes.
            byte[] data = new byte[IO_BUFFER_SIZE];

            // Add copied log files to the zip
            for (String logPath : copiedLogPaths) {
                FileInputStream fis = new FileInputStream(logPath);
                BufferedInputStream bis = new BufferedInputStream(fis, IO_BUFFER_SIZE);
                try {
                    // The entry name is the text after the last occurrence of the separator
                    // string. If the separator is absent, lastIndexOf gives -1 and the whole path
                    // becomes the name.
                    String entryName = logPath.substring(logPath.lastIndexOf(StringDecoder.decode(-1101637685454226952L)) + 1);
                    // putNextEntry closes any entry still open, so each file's bytes go into its
                    // own entry.
                    zipOutputStream.putNextEntry(new ZipEntry(entryName));
                    int count;
                    while ((count = bis.read(data, 0, IO_BUFFER_SIZE)) != -1) {
                        zipOutputStream.write(data, 0, count);
                    }
                } finally {
                    fis.close();
                    bis.close();
                }
            }

            // Add extra files (URIs) to the zip
            if (extraFiles != null) {
                for (Uri fileUri : extraFiles) {
                    String displayName = AppUtils.getFileNameFromUri(App.appContext, fileUri);
                    if (displayName.isEmpty()) {
                        Logger2.logMessage(StringDecoder.decode(-1101637694044161544L), StringDecoder.decode(-1101637758468670984L) + fileUri);
                    } else {
                        // If openInputStream throws, for example for a missing file, the exception
                        // leaves the loop. The catch below then marks the whole pack as failed.
                        InputStream stream = App.appContext.getContentResolver().openInputStream(fileUri);
                        if (stream != null) {
                            BufferedInputStream uriBis = new BufferedInputStream(stream, IO_BUFFER_SIZE);
                            try {
                                zipOutputStream.putNextEntry(new ZipEntry(displayName));
                                int count;
                                while ((count = uriBis.read(data, 0, IO_BUFFER_SIZE)) != -1) {
                                    zipOutputStream.write(data, 0, count);
                                }
                            } finally {
                                stream.close();
                                uriBis.close();
                            }
                        } else {
                            Logger2.logMessage(StringDecoder.decode(-1101637925972395528L), StringDecoder.decode(-1101637990396904968L) + fileUri);
                        }
                    }
                }
            }
            // Reached only after every log file and every usable URI has been written.
            cleanupTagId = -1101638145015727624L;
            cleanupMessageId = -1101638209440237064L;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101638286749648392L), StringDecoder.decode(-1101638351174157832L), e);
            // Any exception while writing marks the pack as failed, whichever entry it happened
            // on.
            packFailed = true;
            cleanupTagId = -1101638428483569160L;
            cleanupMessageId = -1101638492908078600L;
        } finally {
            // Clean up copied log files, then close the archive; the first failure stops the cleanup
            try {
                // Copies are deleted on success and on failure alike. The archive is closed only
                // after that, and closing writes the zip's final directory, so the size check
                // below must come after this block.
                for (String copiedLog : copiedLogPaths) {
                    File copiedFile = new File(copiedLog);
                    copiedFile.delete();
                }
                zipOutputStream.close();
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(cleanupTagId), StringDecoder.decode(cleanupMessageId), e);
            }
        }

        if (packFailed) {
            // Removes the partial archive so that a failed pack leaves no file behind, and reports
            // 0.
            new File(outputFilePath).delete();
            return 0;
        }

        // Check zip file size limit
        File outputZip = new File(outputFilePath);
        long fileSize = outputZip.length();
        // 52,428,800 bytes is 50 × 1024 × 1024, that is 50 MiB. Over the limit, the archive is
        // deleted and rebuilt with one day fewer, which drops the oldest day. For example, 7 days
        // giving 60 MiB is retried with 6, then 5, and so on down to 1. The extra files are added
        // on every attempt.
        if (fileSize > 52428800L) {
            Logger2.logWarning(StringDecoder.decode(-1102666819747890696L), StringDecoder.decode(-1102666879877432840L));
            outputZip.delete();
            if (maxSlots > 1) {
                return packLogs(logDir, outputFilePath, timestamp, maxSlots - 1, extraFiles);
            }
            // With one day or none left, no smaller attempt exists, so the method gives up and
            // returns 0.
            return 0;
        }
        return fileSize;
    }

    /**
     * Logs and starts nothing unless canSend passes. The task gets mode 0 here; sendWarning passes
     * 1 and sendNotice 2 to the same task type.
     */
    public final void sendMessage(String text) {
        Logger2.logMessage(StringDecoder.decode(-1102662494715823624L), StringDecoder.decode(-1102662554845365768L));
        if (canSend()) {
            Logger2.logInfo(StringDecoder.decode(-1101847142419318280L), StringDecoder.decode(-1101847198253893128L) + text);
            new BackgroundRequestTask(text, 0).start();
        }
    }

    /**
     * Only the tag and message are logged. ApiTask receives them in that order with 1, while
     * sendPairLog uses the same task with 4.
     */
    public final void sendTaggedLog(String tag, String message) {
        Logger2.logMessage(StringDecoder.decode(-1102660927052760584L), StringDecoder.decode(-1102660987182302728L));
        if (canSend()) {
            String logTag = StringDecoder.decode(-1101843508876985864L);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendText(-1101843564711560712L, builder, tag);
            Logger2.logInfo(logTag, builder.append(StringDecoder.decode(-1101843736510252552L)).append(message).toString());
            new ApiTask(tag, message, 1).start();
        }
    }

    /**
     * The thread receives second before first, the reverse of the parameter order. Only second is
     * written to the log.
     */
    public final void sendPairLog(String first, String second) {
        Logger2.logMessage(StringDecoder.decode(-1102661395204195848L), StringDecoder.decode(-1102661455333737992L));
        if (canSend()) {
            Logger2.logInfo(StringDecoder.decode(-1101845626295862792L), StringDecoder.decode(-1101845682130437640L) + second);
            new ApiTask(second, first, 4).start();
        }
    }

    /**
     * The log line carries title, action and detail. tag and info reach only the thread.
     */
    public final void sendDetailedLog(String tag, String title, String info, String action, String detail) {
        Logger2.logMessage(StringDecoder.decode(-1102662322917131784L), StringDecoder.decode(-1102662383046673928L));
        if (canSend()) {
            String logTag = StringDecoder.decode(-1101846837476640264L);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendText(-1101846893311215112L, builder, title);
            StringBuilderUtils.appendText(-1101847039340103176L, builder, action);
            Logger2.logInfo(logTag, builder.append(StringDecoder.decode(-1101847095174678024L)).append(detail).toString());
            new DetailedLogThread(tag, title, info, action, detail).start();
        }
    }

    /**
     * Logs the current LoginActivity.isLoggedIn value before starting the worker, so the log shows
     * the state the request was sent under.
     */
    public final void sendLoginLog() {
        Logger2.logMessage(StringDecoder.decode(-1102664461810845192L), StringDecoder.decode(-1102664521940387336L));
        if (canSend()) {
            Logger2.logInfo(StringDecoder.decode(-1101852781711377928L), StringDecoder.decode(-1101852837545952776L) + LoginActivity.isLoggedIn);
            new ProxyWorker(2).start();
        }
    }

    public final void sendWarning(String message) {
        Logger2.logMessage(StringDecoder.decode(-1102663997954377224L), StringDecoder.decode(-1102664058083919368L));
        if (canSend()) {
            Logger2.logInfo(StringDecoder.decode(-1101852124581381640L), StringDecoder.decode(-1101852180415956488L) + message);
            new BackgroundRequestTask(message, 1).start();
        }
    }

    /**
     * The first log line is built before the canSend check, so the flag is logged even when
     * nothing is sent.
     */
    public final void sendFlaggedLog(String flag, String message, boolean isError) {
        String entryTag = StringDecoder.decode(-1102664229882611208L);
        StringBuilderUtils.appendTwoText(-1102664290012153352L, new StringBuilder(), flag, entryTag);
        if (canSend()) {
            String logTag = StringDecoder.decode(-1101852399459288584L);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendText(-1101852455293863432L, builder, flag);
            StringBuilderUtils.appendBoolean(-1101852618502620680L, builder, isError);
            Logger2.logInfo(logTag, builder.append(StringDecoder.decode(-1101852682927130120L)).append(message).toString());
            new FlaggedLogThread(message, flag, isError).start();
        }
    }

    /**
     * The thread's arguments are ordered 1, title, info, tag, with tag moved to the end. Only
     * title, info and tag are logged.
     */
    public final void sendTripleLog(String tag, String title, String info) {
        Logger2.logMessage(StringDecoder.decode(-1102664676559209992L), StringDecoder.decode(-1102664736688752136L));
        if (canSend()) {
            String logTag = StringDecoder.decode(-1101853069474186760L);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendText(-1101853125308761608L, builder, title);
            StringBuilderUtils.appendText(-1101853370121897480L, builder, info);
            Logger2.logInfo(logTag, builder.append(StringDecoder.decode(-1101853443136341512L)).append(tag).toString());
            new TripleLogThread(1, title, info, tag).start();
        }
    }

    /** Asks for the signed-in user's profile; the answer finishes the sign-in waiting under key. */
    public final void requestUserInfo(String accessToken, String key, String openId) {
        if (canSend()) {
            // Unlike the other send methods, nothing is logged here. The thread gets 2, key,
            // openId and then accessToken, which differs from the parameter order.
            new QqUserInfoThread(2, key, openId, accessToken).start();
        }
    }

    /**
     * The entry tag is logged before the check. The JSON object is concatenated into the log line
     * through its string form, and the object itself goes to the thread with 3.
     */
    public final void sendJsonLog(String tag, JSONObject jsonData) {
        String entryTag = StringDecoder.decode(-1102663310759609864L);
        StringBuilderUtils.appendTwoText(-1102663370889152008L, new StringBuilder(), tag, entryTag);
        if (canSend()) {
            Logger2.logInfo(StringDecoder.decode(-1101851531875894792L), StringDecoder.decode(-1101851587710469640L) + jsonData);
            new RequestThread(tag, jsonData, 3).start();
        }
    }

    /**
     * Returns true only when isNetworkConnected is set and hasValidNetwork agrees. A CN build
     * without network access granted fails silently. The two other false cases each log a warning
     * and, only in the foreground, show a different message. The return value is false with or
     * without the toast.
     */
    public final boolean canSend() {
        if (AppUtils.isCnSku() && !PrefsHelper.isAccessNetworkGranted()) {
            return false;
        }

        if (isNetworkConnected) {
            if (!AppUtils.hasValidNetwork(appContext)) {
                Logger2.logWarning(StringDecoder.decode(-1102665011566659080L), StringDecoder.decode(-1102665071696201224L));
                if (App.inForeground) {
                    showToast(appContext.getResources().getString(R.string.anywhere_15_20_150));
                    return false;
                }
                return false;
            }
            return true;
        } else {
            Logger2.logWarning(StringDecoder.decode(-1102665368048944648L), StringDecoder.decode(-1102665428178486792L));
            if (App.inForeground) {
                showToast(appContext.getResources().getString(R.string.anywhere_15_3_4));
                return false;
            }
            return false;
        }
    }

    /**
     * Same three checks as canSend, but with no warning log and no toast, so it can be called
     * where no user feedback is wanted.
     */
    public final boolean canSendNow() {
        if (AppUtils.isCnSku() && !PrefsHelper.isAccessNetworkGranted()) {
            return false;
        }

        if (!isNetworkConnected) {
            return false;
        }

        return AppUtils.hasValidNetwork(appContext);
    }

    /**
     * Writes the device fields filled by the constructor, plus locale, installer and permission
     * state, to the log only. Nothing is sent over the network.
     */
    public final void logDeviceInfo() {
        boolean permissionGranted = AppUtils.isPermissionGranted(appContext);

        Logger2.logMessage(CommonUtils.logDebugAndGet(-1102658453151598088L, -1102658607770420744L, StringDecoder.decode(-1102658393022055944L)),
                StringDecoder.decode(-1102658667899962888L) + AppConstants.deviceId);
        Logger2.logMessage(StringDecoder.decode(-1102658723734537736L), StringDecoder.decode(-1102658783864079880L) + AppConstants.encodedDeviceId);
        Logger2.logMessage(StringDecoder.decode(-1102658835403687432L), StringDecoder.decode(-1102658895533229576L) + AppConstants.deviceModel);
        Logger2.logMessage(StringDecoder.decode(-1102658959957739016L), StringDecoder.decode(-1102659020087281160L) + AppUtils.getDeviceNameSetting());
        Logger2.logMessage(StringDecoder.decode(-1102659080216823304L), StringDecoder.decode(-1102659140346365448L) + AppConstants.systemVersion);
        Logger2.logMessage(StringDecoder.decode(-1102659217655776776L),
                StringDecoder.decode(-1102659277785318920L) + Locale.getDefault().getLanguage()
                        + StringDecoder.decode(-1102659325029959176L) + Locale.getDefault().getCountry());

        Logger2.logMessage(CommonUtils.logDebugAndGet(-1102659582727996936L, -1102659685807212040L,
                        CommonUtils.logDebugAndGet(-1102659393749435912L, -1102659522598454792L, StringDecoder.decode(-1102659333619893768L))),
                StringDecoder.decode(-1102659745936754184L) + AppUtils.isInstalledFromPlayStore());

        Logger2.logMessage(StringDecoder.decode(-1102659870490805768L), StringDecoder.decode(-1102659930620347912L) + AppUtils.getInstallerPackage());
        Logger2.logMessage(StringDecoder.decode(-1102660003634791944L), StringDecoder.decode(-1102660063764334088L) + AppUtils.isAppEnabled());

        String flagsTag = StringDecoder.decode(-1102660153958647304L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendBoolean(-1102660214088189448L, builder, permissionGranted);
        Logger2.logMessage(flagsTag, builder.append(StringDecoder.decode(-1102660299987535368L)).append(DeviceManager.versionInfo).toString());

        Logger2.logMessage(StringDecoder.decode(-1102660407361717768L), StringDecoder.decode(-1102660467491259912L));
    }

    /**
     * The flag is logged and handed only to the thread. The enabled field of this class is not
     * changed.
     */
    public final void setUploadEnabled(boolean enabled) {
        String logTag = StringDecoder.decode(-1102667416748344840L);
        CommonUtils.appendBoolLog(-1102667476877886984L, new StringBuilder(), enabled, logTag);

        if (canSend()) {
            new UploadToggleThread(enabled).start();
        }
    }

    /**
     * Order: files first, then account and cached fields, stored credentials, the AccountSessionState flag,
     * and cookies last.
     */
    public final void clearLocalData() {
        Logger2.logMessage(StringDecoder.decode(-1102664912782411272L), StringDecoder.decode(-1102664972911953416L));

        // clearFileData catches its own exceptions, so a failed delete cannot stop the account
        // reset below.
        clearFileData(appContext);

        AppAccountManager.channel = CommonUtils.logDebugAndGet(-1102665870560118280L, -1102665943574562312L, StringDecoder.decode(-1102665810430576136L));
        StringDecoder.decode(-1102665947869529608L);
        AppAccountManager.appId = StringDecoder.decode(-1102665952164496904L);
        AppAccountManager.appKey = StringDecoder.decode(-1102665956459464200L);

        // Reset the cached account values
        AppConstants.accountId = StringDecoder.decode(-1102665960754431496L);
        AppConstants.accountName = StringDecoder.decode(-1102665965049398792L);
        AppConstants.accountEmail = StringDecoder.decode(-1102665969344366088L);
        AppConstants.accountCountry = StringDecoder.decode(-1102665973639333384L);
        AppConstants.accessToken = StringDecoder.decode(-1102665977934300680L);
        AppConstants.refreshToken = StringDecoder.decode(-1102665982229267976L);
        AppConstants.tokenExpiry = StringDecoder.decode(-1102665986524235272L);
        AppConstants.sessionId = StringDecoder.decode(-1102665990819202568L);
        AppConstants.accountAvatar = StringDecoder.decode(-1102665995114169864L);

        AppUtils.clearStoredCredentials(appContext);
        // From now on uploadReport and sendSessionLog ignore their argument and send under the
        // encoded device id.
        AccountSessionState.enabled = false;

        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies runs asynchronously and reports to the callback. flush writes the
        // cookie store's current state to storage.
        cookieManager.removeAllCookies(new BooleanValueCallback());
        cookieManager.flush();
    }

    /**
     * Deletes two fixed files in the app's files directory. File.delete returns false instead of
     * throwing when a file is absent, and that result is what gets logged.
     */
    private void clearFileData(Context context) {
        Logger2.logInfo(StringDecoder.decode(-1101567127731488264L), StringDecoder.decode(-1101567213630834184L));

        try {
            File filesDir = context.getFilesDir();

            File firstFile = new File(filesDir, StringDecoder.decode(-1101567316710049288L));
            Logger2.logInfo(StringDecoder.decode(-1101567363954689544L), StringDecoder.decode(-1101567449854035464L) + firstFile.delete());

            File secondFile = new File(filesDir, StringDecoder.decode(-1101567677487302152L));
            Logger2.logInfo(StringDecoder.decode(-1101567754796713480L), StringDecoder.decode(-1101567840696059400L) + secondFile.delete());

        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101568064034358792L), StringDecoder.decode(-1101568149933704712L), e);
        }
    }

    public final void sendNotice(String msg) {
        // The notice status is updated before the check, so it changes even when the request is
        // not sent.
        AppConstants.noticeStatus = CommonUtils.logDebugAndGet(-1102667747460826632L, -1102667829065205256L, StringDecoder.decode(-1102667687331284488L));

        // Uses canSendNow, so an offline device skips the request without a warning or toast.
        if (canSendNow()) {
            new BackgroundRequestTask(msg, 2).start();
        }
    }

    /**
     * canSend can run on a worker thread, so the toast is posted to the main looper instead of
     * being shown directly. Failures are logged, not thrown.
     */
    public final void showToast(String message) {
        try {
            if (appContext != null) {
                new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 25, message, false));
            }
        } catch (Exception e) {
            Logger2.logException(
                    StringDecoder.decode(-1102665617157047816L),
                    StringDecoder.decode(-1102665677286589960L),
                    e
            );
        }
    }

    /**
     * Keeps the sign-in channel and key that a re-authorization returned, in the app's preferences
     * and in AppAccountManager, so that later requests use them.
     */
    public final void saveAuthorization(String channel, String key) {
        // Stores the values under plain preference keys through the same helper the constructor
        // uses for the device token.
        Logger2.logInfo("LogUploader", "saveAuthorization " + channel);
        AppAccountManager.channel = channel;
        AppAccountManager.appKey = key;
        BaseTask.putString(appContext, "authorization_channel", channel);
        BaseTask.putString(appContext, "authorization_key", key);
    }

    /**
     * Every argument is logged before the check. The thread receives this instance and the same
     * values in a different order.
     */
    public final void uploadWithFiles(String tag, String message, String fileName, boolean isWarning, String description, Uri[] fileUris) {
        String logTag = StringDecoder.decode(-1102666132553123336L);
        StringBuilder sb = new StringBuilder();
        StringBuilderUtils.appendText(-1102666192682665480L, sb, tag);
        StringBuilderUtils.appendText(-1102666317236717064L, sb, message);
        StringBuilderUtils.appendText(-1102666390251161096L, sb, fileName);
        StringBuilderUtils.appendBoolean(-1102666480445474312L, sb, isWarning);
        StringBuilderUtils.appendTwoText(-1102666574934754824L, sb, description, logTag);

        if (canSend()) {
            new LogUploadThread(this, fileName, isWarning, fileUris, description, tag, message).start();
        }
    }

    public final void sendSessionLog(String logContent) {
        Logger2.logMessage(StringDecoder.decode(-1102667833360172552L), StringDecoder.decode(-1102667893489714696L));

        // Same rule as uploadReport: when the session is enabled, a null or empty value stops here
        // with a warning and nothing is sent.
        if (AccountSessionState.enabled) {
            if (logContent == null || logContent.isEmpty()) {
                Logger2.logWarning(StringDecoder.decode(-1102667970799126024L), StringDecoder.decode(-1102668030928668168L));
                return;
            }
        } else {
            // When AccountSessionState is disabled the argument is ignored, so an empty or null value is
            // accepted on this path.
            logContent = StringDecoder.decode(-1102667966504158728L);
        }

        // Unlike uploadReport, this send is gated by canSend. The payload has the same nine-entry
        // shape, and the same choice of identity is made between the two branches.
        if (canSend()) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(-1102668176957556232L), Locale.US);
                dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-1102668262856902152L)));

                JSONObject logData = new JSONObject();
                logData.put(StringDecoder.decode(-1102668280036771336L), logContent);
                logData.put(StringDecoder.decode(-1102668305806575112L), AppConstants.encodedDeviceId);
                logData.put(StringDecoder.decode(-1102668322986444296L), StringDecoder.decode(-1102668353051215368L));
                logData.put(StringDecoder.decode(-1102668443245528584L), true);
                logData.put(StringDecoder.decode(-1102668486195201544L), dateFormat.format(new Date()));
                logData.put(StringDecoder.decode(-1102668529144874504L), StringDecoder.decode(-1102668563504612872L));
                logData.put(StringDecoder.decode(-1102668765368075784L), StringDecoder.decode(-1102668812612716040L));
                logData.put(StringDecoder.decode(-1102668877037225480L), StringDecoder.decode(-1102668937166767624L));
                logData.put(StringDecoder.decode(-1102669005886244360L), 1);

                Logger2.logInfo(StringDecoder.decode(-1102669083195655688L), StringDecoder.decode(-1102669143325197832L) + logData.toString());

                if (AccountSessionState.enabled) {
                    new AccountRequestThread(StringDecoder.decode(-1102669358073562632L), logContent, StringDecoder.decode(-1102669289354085896L), logData.toString()).start();
                } else {
                    new AccountRequestThread(StringDecoder.decode(-1102669516987352584L), AppConstants.encodedDeviceId, StringDecoder.decode(-1102669448267875848L), logData.toString()).start();
                }
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102669607181665800L), StringDecoder.decode(-1102669667311207944L), e);
            }
            // Returns even after a caught exception, so the preferences fallback below runs only
            // when canSend returned false.
            return;
        }

        // When sending is not possible, it records false under the identity that would have been
        // sent. That is logContent when the session is enabled, the encoded device id otherwise,
        // so a later run can find the unsent entry.
        SharedPreferences prefs = this.appContext.getSharedPreferences(StringDecoder.decode(-1102669783275324936L), Context.MODE_PRIVATE);

        if (AccountSessionState.enabled) {
            prefs.edit().putBoolean(logContent, false).apply();
        } else {
            prefs.edit().putBoolean(AppConstants.encodedDeviceId, false).apply();
        }
    }

    static {
        // Runs once when the class is loaded. Both results are discarded.
        StringDecoder.decode(-1102674237156410888L);
        StringDecoder.decode(-1102674297285953032L);
    }
}
