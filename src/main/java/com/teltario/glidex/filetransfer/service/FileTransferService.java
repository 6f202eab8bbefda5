/*
 * Runs as an Android foreground service that schedules file transfers, allows up to five uploads
 * and five downloads at once, and settles each transfer when it ends. startUpload and
 * startDownload copy the incoming BrowseState into a fresh task. When the matching counter is at
 * five they park the task in AppConstants.pendingSet; otherwise they raise the counter, put the
 * task in AppConstants.activeSet and start an async task over either the UDT link or the relay
 * path. handleComplete, handleCancel and handleFailure lower that counter, broadcast the outcome,
 * write a history row through recordHistory and call flushPending to start parked work. The
 * service stops itself once both counters reach zero, so every counter increment must be matched
 * by exactly one release.
 */
package com.teltario.glidex.filetransfer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.BITrackingDefine.FileTransferEntry;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.manager.UdtCleanupThread;
import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.ui.receivehistory.HistoryFileInfo;
import com.teltario.glidex.utils.Constants.NSDDeviceType;
import com.teltario.glidex.utils.Constants.NSDPlatformType;
import com.teltario.glidex.utils.FileManagerList.FileManagerCallBack;
import com.teltario.glidex.utils.interfacemanager.NotificationCallbackInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import unnamed.AnalyticsUtils;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.AppNotificationBuilder;
import unnamed.AppUtils;
import unnamed.BrowseState;
import unnamed.ContextHelper;
import unnamed.DownloadTask;
import unnamed.HttpDownloadTask;
import unnamed.FeatureChecker;
import unnamed.FileTransferManager;
import unnamed.FileUploadTask;
import unnamed.UdtFileUploadTask;
import unnamed.HistoryDatabase;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.LogUploader;
import unnamed.MediaStorageConstants;
import unnamed.RelayClient;
import unnamed.ServiceBinder;
import unnamed.StringDecoder;
import unnamed.SystemEventReceiver;

/**
 * Also serves as the FileManagerCallBack listener that each scheduled task receives, so the handle
 * methods below act on the shared static counters and maps in AppConstants.
 */
public class FileTransferService extends Service implements FileManagerCallBack {
    /**
     * onBind returns this same binder for every client.
     */
    public final ServiceBinder binder = new ServiceBinder(this);
    /**
     * A static list of the async tasks started by the two start methods, shared by every instance
     * of the service; removeTask followed by add keeps at most one equal entry per task.
     */
    public static final ArrayList<NotificationCallbackInterface> tasks;
    public SystemEventReceiver receiver;
    /**
     * Set in onCreate; its canSend() result gates starting, retrying, flushing and the remote
     * summary throughout the class.
     */
    public LogUploader uploader;
    public UdtManager udtManager;
    /**
     * Counts remote transfers completed since the last summary notification; reportRemote sends
     * the count and resets it to zero only after the send succeeds.
     */
    public int pendingDeviceCount = 0;

    static {
        StringDecoder.decode(-1102498104842569224L);
        // Created once when the class loads, before any service instance exists.
        tasks = new ArrayList<>();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Logger2.logInfo(StringDecoder.decode(-1102491039621367304L), StringDecoder.decode(-1102491125520713224L));
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger2.logMessage(StringDecoder.decode(-1102489828440589832L), StringDecoder.decode(-1102489914339935752L));

        // An unsupported result is only logged, and creation goes on as normal.
        boolean supported = FeatureChecker.isSupported(new ContextHelper(this).context);
        if (!supported) {
            Logger2.logWarning(StringDecoder.decode(-1102489952994641416L), StringDecoder.decode(-1102490038893987336L));
        }

        // uploader and udtManager must be set here before onStartCommand runs flushPending,
        // because the start methods dereference both.
        this.uploader = LogUploader.getInstance(App.context);
        this.udtManager = UdtManager.instance;

        // IMPORTANCE_LOW lets the channel's notifications appear without sound, and public
        // lockscreen visibility shows their full content on the lock screen.
        NotificationChannel channel = new NotificationChannel(
                StringDecoder.decode(-1102490154858104328L),
                App.context.getString(R.string.sync_15_10_3) + StringDecoder.decode(-1102490335246730760L),
                NotificationManager.IMPORTANCE_LOW);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        ((NotificationManager) App.context.getSystemService(NotificationManager.class))
                .createNotificationChannel(channel);

        AppNotificationBuilder notificationBuilder = new AppNotificationBuilder(App.context, StringDecoder.decode(-1102490412556142088L));
        notificationBuilder.notification.icon = R.drawable.ic_receive_file;
        notificationBuilder.priority = 1;
        notificationBuilder.contentTitle = AppNotificationBuilder.buildTitle(getString(R.string.app_name));

        Notification notification = notificationBuilder.build();
        // The id is the millisecond clock cut to int, times a multiplier from 1 to 999; for
        // example Math.random() of 0.5 gives the multiplier 500. The int product can wrap and may
        // come out negative.
        int notificationId = (int) System.currentTimeMillis() * ((int) (Math.random() * 999.0d) + 1);
        startForeground(notificationId, notification);

        // The second startForeground call re-posts the same notification under the fixed id 1002.
        // From API 34 the three-argument overload is used, which also passes a foreground service
        // type.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(1002, notification, 16);
        } else {
            startForeground(1002, notification);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(-1102490592944768520L));
        filter.addAction(StringDecoder.decode(-1102490747563591176L));
        SystemEventReceiver systemEventReceiver = new SystemEventReceiver(0);
        this.receiver = systemEventReceiver;
        // RECEIVER_EXPORTED lets broadcasts from outside the app reach this receiver. The
        // registration is paired with unregisterReceiver in onDestroy, which throws if the
        // receiver was never registered.
        registerReceiver(systemEventReceiver, filter, Context.RECEIVER_EXPORTED);

        AppConfig.getInstance(this);
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1102490910772348424L), StringDecoder.decode(-1102490996671694344L));
        // Uses the receiver stored in onCreate, so onDestroy assumes onCreate finished
        // registration.
        unregisterReceiver(this.receiver);
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.logInfo(StringDecoder.decode(-1102491155585484296L), StringDecoder.decode(-1102491241484830216L));
        // Each start command tries to launch parked transfers in case slots have freed since they
        // were queued.
        flushPending();
        // 1 is START_STICKY, so the system recreates a killed service and calls this method again
        // with a null intent; the intent is not read here.
        return 1;
    }

    /**
     * Removal goes by equals; a task that is not in the list leaves it unchanged.
     */
    public static void removeTask(NotificationCallbackInterface task) {
        tasks.remove(task);
    }

    /**
     * Rolls back a start that could not run: it drops the activeSet entry and lowers the counter
     * the start method raised. No history row or broadcast is made, and the task is not put back
     * in pendingSet.
     */
    private void releaseUnstarted(BrowseState task) {
        AppConstants.activeSet.remove(task.uuid);
        if (task.local) {
            AppConstants.uploadCount--;
        } else {
            AppConstants.downloadCount--;
        }
        if (AppConstants.uploadCount <= 0 && AppConstants.downloadCount <= 0) {
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Sends a tracking event for a finished transfer; local transfers are skipped.
     */
    public static void reportAnalytics(BrowseState transfer, int failReason) {
        try {
            if (transfer.local) return;
            // The event code is 6 for a UDT transfer and 5 for one sent over the relay.
            int analyticsCode = (transfer.transportType) ? 6 : 5;
            // Success is decided by comparing failReason with the Success type, not by looking at
            // the transfer's state.
            boolean isSuccess = FileTransferSessionInfo.FailReason.Success.type == failReason;

            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(-1102497039690679816L), FileTransferEntry.RemoteAccess.getEntry());
            // Platform and device type are fixed values; they are not read from the transfer.
            data.put(StringDecoder.decode(-1102497065460483592L), com.teltario.glidex.utils.Constants.NSDPlatformType.Windows.getType());
            data.put(StringDecoder.decode(-1102497104115189256L), com.teltario.glidex.utils.Constants.NSDDeviceType.Laptop.getType());
            data.put(StringDecoder.decode(-1102497134179960328L), AnalyticsUtils.toEventCode(analyticsCode));
            data.put(StringDecoder.decode(-1102497190014535176L), 1);
            data.put(StringDecoder.decode(-1102497263028979208L), isSuccess ? 1 : 0);
            data.put(StringDecoder.decode(-1102497344633357832L), transfer.sessionId);
            data.put(StringDecoder.decode(-1102497434827671048L), transfer.sizeBytes);
            data.put(StringDecoder.decode(-1102497533611918856L), transfer.durationMillis);
            data.put(StringDecoder.decode(-1102497585151526408L), failReason);
            data.put(StringDecoder.decode(-1102497636691133960L), StringDecoder.decode(-1102497705410610696L));
            Logger2.logInfo(StringDecoder.decode(-1102497735475381768L), StringDecoder.decode(-1102497821374727688L) + data);
            // The JSON payload is handed to AppConfig's worker as a string together with the
            // analytics type and the fixed numeric arguments.
            AppConfig.getInstance(App.context).startWorker(AnalyticsUtils.ANALYTICS_TYPE, 9701000, 1, data.toString());
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102497933043877384L),
                    StringDecoder.decode(-1102498018943223304L), e);
        }
    }

    /**
     * Builds a local (upload) task from transfer and either parks it or starts it.
     * useUdtIfAvailable is true from flushPending and false on retries from handleFailure, which
     * forces the relay path.
     */
    public final void startUpload(BrowseState transfer, boolean useUdtIfAvailable) {
        Logger2.logMessage(StringDecoder.decode(-1102495781265262088L),
                StringDecoder.decode(-1102495867164608008L) + AppConstants.uploadCount + StringDecoder.decode(-1102496034668332552L) + transfer.dir + StringDecoder.decode(-1102496167812318728L) + transfer.fileName);
        // When the uploader cannot send, the method returns without queueing, so the transfer is
        // neither started nor parked.
        if (!this.uploader.canSend()) return;

        // Keeps transfer.dir up to and including the last separator; if there is no separator,
        // lastIndexOf returns -1 and the result is an empty string. On a retry the dir already
        // ends with the separator, so it is kept whole.
        String parentPath = transfer.dir.substring(0, transfer.dir.lastIndexOf(StringDecoder.decode(-1102496245121730056L)) + 1);
        BrowseState task = new BrowseState();
        task.uuid = transfer.uuid;
        // A fresh 16-byte key is drawn on every start, retries included.
        task.encryptionKey = new byte[16];
        new SecureRandom().nextBytes(task.encryptionKey);
        task.dir = parentPath;
        task.fileName = transfer.fileName;
        task.local = true;
        task.mimeType = transfer.mimeType;
        // An empty id means no request id yet. A new one is the truncated clock times a multiplier
        // of 1 to 999, and retries keep the id already set.
        task.requestId = transfer.requestId.isEmpty()
                ? String.valueOf(((int) System.currentTimeMillis()) * ((int) (Math.random() * 999.0d) + 1))
                : transfer.requestId;
        // Attempts are carried over so that the limit in handleFailure counts across retries.
        task.attempts = transfer.attempts;
        task.sizeBytes = transfer.sizeBytes;
        task.sessionId = transfer.sessionId;
        task.listener = this;
        // The first start time is kept across retries, so the duration that recordHistory computes
        // covers every attempt.
        task.startTime = (transfer.startTime == 0) ? System.currentTimeMillis() : transfer.startTime;

        // At five running uploads the task is parked under its uuid, replacing any parked entry
        // with the same uuid. The counter is not touched, so nothing needs to be released later.
        if (AppConstants.uploadCount >= 5) {
            AppConstants.pendingSet.put(task.uuid, task);
            return;
        }
        // From here on, every exit must lower uploadCount again, either through releaseUnstarted
        // or through a handle method once the task ends.
        AppConstants.uploadCount++;

        // UDT needs a live connection, fewer than three consecutive UDT failures and a caller that
        // allows it.
        if (UdtManager.instance.connected
                && UdtManager.consecutiveFailures < 3
                && useUdtIfAvailable) {
            task.transportType = true;
            // The entry goes into activeSet before the task is built, because the task's state is
            // read back from activeSet by uuid further down.
            AppConstants.activeSet.put(task.uuid, task);
            Logger2.logMessage(StringDecoder.decode(-1102496507114735112L), StringDecoder.decode(-1102496593014081032L)
                    + this.udtManager.connected + StringDecoder.decode(-1102496730453034504L) + task.uuid);
            // The connection is checked again after logging; losing it at this point releases the
            // slot at once.
            if (!this.uploader.canSend() || !this.udtManager.connected) {
                releaseUnstarted(task);
                return;
            }
            OkHttpClient unused = RelayClient.httpClient;
            // Both debug flags must be true for the task to start; if either is false, control
            // falls through to the release below.
            if (AppConstants.debugEnabled && AppConstants.verboseLogging) {
                Logger2.logDebug(StringDecoder.decode(-1101891814374163976L), StringDecoder.decode(-1101891870208738824L));
                if (!AppConstants.debugEnabled || !AppConstants.verboseLogging) {
                    Logger2.logDebug(StringDecoder.decode(-1101891947518150152L), StringDecoder.decode(-1101892003352725000L));
                    return;
                } else if (!UdtManager.instance.connected) {
                    Logger2.logDebug(StringDecoder.decode(-1101892145086645768L), StringDecoder.decode(-1101892200921220616L));
                    return;
                } else {
                    Context context = App.context;
                    // The counters and the last sample time start at zero, and the log tag gets
                    // the uuid appended.
                    DownloadTask downloadTask = new DownloadTask();
                    String tag = downloadTask.logTag = StringDecoder.decode(-1102498336770803208L);
                    downloadTask.bytesDone = 0L;
                    downloadTask.progress = 0;
                    downloadTask.lastTime = 0L;
                    downloadTask.lastBytes = 0L;
                    downloadTask.logTag = tag + StringDecoder.decode(-1102498405490279944L) + task.uuid;
                    downloadTask.context = context;
                    BrowseState queued = AppConstants.activeSet.get(task.uuid);
                    downloadTask.browseState = queued;
                    downloadTask.saveDir = MediaStorageConstants.downloadDir;
                    downloadTask.syncStore = FileTransferManager.getInstance(context);
                    (downloadTask.timeFormat = new SimpleDateFormat(StringDecoder.decode(-1102498418375181832L), Locale.US))
                            .setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-1102498504274527752L)));
                    Intent progressIntent = new Intent();
                    downloadTask.notifyIntent = progressIntent;
                    progressIntent.setAction(StringDecoder.decode(-1102498521454396936L));
                    // The progress intent carries the file name, session id and request id of the
                    // activeSet entry.
                    progressIntent.putExtra(StringDecoder.decode(-1102498676073219592L), queued.fileName);
                    progressIntent.putExtra(StringDecoder.decode(-1102498714727925256L), queued.sessionId);
                    progressIntent.putExtra(StringDecoder.decode(-1102498753382630920L), queued.requestId);
                    // Removing before adding stops an equal task from being listed twice.
                    removeTask(downloadTask);
                    tasks.add(downloadTask);
                    // Mode 0 is MODE_PRIVATE; the flag defaults to false when the preference is
                    // missing.
                    downloadTask.speedEnabled = context.getSharedPreferences(StringDecoder.decode(-1102498817807140360L), 0)
                            .getBoolean(StringDecoder.decode(-1102498869346747912L), false);
                    // Each start creates a new cached thread pool to run the task.
                    downloadTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
                    return;
                }
            }
            Logger2.logDebug(StringDecoder.decode(-1101861406005708296L), StringDecoder.decode(-1101861461840283144L));
            // The UDT path could not start, so the slot and the activeSet entry are given back.
            releaseUnstarted(task);
            return;
        }

        // Relay path: the activeSet entry is written before the task starts and is removed later
        // by a handle method or releaseUnstarted.
        task.transportType = false;
        AppConstants.activeSet.put(task.uuid, task);
        OkHttpClient unused2 = RelayClient.httpClient;
        if (AppConstants.debugEnabled && AppConstants.verboseLogging) {
            // The task receives the context and the uuid, not the BrowseState object.
            new HttpDownloadTask(App.context, task.uuid).executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
            return;
        }
        Logger2.logDebug(StringDecoder.decode(-1101860985098913288L), StringDecoder.decode(-1101861040933488136L));
        releaseUnstarted(task);
    }

    /**
     * Settles a user-cancelled transfer. It must be called once per started transfer, because each
     * call lowers a counter without checking that the transfer was still active.
     */
    public final void handleCancel(BrowseState transfer) {
        Logger2.logDebug(StringDecoder.decode(-1102493084025800200L), StringDecoder.decode(-1102493169925146120L)
                + transfer.fileName + StringDecoder.decode(-1102493294479197704L) + AppConstants.uploadCount + StringDecoder.decode(-1102493414738281992L)
                + AppConstants.downloadCount);
        AppConstants.activeSet.remove(transfer.uuid);
        if (transfer.local) {
            AppConstants.uploadCount--;
        } else {
            AppConstants.downloadCount--;
        }
        // The broadcast tells listeners the direction, file name, directory and session of the
        // cancelled transfer.
        Intent intent = new Intent(StringDecoder.decode(-1102493526407431688L));
        intent.putExtra(StringDecoder.decode(-1102493685321221640L), StringDecoder.decode(-1102493715385992712L));
        intent.putExtra(StringDecoder.decode(-1102493749745731080L), transfer.local);
        intent.putExtra(StringDecoder.decode(-1102493796990371336L), transfer.fileName);
        intent.putExtra(StringDecoder.decode(-1102493835645077000L), transfer.dir);
        intent.putExtra(StringDecoder.decode(-1102493908659521032L), transfer.sessionId);
        sendBroadcast(intent);
        // Records the cancel with the UserCancel reason, which also triggers the analytics report.
        recordHistory(transfer, FileTransferSessionInfo.FileTransferState.Cancel.value,
                FileTransferSessionInfo.FailReason.UserCancel.type);
        // When the uploader cannot send, parked transfers stay parked and no summary is attempted.
        if (this.uploader.canSend()) {
            if (!transfer.local) {
                // pendingDeviceCount is not raised here, so a summary sent from this call covers
                // only earlier completions.
                reportRemote(transfer);
            }
            flushPending();
        }
        // The last transfer to end in either direction stops the foreground state and the service.
        if (AppConstants.uploadCount <= 0 && AppConstants.downloadCount <= 0) {
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Settles a successful transfer. The activeSet entry is removed first so that reportRemote
     * does not count this transfer as still running.
     */
    public final void handleComplete(BrowseState transfer) {
        Logger2.logInfo(StringDecoder.decode(-1102491305909339656L), StringDecoder.decode(-1102491391808685576L) + transfer.fileName
                + StringDecoder.decode(-1102491524952671752L) + AppConstants.uploadCount + StringDecoder.decode(-1102491645211756040L) + AppConstants.downloadCount);
        AppConstants.activeSet.remove(transfer.uuid);
        if (transfer.transportType) {
            // A UDT success clears the consecutive failure count, which lets later transfers use
            // UDT again.
            UdtManager.consecutiveFailures = 0;
        }
        if (transfer.local) {
            AppConstants.uploadCount--;
        } else {
            AppConstants.downloadCount--;
        }
        Intent intent = new Intent(StringDecoder.decode(-1102491756880905736L));
        intent.putExtra(StringDecoder.decode(-1102491915794695688L), StringDecoder.decode(-1102491945859466760L));
        intent.putExtra(StringDecoder.decode(-1102491980219205128L), transfer.local);
        intent.putExtra(StringDecoder.decode(-1102492027463845384L), transfer.fileName);
        intent.putExtra(StringDecoder.decode(-1102492066118551048L), transfer.dir);
        intent.putExtra(StringDecoder.decode(-1102492139132995080L), transfer.sessionId);
        sendBroadcast(intent);
        recordHistory(transfer, FileTransferSessionInfo.FileTransferState.Complete.value,
                FileTransferSessionInfo.FailReason.Success.type);
        if (this.uploader.canSend()) {
            if (!transfer.local) {
                // For example, three remote completions while other downloads are active raise the
                // count to 1, 2 and 3. When the last remote work ends, reportRemote sends a count
                // of 3 and resets it.
                this.pendingDeviceCount++;
                reportRemote(transfer);
            }
            flushPending();
        }
        if (AppConstants.uploadCount <= 0 && AppConstants.downloadCount <= 0) {
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Settles a failed transfer. The failed task object is passed back into a start method, which
     * copies it into a new task.
     */
    public final void handleFailure(BrowseState transfer) {
        Logger2.logDebug(StringDecoder.decode(-1102492177787700744L), StringDecoder.decode(-1102492263687046664L)
                + transfer.fileName + StringDecoder.decode(-1102492379651163656L) + transfer.attempts + StringDecoder.decode(-1102492444075673096L)
                + AppConstants.uploadCount + StringDecoder.decode(-1102492564334757384L) + AppConstants.downloadCount);
        AppConstants.activeSet.remove(transfer.uuid);
        // Attempts rise before any retry. Starting from 0, relay failures give 1 and 2, both
        // retried, then 3, which is final; so there are at most three relay tries unless a UDT
        // failure used one of the counts.
        transfer.attempts++;
        if (transfer.local) {
            AppConstants.uploadCount--;
        } else {
            AppConstants.downloadCount--;
        }
        Intent intent = new Intent(StringDecoder.decode(-1102492676003907080L));
        intent.putExtra(StringDecoder.decode(-1102492834917697032L), StringDecoder.decode(-1102492864982468104L));
        intent.putExtra(StringDecoder.decode(-1102492886457304584L), transfer.local);
        intent.putExtra(StringDecoder.decode(-1102492933701944840L), transfer.fileName);
        intent.putExtra(StringDecoder.decode(-1102492972356650504L), transfer.dir);
        intent.putExtra(StringDecoder.decode(-1102493045371094536L), transfer.sessionId);
        sendBroadcast(intent);

        // A UDT failure is retried at once over the other transport without checking attempts,
        // unless the uploader cannot send; then it is recorded as failed with InternetProblem. A
        // later failure of that retry falls under the attempt limit below.
        if (transfer.transportType) {
            // The count is shared by every UDT transfer, not kept per file.
            UdtManager.consecutiveFailures++;
            if (UdtManager.consecutiveFailures >= 3) {
                // run() executes the cleanup on the calling thread, and the method continues only
                // after it returns.
                new UdtCleanupThread(this.udtManager).run();
            }
            if (!this.uploader.canSend()) {
                recordHistory(transfer, FileTransferSessionInfo.FileTransferState.Fail.value,
                        FileTransferSessionInfo.FailReason.InternetProblem.type);
            } else if (transfer.local) {
                // Passing false sends the retry over the relay path.
                startUpload(transfer, false);
            } else {
                startDownload(transfer, false);
            }
        } else {
            if (this.uploader.canSend()) {
                if (transfer.attempts < 3) {
                    if (transfer.local) {
                        startUpload(transfer, false);
                    } else {
                        startDownload(transfer, false);
                    }
                } else {
                    // On the final relay failure a remote transfer can still trigger the summary,
                    // and parked work is started in the freed slot.
                    if (!transfer.local) {
                        reportRemote(transfer);
                    }
                    recordHistory(transfer, FileTransferSessionInfo.FileTransferState.Fail.value,
                            FileTransferSessionInfo.FailReason.InternetProblem.type);
                    flushPending();
                }
            } else {
                recordHistory(transfer, FileTransferSessionInfo.FileTransferState.Fail.value,
                        FileTransferSessionInfo.FailReason.InternetProblem.type);
                Logger2.logMessage(StringDecoder.decode(-1102495527862191624L),
                        StringDecoder.decode(-1102495613761537544L) + AppConstants.pendingSet.size());
                // All parked transfers in both directions are dropped without history rows; only
                // this transfer is recorded as failed.
                AppConstants.pendingSet.clear();
            }
        }
        if (AppConstants.uploadCount <= 0 && AppConstants.downloadCount <= 0) {
            stopForeground(true);
            stopSelf();
        }
    }

    /*
     * Starts queued transfers while upload or download slots are free.
     */
    public final synchronized void flushPending() {
        Logger2.logMessage(StringDecoder.decode(-1102494767652980232L),
                StringDecoder.decode(-1102494853552326152L) + AppConstants.pendingSet.size());
        Iterator<ConcurrentHashMap.Entry<String, BrowseState>> it = AppConstants.pendingSet.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, BrowseState> entry = it.next();
            BrowseState task = entry.getValue();
            if (task == null) {
                Logger2.logDebug(StringDecoder.decode(-1102495012466116104L),
                        StringDecoder.decode(-1102495098365462024L) + entry.getKey());
            } else {
                Logger2.logInfo(StringDecoder.decode(-1102495283049055752L),
                        StringDecoder.decode(-1102495368948401672L) + entry.getKey() + StringDecoder.decode(-1102495407603107336L)
                                + task.fileName + StringDecoder.decode(-1102495463437682184L) + task.local);
                // Each entry is removed only after its start call. For example, with uploadCount
                // at 4 and two local tasks parked, the first starts and raises the count to 5, and
                // the second stays parked.
                if (task.local) {
                    if (AppConstants.uploadCount < 5) {
                        startUpload(task, true);
                        it.remove();
                    }
                } else if (AppConstants.downloadCount < 5) {
                    startDownload(task, true);
                    it.remove();
                }
            }
        }
    }

    /**
     * Sends one summary notification only when no remote transfer is parked or active and at least
     * one completion is waiting to be reported.
     */
    public final void reportRemote(BrowseState transfer) {
        boolean hasRemoteDownloads = false;
        Iterator<ConcurrentHashMap.Entry<String, BrowseState>> it = AppConstants.pendingSet.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BrowseState task = it.next().getValue();
            // Parked remote transfers are checked first; activeSet is scanned only if none is
            // found.
            if (task != null && !task.local) {
                hasRemoteDownloads = true;
                break;
            }
        }
        if (!hasRemoteDownloads) {
            Iterator<ConcurrentHashMap.Entry<String, BrowseState>> it2 = AppConstants.activeSet.entrySet().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                BrowseState task2 = it2.next().getValue();
                if (task2 != null && !task2.local) {
                    hasRemoteDownloads = true;
                    break;
                }
            }
        }
        if (!hasRemoteDownloads && this.pendingDeviceCount != 0) {
            String dir;
            try {
                StringDecoder.decode(-1102494329566316040L); // result not used
                // With exactly one pending completion the reported path includes the file name;
                // with more it is just the directory of the transfer passed in.
                if (this.pendingDeviceCount == 1) {
                    dir = transfer.dir + StringDecoder.decode(-1102494333861283336L) + transfer.fileName;
                } else {
                    dir = transfer.dir;
                }
                JSONObject payload = new JSONObject();
                payload.put(StringDecoder.decode(-1102494342451217928L), this.pendingDeviceCount);
                // The path is encoded as UTF-8 and then Base64 before it goes into the JSON.
                payload.put(StringDecoder.decode(-1102494385400890888L),
                        Base64.getEncoder().encodeToString(dir.getBytes(StandardCharsets.UTF_8)));
                payload.put(StringDecoder.decode(-1102494424055596552L), AppUtils.getDeviceNameSetting());
                FileTransferManager.getInstance(getApplicationContext()).sendNotification(
                        StringDecoder.decode(-1102494471300236808L), payload.toString());
                // The reset comes after the send, so a failed send keeps the count and a later
                // call reports the total.
                this.pendingDeviceCount = 0;
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102494522839844360L),
                        StringDecoder.decode(-1102494608739190280L), e);
            }
        }
    }

    /**
     * Mirror of startUpload for remote transfers: same cap of five, same UDT rules and same
     * release on failure. It keeps the full directory and also copies the uri and priority.
     */
    public final void startDownload(BrowseState transfer, boolean useUdtIfAvailable) {
        Logger2.logMessage(StringDecoder.decode(-1102496253711664648L),
                StringDecoder.decode(-1102496339611010568L) + useUdtIfAvailable);
        if (!this.uploader.canSend()) return;

        // Appends the suffix unless dir equals the first constant or already ends with the suffix;
        // this changes the caller's transfer too. dir must be non-empty unless it equals that
        // constant, because substring(length - 1) needs one character.
        if (!transfer.dir.equals(StringDecoder.decode(-1102496438395258376L))
                && !transfer.dir.substring(transfer.dir.length() - 1).equals(StringDecoder.decode(-1102496489934865928L))) {
            transfer.dir += StringDecoder.decode(-1102496498524800520L);
        }
        BrowseState task = new BrowseState();
        task.uuid = transfer.uuid;
        task.encryptionKey = new byte[16];
        new SecureRandom().nextBytes(task.encryptionKey);
        task.uri = transfer.uri;
        task.dir = transfer.dir;
        task.fileName = transfer.fileName;
        task.local = false;
        task.mimeType = transfer.mimeType;
        task.sessionId = transfer.sessionId;
        task.priority = transfer.priority;
        task.requestId = transfer.requestId.isEmpty()
                ? String.valueOf(((int) System.currentTimeMillis()) * ((int) (Math.random() * 999.0d) + 1))
                : transfer.requestId;
        task.attempts = transfer.attempts;
        task.sizeBytes = transfer.sizeBytes;
        task.listener = this;
        task.startTime = (transfer.startTime == 0) ? System.currentTimeMillis() : transfer.startTime;

        // At five running downloads the task is parked and downloadCount stays unchanged.
        if (AppConstants.downloadCount >= 5) {
            AppConstants.pendingSet.put(task.uuid, task);
            return;
        }
        AppConstants.downloadCount++;

        // This UDT path starts a UdtFileUploadTask and follows the same checks and release steps
        // as startUpload.
        if (UdtManager.instance.connected
                && UdtManager.consecutiveFailures < 3
                && useUdtIfAvailable) {
            task.transportType = true;
            AppConstants.activeSet.put(task.uuid, task);
            Logger2.logMessage(StringDecoder.decode(-1102496777697674760L), StringDecoder.decode(-1102496863597020680L)
                    + this.udtManager.connected + StringDecoder.decode(-1102496992446039560L) + task.uuid);
            if (!this.uploader.canSend() || !this.udtManager.connected) {
                releaseUnstarted(task);
                return;
            }
            OkHttpClient unused = RelayClient.httpClient;
            if (AppConstants.debugEnabled && AppConstants.verboseLogging) {
                Logger2.logDebug(StringDecoder.decode(-1101892312590370312L), StringDecoder.decode(-1101892368424945160L));
                if (!AppConstants.debugEnabled || !AppConstants.verboseLogging) {
                    Logger2.logDebug(StringDecoder.decode(-1101892437144421896L), StringDecoder.decode(-1101892492978996744L));
                    return;
                } else if (!UdtManager.instance.connected) {
                    Logger2.logDebug(StringDecoder.decode(-1101892634712917512L), StringDecoder.decode(-1101892690547492360L));
                    return;
                } else {
                    Context context = App.context;
                    UdtFileUploadTask uploadTask = new UdtFileUploadTask();
                    String tag = uploadTask.tag = StringDecoder.decode(-1102516586086843912L);
                    uploadTask.transferredBytes = 0L;
                    uploadTask.status = 0;
                    uploadTask.lastSampleTime = 0L;
                    uploadTask.lastSentBytes = 0L;
                    uploadTask.tag = tag + StringDecoder.decode(-1102516654806320648L) + task.uuid;
                    uploadTask.context = context;
                    BrowseState queued = AppConstants.activeSet.get(task.uuid);
                    uploadTask.transfer = queued;
                    try {
                        Charset charset = StandardCharsets.UTF_8;
                        // String.valueOf turns the charset into its name for URLEncoder; the
                        // directory and file name are stored URL-encoded.
                        uploadTask.fileUri = URLEncoder.encode(queued.dir, String.valueOf(charset));
                        uploadTask.fileName = URLEncoder.encode(queued.fileName, String.valueOf(charset));
                    } catch (UnsupportedEncodingException e) {
                        Logger2.logException(uploadTask.tag, StringDecoder.decode(-1102516667691222536L), e);
                    }
                    (uploadTask.dateFormat = new SimpleDateFormat(StringDecoder.decode(-1102516745000633864L), Locale.US))
                            .setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-1102516830899979784L)));
                    uploadTask.syncHistory = FileTransferManager.getInstance(uploadTask.context);
                    Intent progressIntent = new Intent();
                    uploadTask.intent = progressIntent;
                    progressIntent.setAction(StringDecoder.decode(-1102516848079848968L));
                    progressIntent.putExtra(StringDecoder.decode(-1102517002698671624L), uploadTask.transfer.fileName);
                    progressIntent.putExtra(StringDecoder.decode(-1102517041353377288L), uploadTask.transfer.sessionId);
                    progressIntent.putExtra(StringDecoder.decode(-1102517080008082952L), uploadTask.transfer.requestId);
                    removeTask(uploadTask);
                    tasks.add(uploadTask);
                    uploadTask.useAltText = uploadTask.context.getSharedPreferences(StringDecoder.decode(-1102517144432592392L), 0)
                            .getBoolean(StringDecoder.decode(-1102517195972199944L), false);
                    uploadTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
                    return;
                }
            }
            Logger2.logDebug(StringDecoder.decode(-1101861603574203912L), StringDecoder.decode(-1101861659408778760L));
            releaseUnstarted(task);
            return;
        }

        // Relay path for a remote transfer, run only when both debug flags are true; otherwise the
        // slot is released at the end.
        task.transportType = false;
        AppConstants.activeSet.put(task.uuid, task);
        OkHttpClient unused2 = RelayClient.httpClient;
        if (AppConstants.debugEnabled && AppConstants.verboseLogging) {
            Context context = App.context;
            FileUploadTask uploadTask = new FileUploadTask();
            String tag = uploadTask.logTag = StringDecoder.decode(-1102533924869817864L);
            uploadTask.state = 0;
            uploadTask.lastProgressBytes = 0L;
            uploadTask.lastUpdateTime = 0L;
            // showSpeed is set to false here and then overwritten from the preference just before
            // the task runs.
            uploadTask.showSpeed = false;
            uploadTask.logTag = tag + StringDecoder.decode(-1102533980704392712L) + task.uuid;
            uploadTask.context = context;
            BrowseState queued = AppConstants.activeSet.get(task.uuid);
            uploadTask.transfer = queued;
            try {
                Charset charset = StandardCharsets.UTF_8;
                uploadTask.clientId = URLEncoder.encode(queued.dir, String.valueOf(charset));
                uploadTask.authToken = URLEncoder.encode(queued.fileName, String.valueOf(charset));
            } catch (UnsupportedEncodingException e) {
                Logger2.logException(uploadTask.logTag, StringDecoder.decode(-1102533993589294600L), e);
            }
            // resume is true on any retry, that is, whenever attempts is not zero.
            uploadTask.resume = uploadTask.transfer.attempts != 0;
            Logger2.logMessage(uploadTask.logTag, StringDecoder.decode(-1102534070898705928L)
                    + uploadTask.transfer.fileName + StringDecoder.decode(-1102534118143346184L)
                    + uploadTask.transfer.attempts + StringDecoder.decode(-1102534186862822920L)
                    + uploadTask.transfer.sizeBytes);
            Intent progressIntent = new Intent();
            uploadTask.notificationIntent = progressIntent;
            progressIntent.setAction(StringDecoder.decode(-1102534281352103432L));
            progressIntent.putExtra(StringDecoder.decode(-1102534435970926088L), uploadTask.transfer.fileName);
            progressIntent.putExtra(StringDecoder.decode(-1102534474625631752L), uploadTask.transfer.sessionId);
            progressIntent.putExtra(StringDecoder.decode(-1102534513280337416L), uploadTask.transfer.requestId);
            removeTask(uploadTask);
            tasks.add(uploadTask);
            uploadTask.showSpeed = uploadTask.context.getSharedPreferences(StringDecoder.decode(-1102534577704846856L), 0)
                    .getBoolean(StringDecoder.decode(-1102534629244454408L), false);
            uploadTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
            return;
        }
        Logger2.logDebug(StringDecoder.decode(-1101860787530417672L), StringDecoder.decode(-1101860843364992520L));
        releaseUnstarted(task);
    }

    /**
     * Writes one history row for an ended transfer and then reports analytics. Any exception is
     * logged and swallowed, so a database error also skips the analytics report.
     */
    public final void recordHistory(BrowseState transfer, String status, int failReason) {
        try {
            // Elapsed time is measured from startTime, which the start methods keep from the first
            // attempt.
            transfer.durationMillis = System.currentTimeMillis() - transfer.startTime;
            HistoryDatabase db = new HistoryDatabase(this);
            // Old rows are trimmed before the insert when the database reports too many.
            if (db.hasExcessRecords()) {
                db.deleteOldestRecords();
            }
            String source;
            if (transfer.local) {
                source = transfer.dir + transfer.fileName;
            } else {
                // Local transfers record their full path; remote ones record the uri, or a fixed
                // fallback string when the uri is null.
                source = transfer.uri != null ? transfer.uri.toString() : StringDecoder.decode(-1102493947314226696L);
            }
            // Both timestamps are the current time. The direction value is 0 for a local transfer
            // and 1 for a remote one.
            HistoryFileInfo info = new HistoryFileInfo(
                    System.currentTimeMillis(),
                    transfer.fileName,
                    source,
                    transfer.sizeBytes,
                    System.currentTimeMillis(),
                    AppConstants.sessionToken,
                    com.teltario.glidex.utils.Constants.NSDDeviceType.Laptop.getType(),
                    transfer.local ? 0 : 1,
                    status,
                    failReason,
                    -112
            );
            db.insertRecord(info);
            // Sends an intent through LocalBroadcast after the insert so that registered receivers
            // can reload the history.
            Intent updateIntent = new Intent(StringDecoder.decode(-1102493951609193992L));
            LocalBroadcast.getInstance(App.context).sendBroadcast(updateIntent);
            // Analytics runs after the insert, so it is skipped whenever the insert throws.
            reportAnalytics(transfer, failReason);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102494131997820424L),
                    StringDecoder.decode(-1102494217897166344L), e);
        }
    }
}
