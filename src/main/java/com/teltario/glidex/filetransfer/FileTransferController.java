/*
 * Runs file transfer sessions with a connected device over a packet channel, for both sending and
 * receiving. The sender builds a JSON session header, streams each file in chunks of at most 256
 * KiB behind a 24-byte little-endian header, and sends cancel, finish and progress packets. The
 * receiver turns the header into a session, writes each chunk at its offset, checks free space,
 * reports throttled progress and answers completion with a finish packet. Session state lives in
 * the shared sessions map keyed by session id, which the sending path, StatusSender threads, the
 * progress timer and incoming packet handlers all read and write. handleBundle starts or cancels
 * outgoing sessions, and notifyStatus routes action codes 2 to 5 to dispatchPacket.
 * updateNotifications is the closing step: it posts a result notification per session, records
 * still-running sessions as failures, deletes partial incoming files and empties the map.
 */
package com.teltario.glidex.filetransfer;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.Preference;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.ui.HomeActivity2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.AnalyticsUtils;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.ConnectionMessage;
import unnamed.GalleryLoader;
import unnamed.Logger2;
import unnamed.LocalBroadcast;
import unnamed.MediaStorageConstants;
import unnamed.NotificationUtils;
import unnamed.PacketRouter;
import unnamed.PrefsHelper;
import unnamed.ReedSolomonHandler;
import unnamed.SessionHost;
import unnamed.StatusSender;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.TransferDetail;

public final class FileTransferController {
    /**
     * Used for string resources, the content resolver, broadcasts, the private directory lookup
     * and session history writes.
     */
    public Context context;
    /**
     * Tag passed to every Logger2 call in this class.
     */
    public String logTag;
    /**
     * The peer device; its name fills notification titles, and its platform, type and channel go
     * into analytics reports.
     */
    public TargetDeviceInfo targetDevice;
    /**
     * Every outgoing packet goes through forwardPacket on this handler, and sendEvent casts its
     * target to SessionHost; when it is null, packets and events are silently skipped.
     */
    public ReedSolomonHandler packetSender;
    /**
     * Raw map from Long session id to FileTransferSessionInfo, shared by all threads here;
     * updateNotifications clears it, and the sending loop stops once its session id is gone.
     */
    public ConcurrentHashMap sessions;
    /**
     * Created at most once by startProgressTimer; while it is non-null, later calls schedule
     * nothing.
     */
    public Timer progressTimer;
    public boolean hasPendingTask;
    /**
     * Set by dispatchPacket just before an outgoing session header is sent; reportTransferResult
     * subtracts it from the current time to get the duration in milliseconds.
     */
    public long lastSendTime;
    /**
     * Fallback folder for received files; paths are formed by appending a separator literal and
     * then the file name.
     */
    public static final String defaultDir = MediaStorageConstants.downloadDir;
    /**
     * Set to true by parseSessionInfo when the sender's target path yields a non-empty parent
     * directory, and never reset here; it gates the local error broadcast in onFileChunkReceived.
     */
    public boolean usesCustomPath;

    /**
     * Builds one result notification per session from its status: None (still running) is turned
     * into a failure, Complete gets success text, and Cancel gets text chosen by its fail reason.
     * Sender-side failures and cancels are also reported to analytics. Incoming sessions that did
     * not complete have their unfinished files deleted, and the map is emptied at the end.
     */
    public final void updateNotifications() {
        String title, content;
        Context context = this.context;
        // Visits sender and receiver sessions alike; both paths share the title and content
        // variables below.
        for (Map.Entry entry : (Iterable<Map.Entry>) sessions.entrySet()) {
            FileTransferSessionInfo sessionInfo = (FileTransferSessionInfo) entry.getValue();
            Boolean isSender = sessionInfo.isSender;
            long sessionId = sessionInfo.sessionId;
            int sessionFailReason = sessionInfo.failReason;
            // Title and content are reset for each session; a status other than None, Complete or
            // Cancel leaves these defaults and an empty line list.
            title = StringDecoder.decode(-1102464256205309448L);
            content = StringDecoder.decode(-1102464260500276744L);
            ArrayList stringList = new ArrayList();
            Logger2.logMessage(logTag, StringDecoder.decode(-1102463925492827656L) + sessionId +
                    StringDecoder.decode(-1102464200370734600L) + isSender);
            // None at this point means the session never reached a final state, so it is recorded
            // as Fail with InternetProblem before the history is written.
            if (FileTransferSessionInfo.FileTransferState.None.value.equals(sessionInfo.fileTransferStatus)) {
                PrefsHelper.saveFileTransferSuccessFiles(0);  // an unfinished transfer resets the success counter
                sessionInfo.fileTransferStatus = FileTransferSessionInfo.FileTransferState.Fail.value;
                sessionInfo.failReason = FileTransferSessionInfo.FailReason.InternetProblem.type;

                // Written after the status and reason change, so the stored record shows the
                // failure and not the running state.
                SessionHistoryWriter.saveSessionHistory(context, sessionInfo, targetDevice);

                // set result notification fields
                int numOfFile = sessionInfo.numOfFiles;
                // Sender side: the plural or singular resource is chosen by file count, and its
                // placeholder is replaced with the device name; for example numOfFile 3 takes the
                // plural resource.
                if (isSender) {
                    reportTransferResult(sessionInfo);
                    String deviceNum = (numOfFile > 1) ? context.getString(R.string.glidex_15_34_39) : context.getString(R.string.glidex_17_35_13);
                    String[] keyList = new String[]{StringDecoder.decode(-1102464264795244040L)};
                    String[] valueList = new String[]{targetDevice.deviceName};
                    title = AppUtils.replaceAll(deviceNum, keyList, valueList);
                    content = context.getString(R.string.glidex_15_20_9);
                } else {
                    // Receiver side: a multi-file session fills count and device name into one
                    // template, while a single file fills the first file name and device name into
                    // another.
                    String tmpTitle=null;
                    if (numOfFile > 1) {
                        tmpTitle = AppUtils.replaceAll(context.getString(R.string.glidex_2_11_11),
                                new String[]{StringDecoder.decode(-1102464312039884296L), StringDecoder.decode(-1102464359284524552L)},
                                new String[]{Integer.toString(numOfFile), targetDevice.deviceName});
                    } else {
                        String fileName = sessionInfo.getFirstFileName();
                        tmpTitle = AppUtils.replaceAll(context.getString(R.string.glidex_2_11_10),
                                        new String[]{StringDecoder.decode(-1102464423709033992L), StringDecoder.decode(-1102464479543608840L)},
                                        new String[]{fileName, targetDevice.deviceName});
                    }
                    title = tmpTitle;
                    content = context.getString(R.string.glidex_2_11_14);
                }
                // stringList holds the lines of the expanded notification; here it is just the
                // content text.
                stringList.add(content);
            } else if (FileTransferSessionInfo.FileTransferState.Complete.value.equals(sessionInfo.fileTransferStatus)) {
                // Complete branch: content keeps its default, and the detail line goes into
                // stringList instead.
                String tmpTitle, tmpBigContent;
                if (isSender) {
                    // An empty device name falls back to a generic resource string; otherwise the
                    // name is formatted into the title.
                    tmpTitle = TextUtils.isEmpty(targetDevice.deviceName) ?
                                    context.getResources().getString(R.string.sync_15_20_144) :
                            String.format(context.getString(R.string.sync_15_34_39), targetDevice.deviceName);

                    // Human-readable size of the whole session, formatted together with the file
                    // count, such as 3 files and their combined size.
                    String fileSize = AppUtils.formatFileSize(sessionInfo.sessionTotalSize);
                    String keyString = sessionInfo.numOfFiles > 1 ? context
                            .getString(R.string.sync_17_35_12) : context
                            .getString(R.string.sync_15_34_49);
                    tmpBigContent = String.format(keyString, sessionInfo.numOfFiles, fileSize);
                    stringList.add(tmpBigContent);
                } else {
                    // Receiver titles follow the same singular and plural split as the failure
                    // branch, but use the success templates.
                    if (sessionInfo.numOfFiles > 1) {
                        String[] keyList = new String[]{StringDecoder.decode(-1102464543968118280L), StringDecoder.decode(-1102464591212758536L)};
                        String[] valueList = new String[]{Integer.toString(sessionInfo.numOfFiles), targetDevice.deviceName};
                        tmpTitle = AppUtils.replaceAll(context.getString(R.string.glidex_2_11_9), keyList, valueList);
                    } else {
                        String fileName = sessionInfo.getFirstFileName();
                        String[] keyList = new String[]{StringDecoder.decode(-1102464655637267976L), StringDecoder.decode(-1102464711471842824L)};
                        String[] valueList = new String[]{fileName, targetDevice.deviceName};
                        tmpTitle = AppUtils.replaceAll(context.getString(R.string.glidex_2_11_8), keyList, valueList);
                    }
                    tmpBigContent = context.getString(R.string.glidex_2_11_12);
                    stringList.add(tmpBigContent);
                }
                title = tmpTitle;

                // prompt to open the app once enough files were transferred successfully
                int successFiles = sessionInfo.numOfFiles;
                Logger2.logMessage(logTag, StringDecoder.decode(-1102463702154528264L));
                // The stored value is the time the rating prompt was last shown, in milliseconds;
                // the difference from now is converted to whole seconds.
                long lastDisplayTimestamp = Long.valueOf(PrefsHelper.getLastRateDialogTime(App.appContext));
                long intervalSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastDisplayTimestamp);
                // 2592000 seconds is 30 × 86400. Only after that much time does this session's
                // file count get added to the stored success counter.
                if (intervalSeconds >= 2592000L/*30 days*/) {
                    int sessionSuccessFiles = App.appContext.getSharedPreferences(StringDecoder.decode(-1102336682791716360L), Context.MODE_PRIVATE).getInt(Preference.PrefKey.FileTransFerSuccessFiles.name(), 0);
                    Logger2.logMessage(StringDecoder.decode(-1102347201166624264L), StringDecoder.decode(-1102347248411264520L) + sessionSuccessFiles);
                    // Example: the stored counter is 1 and this session had 1 file, so the new
                    // value 2 is saved and reaches the threshold below.
                    sessionSuccessFiles += successFiles;
                    PrefsHelper.saveFileTransferSuccessFiles(sessionSuccessFiles);
                    // The prompt needs at least 2 successful files and an app launch intent; it
                    // always uses notification id 1010, so a new prompt replaces an older one.
                    if (sessionSuccessFiles >= 2) {
                        if (AppUtils.hasLaunchIntent()) {
                            Intent actionIntent = new Intent(App.appContext, HomeActivity2.class);
                            // The boolean extra marks the intent as coming from this prompt; the
                            // channel type is added only when a target device is known.
                            actionIntent.putExtra(StringDecoder.decode(-1102463792348841480L), true);
                            if (targetDevice != null) {
                                actionIntent.putExtra(StringDecoder.decode(-1102463873953220104L), targetDevice.transferChannelType);
                            }
                            // CLEAR_TOP brings an existing instance of the activity forward and
                            // closes whatever sits above it, instead of stacking a new copy.
                            actionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            NotificationUtils.showBigTextNotification(App.appContext, 1010,
                                    context.getString(R.string.glidex_12_1_3),
                                    App.appContext.getString(R.string.glidex_4_1_26), null, actionIntent);
                        }
                    }
                }
            } else if (FileTransferSessionInfo.FileTransferState.Cancel.value.equals(sessionInfo.fileTransferStatus)) {
                // Cancelled sends are reported like failed ones, and the title is built the same
                // way as for a completed send.
                if (isSender) {
                    reportTransferResult(sessionInfo);
                    title = TextUtils.isEmpty(targetDevice.deviceName) ?
                            context.getResources().getString(R.string.sync_15_20_144) :
                            String.format(context.getString(R.string.sync_15_34_39), targetDevice.deviceName);
                } else {
                    // Receiver cancel titles reuse the same templates as the receiver failure
                    // branch.
                    if (sessionInfo.numOfFiles > 1) {
                        String[] keyList = new String[]{StringDecoder.decode(-1102464775896352264L), StringDecoder.decode(-1102464823140992520L)};
                        String[] valueList = new String[]{Integer.toString(sessionInfo.numOfFiles), targetDevice.deviceName};
                        title = AppUtils.replaceAll(context.getString(R.string.glidex_2_11_11), keyList, valueList);
                    } else {
                        String fileName = sessionInfo.getFirstFileName();
                        String[] keyList = new String[]{StringDecoder.decode(-1102464887565501960L), StringDecoder.decode(-1102464943400076808L)};
                        String[] valueList = new String[]{fileName, targetDevice.deviceName};
                        title = AppUtils.replaceAll(context.getString(R.string.glidex_2_11_10), keyList, valueList);
                    }

                }
                // UserCancel and StorageUnavailable each get their own text; any other reason
                // keeps the default content.
                if (sessionFailReason == FileTransferSessionInfo.FailReason.UserCancel.type) {
                    content = context.getString(R.string.glidex_2_11_14);
                } else if (sessionFailReason == FileTransferSessionInfo.FailReason.StorageUnavailable.type) {
                    content = context.getString(R.string.glidex_2_11_13);
                }
                stringList.add(content);
            }
            Context context2 = this.context;

            Boolean sender = sessionInfo.isSender;
            int notId = sessionInfo.notificationId;

            int numOfFiles = sessionInfo.numOfFiles;
            // Only a single-file session gets an image path: the default folder, a separator
            // literal and the first file name. Multi-file sessions pass null.
            String imagePath = numOfFiles > 1 ? null : defaultDir + StringDecoder.decode(-1102465007824586248L) + sessionInfo.getFirstFileName();

            // Grouped by the sender flag, and posted under the session's own notification id, so
            // each session replaces its own earlier notification.
            NotificationUtils.showGroupedNotification(context2, sender, notId, title
                    , content, stringList, 0, 0, imagePath, null, false);

            // an unfinished incoming session leaves partial files behind; remove them
            if (!sessionInfo.isSender && (FileTransferSessionInfo.FileTransferState.Complete.value.equals(sessionInfo.fileTransferStatus) == false)) {
                try {
                    Logger2.logDebug(logTag, StringDecoder.decode(-1102469517540247048L) + sessionInfo);
                    // The writer is closed first so its handle is released before the partial file
                    // is deleted.
                    if (sessionInfo.randomAccessFile != null) {
                        sessionInfo.randomAccessFile.close();
                        sessionInfo.randomAccessFile = null;
                    }
                    for (int i = 0; i < sessionInfo.numOfFiles; i++) {
                        // transferState 4 is set once a file is fully received, so files that
                        // completed inside a failed session are kept.
                        if (sessionInfo.filesInfo[i].transferState != 4) {
                            String filePath = sessionInfo.filesInfo[i].filePath;
                            File file = new File(filePath);
                            if (file.exists()) {
                                Logger2.logDebug(logTag, StringDecoder.decode(-1102469788123186696L) + filePath);
                                file.delete();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure here is only logged; the loop still goes on to notify the
                    // remaining sessions.
                    Logger2.logException(logTag, StringDecoder.decode(-1102470020051420680L), e);
                }
            }
        }
        // Emptied only after every session has been handled; after this, chunks or acks for these
        // ids find no session and are logged and dropped.
        sessions.clear();
    }



    /**
     * Logs the message code and payload, then hands the message to the SessionHost behind
     * packetSender. Nothing is dispatched when packetSender is null. The payload is cast to
     * String, so a message with another payload type throws here.
     */
    public final void sendEvent(ConnectionMessage connectionMessage) {
        String tag = this.logTag;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(-1102469083748550152L));
        CommonUtils.appendIntAndRes(connectionMessage.code, -1102469212597569032L, stringBuilder);
        StringBuilderUtils.appendPair(stringBuilder, (String) connectionMessage.payload, tag);

        ReedSolomonHandler reedSolomonHandler = this.packetSender;
        if (reedSolomonHandler != null) {
            SessionHost sessionHost = (SessionHost) reedSolomonHandler.target;
            sessionHost.eventChannel.dispatch(connectionMessage);
        }
    }

    /**
     * Action codes match dispatchPacket: 2 starts a send, 3 cancels, 4 finishes, 5 reports
     * progress.
     */
    public final void notifyStatus(byte actionType, FileTransferSessionInfo sessionInfo) {
        // progress packets go out directly, everything else on a worker thread
        if (actionType == 5) {
            dispatchPacket(actionType, sessionInfo);
        } else {
            // A StatusSender thread is started with this controller, the action and the session,
            // so callers are not blocked while the packets are built and sent.
            new StatusSender(this, actionType, sessionInfo).start();
        }
    }

    /**
     * Removes local copies made for sending: only files of pathType 1 whose path lies under the
     * app-private directory are deleted, so files elsewhere are untouched. Called from
     * sendFileData's finally block, so it runs after every send attempt, including failed or
     * cancelled ones.
     */
    public final void deleteCachedFiles(FileTransferSessionInfo sessionInfo) {
        Context context = this.context;
        for (int i = 0; i < sessionInfo.numOfFiles; i++) {
            int pathType = sessionInfo.filesInfo[i].pathType;
            String filePath = sessionInfo.filesInfo[i].filePath;
            // getDir returns a private directory named from the files dir, creating it if needed;
            // it is looked up again on each pass.
            String dir = new ContextWrapper(context).getDir(context.getFilesDir().getName(), Context.MODE_PRIVATE).toString();
            // A plain string prefix test decides whether the file belongs to that private
            // directory.
            if (pathType == 1 && filePath.startsWith(dir)) {
                File file = new File(filePath);
                if (file.exists()) {
                    String tag = logTag;
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilderUtils.appendText(-1102455150874641928L, stringBuilder, filePath);
                    stringBuilder.append(StringDecoder.decode(-1102455275428693512L));
                    // The boolean result of the delete call is written into the debug log.
                    stringBuilder.append(file.delete());
                    Logger2.logDebug(tag, stringBuilder.toString());
                }
            }
        }
    }

    /**
     * Receiver side: parses the session header built by sendSessionHeader, using the same JSON
     * keys, into a new session with a unique local name per file, then registers it in the map.
     * Null input returns null. If parsing fails, the exception is logged and the return value is
     * null, or a partly filled object that was never put into the map.
     */
    public final FileTransferSessionInfo parseSessionInfo(byte[] sessionData) {
        String targetPath;
        if (sessionData == null) {
            Logger2.logError(logTag, StringDecoder.decode(-1102457826639267336L));
            return null;
        }
        FileTransferSessionInfo sessionInfo = null;
        try {
            // Bytes are decoded with the platform default charset, while the sender encodes UTF-8.
            String s = new String(sessionData, 0, sessionData.length);
            Logger2.logMessage(logTag, StringDecoder.decode(-1102458045682599432L) + s);
            JSONObject sessionJson = new JSONObject(s);
            // The target path key is optional; a fixed fallback literal is used when it is absent.
            if (sessionJson.has(StringDecoder.decode(-1102451852339758600L))) {
                targetPath = sessionJson.getString(StringDecoder.decode(-1102451852339758600L));
            } else {
                targetPath = StringDecoder.decode(-1102458226071225864L);
            }
            // A non-empty parent directory makes the session save into that folder and turns on
            // usesCustomPath.
            String path = new GalleryLoader().getParentDirectory(targetPath);
            if (!TextUtils.isEmpty(path)) {
                this.usesCustomPath = true;
            }
            sessionInfo = new FileTransferSessionInfo();
            sessionInfo.sessionId = sessionJson.getLong(StringDecoder.decode(-1102451680541066760L));
            sessionInfo.numOfFiles = sessionJson.getInt(StringDecoder.decode(-1102451723490739720L));
            JSONArray filesArray = sessionJson.getJSONArray(StringDecoder.decode(-1102451826569954824L));

            Logger2.logMessage(logTag, StringDecoder.decode(-1102458346330310152L)
                    + sessionInfo.sessionId +
                    StringDecoder.decode(-1102458496654165512L) + sessionInfo.numOfFiles);
            // The array is sized from the numOfFiles field and not from the JSON array, so a
            // shorter array makes getJSONObject throw and the session is not registered.
            FileTransferInfo[] fileInfos = new FileTransferInfo[sessionInfo.numOfFiles];
            long totalSize = 0;
            for (int i = 0; i < sessionInfo.numOfFiles; i++) {
                JSONObject fileJson = filesArray.getJSONObject(i);
                fileInfos[i] = new FileTransferInfo();
                fileInfos[i].fileId = fileJson.getLong(StringDecoder.decode(-1102451770735379976L));
                fileInfos[i].fileSize = fileJson.getLong(StringDecoder.decode(-1102451805095118344L));
                // Without a custom path, files go to the default folder plus a separator literal;
                // a custom path is used as given and joined straight to the file name.
                String savePath = TextUtils.isEmpty(path) ? defaultDir + StringDecoder.decode(-1102458595438413320L) : path;
                // getName keeps only the last path part of the sender's name, for example
                // photo.jpg from a/b/photo.jpg, and createUniqueFile then picks a name that does
                // not clash in the folder.
                String fileName = AppUtils.createUniqueFile(savePath, new File(fileJson.getString(StringDecoder.decode(-1102451783620281864L))).getName());
                fileInfos[i].fileName = fileName;
                fileInfos[i].folderName = savePath;
                fileInfos[i].filePath = savePath + fileName;
                // 0 is the starting state; onFileChunkReceived sets 4 once the file is complete,
                // and updateNotifications keeps only files in state 4.
                fileInfos[i].transferState = 0;
                // The summed declared sizes become the denominator for the receive progress
                // percentage.
                totalSize += fileInfos[i].fileSize;
            }
            sessionInfo.filesInfo = fileInfos;
            sessionInfo.sessionTotalSize = totalSize;
            // Registered only after every file entry has parsed, so chunks for a half-parsed
            // session find no session.
            sessions.put(Long.valueOf(sessionInfo.sessionId), sessionInfo);
            return sessionInfo;
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102458625503184392L), e);
            return sessionInfo;
        }
    }

    /**
     * Handles local requests delivered in a Bundle. Action 2 registers a new outgoing session and
     * queues it for sending, and action 3 cancels a known session that is still running. Other
     * action codes are only logged. Any exception, such as malformed session JSON, is logged and
     * dropped.
     */
    public final void handleBundle(Bundle bundle) {
        ConcurrentHashMap concurrentHashMap = this.sessions;
        Logger2.logDebug(logTag, StringDecoder.decode(-1102449537352386056L));
        if (bundle != null) {
            try {
                byte actionType = bundle.getByte(StringDecoder.decode(-1101900966949471752L));
                Logger2.logDebug(logTag, StringDecoder.decode(-1102449700561143304L) +
                        PacketRouter.describeFunction((byte) 8, actionType));
                if (actionType == 2) {
                    String sessionInfoJSON = bundle.getString(StringDecoder.decode(-1101901065733719560L));
                    FileTransferSessionInfo sessionInfo = FileTransferSessionInfo.fromJsonString(sessionInfoJSON);
                    // The session is marked as sender, which decides how updateNotifications
                    // titles it and whether it is reported to analytics.
                    sessionInfo.isSender = true;
                    // The default id is the session id cast to int, which keeps the low 32 bits;
                    // for example 4294967297L becomes 1.
                    sessionInfo.notificationId = (int) sessionInfo.sessionId;

                    // a notification id supplied in the bundle takes precedence
                    int notID = bundle.getInt(StringDecoder.decode(-1102449923899442696L), 0);
                    if (notID != 0) {
                        sessionInfo.notificationId = notID;
                    }
                    concurrentHashMap.put(Long.valueOf(sessionInfo.sessionId), sessionInfo);

                    Logger2.logDebug(logTag, StringDecoder.decode(-1102450009798788616L) + sessionInfo.sessionId);
                    notifyStatus(actionType, sessionInfo);

                } else if (actionType == 3) {
                    // Cancel requests name the session by id and carry the fail reason to record.
                    long sessionId = bundle.getLong(StringDecoder.decode(-1102450267496826376L));
                    int failReason = bundle.getInt(StringDecoder.decode(-1102450310446499336L));
                    if (concurrentHashMap.containsKey(sessionId)) {
                        FileTransferSessionInfo sessionInfo = (FileTransferSessionInfo) concurrentHashMap.get(sessionId);
                        // Only a running session can be cancelled; a completed or already
                        // cancelled one just logs its current status.
                        if (FileTransferSessionInfo.FileTransferState.None.value.equals(sessionInfo.fileTransferStatus)) {
                            Logger2.logDebug(logTag, StringDecoder.decode(-1102450748533163528L) + sessionInfo.sessionId +
                                    StringDecoder.decode(-1102450976166430216L) + sessionId);
                            sessionInfo.fileTransferStatus = FileTransferSessionInfo.FileTransferState.Cancel.value;
                            sessionInfo.failReason = failReason;
                            // Puts the same object back under its id, so the change in status
                            // stays visible through the map.
                            concurrentHashMap.put(sessionInfo.sessionId, sessionInfo);
                            // notifyStatus with code 3 sends the cancel packet on a worker thread,
                            // which also marks the session Cancel in the map.
                            notifyStatus(actionType, sessionInfo);

                            SessionHistoryWriter.saveSessionHistory(context, sessionInfo, targetDevice);
                        } else {
                            Logger2.logError(logTag, StringDecoder.decode(-1102451062065776136L) + sessionInfo.fileTransferStatus +
                                    StringDecoder.decode(-1102451311173879304L) + sessionInfo.sessionId);
                        }
                    } else {
                        // Unknown session ids are logged and otherwise ignored.
                        Logger2.logError(logTag, StringDecoder.decode(-1102450357691139592L) + sessionId);
                    }
                }
            } catch (Exception e) {
                Logger2.logException(logTag, StringDecoder.decode(-1102451397073225224L), e);
            }
        }
    }
    /**
     * Receiver side: writes one incoming chunk into its file. The 24-byte header names the
     * session, the file and the byte offset. Chunks for unknown or cancelled sessions, or for file
     * ids not in the session, are dropped. A file counts as done when its length on disk equals
     * its declared size, and the session completes when the last file does so with nothing left to
     * receive.
     */
    public final void onFileChunkReceived(byte[] data) {
        RandomAccessFile randomAccessFile;
        Context context = this.context;
        TargetDeviceInfo targetDeviceInfo = this.targetDevice;
        ConcurrentHashMap concurrentHashMap = this.sessions;
        if (data == null) {
            Logger2.logError(logTag, StringDecoder.decode(-1102458758647170568L));
            return;
        }
        int i;
        boolean found = false;
        long sessionId;
        // Starts as a fixed literal, so the error broadcast below still has a name if the failure
        // happens before the file is resolved.
        String fileName = StringDecoder.decode(-1102458939035797000L);
        try {
            // chunk header: sessionId, fileId and offset, 8 bytes each, followed by the payload
            sessionId = AppUtils.readLongLE(Arrays.copyOfRange(data, 0, 8));
            // The map lookup is what ties a chunk to a session created earlier by
            // parseSessionInfo.
            FileTransferSessionInfo fileTransferSessionInfo = (FileTransferSessionInfo) concurrentHashMap.get(Long.valueOf(sessionId));
            if (fileTransferSessionInfo == null) {
                Logger2.logError(logTag, StringDecoder.decode(-1102458943330764296L) + sessionId);
                return;
            } else if (FileTransferSessionInfo.FileTransferState.Cancel.value.equals(fileTransferSessionInfo.fileTransferStatus)) {
                Logger2.logError(logTag, StringDecoder.decode(-1102459179553965576L) + sessionId);
                return;
            } else {
                long offset;
                // Bytes 8 to 15 hold the file id, and bytes 16 to 23 hold the write offset.
                long fileId = AppUtils.readLongLE(Arrays.copyOfRange(data, 8, 16));
                // Linear search by file id; when nothing matches, found stays false and the chunk
                // is ignored without a log entry.
                for (i = 0; i < fileTransferSessionInfo.numOfFiles; i++) {
                    if (fileTransferSessionInfo.filesInfo[i] != null && fileId == fileTransferSessionInfo.filesInfo[i].fileId) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    TransferDetail transferDetail = fileTransferSessionInfo.fileTransferDetailInfo;
                    // Records which file is being written; onProgressReceived compares against
                    // this index to mark the previous file complete.
                    transferDetail.currentFileIndex = i;
                    offset = AppUtils.readLongLE(Arrays.copyOfRange(data, 16, 24));
                    Logger2.logDebug(logTag, StringDecoder.decode(-1102459570395989512L) + fileId +
                            StringDecoder.decode(-1102459660590302728L) + fileTransferSessionInfo.filesInfo[i].fileName +
                            StringDecoder.decode(-1102459716424877576L) + offset);
                    // The payload is everything after the 24-byte header; data shorter than 24
                    // bytes gives a negative length, ByteBuffer.wrap then throws, and the catch
                    // block below handles it.
                    int length = data.length - 24;
                    String folderName = fileTransferSessionInfo.filesInfo[i].folderName;
                    fileName = fileTransferSessionInfo.filesInfo[i].fileName;
                    File folder = new File(folderName);
                    // mkdir creates only the last directory level; its result is written into the
                    // error log.
                    if (!folder.exists()) {
                        Logger2.logError(logTag, StringDecoder.decode(-1102459798029256200L) + folderName + StringDecoder.decode(-1102460012777621000L) + folder.mkdir());
                    }
                    // An empty folder name falls back to the default folder plus a separator
                    // literal.
                    String path = (TextUtils.isEmpty(folderName) ? defaultDir + StringDecoder.decode(-1102460060022261256L) : folderName) + fileName;
                    File file = new File(path);
                    // A new writer is opened only for offset 0, so each file must start with its
                    // offset-0 chunk. The session holds a single writer, so its files are written
                    // one after another.
                    if (offset == 0) {
                        fileTransferSessionInfo.randomAccessFile = new RandomAccessFile(file, StringDecoder.decode(-1102460068612195848L));
                        concurrentHashMap.put(fileTransferSessionInfo.sessionId, fileTransferSessionInfo);
                    }
                    randomAccessFile = fileTransferSessionInfo.randomAccessFile;
                    if (randomAccessFile != null) {
                        // Writing through the channel starts at the file pointer set by seek, so
                        // each chunk lands at the offset it came with.
                        randomAccessFile.seek(offset);
                        fileTransferSessionInfo.randomAccessFile.getChannel().write(ByteBuffer.wrap(data, 24, length));
                    }
                    // When the length on disk equals the declared size, the file is complete and
                    // the writer is closed, so the next file can open its own writer at offset 0.
                    if (file.length() == fileTransferSessionInfo.filesInfo[i].fileSize) {
                        randomAccessFile = fileTransferSessionInfo.randomAccessFile;
                        if (randomAccessFile != null) {
                            randomAccessFile.close();
                            fileTransferSessionInfo.randomAccessFile = null;
                        }
                        concurrentHashMap.put(fileTransferSessionInfo.sessionId, fileTransferSessionInfo);
                        fileTransferSessionInfo.filesInfo[i].fileTransferStatus = FileTransferSessionInfo.FileTransferState.Complete.value;
                    }
                    // Example: 30 MB received of a 120 MB session gives 25; a progress packet goes
                    // out only when the percentage has risen and more than 500 ms have passed
                    // since the last one.
                    int preProgress = fileTransferSessionInfo.sessionReceivePreProgress;
                    fileTransferSessionInfo.sessionReceivedSize += length;
                    // Progress is not computed for chunks of a file whose declared size is zero.
                    if (fileTransferSessionInfo.filesInfo[i].fileSize > 0) {
                        int progress = (int) ((fileTransferSessionInfo.sessionReceivedSize * 100) / fileTransferSessionInfo.sessionTotalSize);
                        if (progress > preProgress && System.currentTimeMillis() - fileTransferSessionInfo.receivePreProgressTime > 500) {
                            fileTransferSessionInfo.receivePreProgressTime = System.currentTimeMillis();
                            fileTransferSessionInfo.sessionReceivePreProgress = progress;
                            fileTransferSessionInfo.currentReceiveFileId = fileId;
                            dispatchPacket((byte) 5, fileTransferSessionInfo);
                        }
                        // Keeps the latest percentage for finalProgress below, even when no packet
                        // was sent.
                        preProgress = progress;
                    }
                    // The receive fails once free space minus the bytes still to come drops under
                    // 52428800 bytes (50 MiB). For example, 200 MiB free with 160 MiB remaining
                    // leaves 40 MiB, which is too little.
                    long remainingSize = fileTransferSessionInfo.sessionTotalSize - fileTransferSessionInfo.sessionReceivedSize;
                    // keep at least 50 MB free beyond what is still to be received
                    if (file.getFreeSpace() - remainingSize < 52428800L) {
                        Logger2.logError(logTag, StringDecoder.decode(-1102460081497097736L));
                        // The session is marked Cancel with StorageUnavailable, so later chunks
                        // for it are dropped by the status check at the top.
                        fileTransferSessionInfo.failReason = FileTransferSessionInfo.FailReason.StorageUnavailable.type;
                        fileTransferSessionInfo.fileTransferStatus = FileTransferSessionInfo.FileTransferState.Cancel.value;
                        if (fileTransferSessionInfo.randomAccessFile != null) {
                            fileTransferSessionInfo.randomAccessFile.close();
                            fileTransferSessionInfo.randomAccessFile = null;
                        }
                        // Code 3 sends the cancel packet with StorageUnavailable to the sender on
                        // a worker thread.
                        notifyStatus((byte) 3, fileTransferSessionInfo);
                        return;
                    }
                    // Checked again after the space test, so a chunk that triggered the storage
                    // cancel never marks its file complete.
                    if (file.length() == fileTransferSessionInfo.filesInfo[i].fileSize) {
                        Logger2.logDebug(logTag, StringDecoder.decode(-1102460459454219784L) + fileTransferSessionInfo.filesInfo[i].fileName + StringDecoder.decode(-1102460515288794632L));
                        // The URI is parsed from the plain path string, and transferState 4 marks
                        // the file as kept by updateNotifications.
                        fileTransferSessionInfo.filesInfo[i].setUri(Uri.parse(path));
                        fileTransferSessionInfo.filesInfo[i].transferState = 4;
                        int finalProgress;
                        // With no bytes left the session is at 100; otherwise the last computed
                        // percentage is used.
                        if (remainingSize == 0) {
                            finalProgress = 100;
                        } else {
                            finalProgress = preProgress;
                        }
                        // The session completes only when the final file in the list finishes with
                        // nothing left to receive.
                        if (finalProgress == 100 && i == fileTransferSessionInfo.numOfFiles - 1) {
                            Logger2.logMessage(logTag, StringDecoder.decode(-1102460558238467592L));
                            // Only a running session moves to Complete; any other status is logged
                            // and left as it is.
                            if (FileTransferSessionInfo.FileTransferState.None.value
                                    .equals(fileTransferSessionInfo.fileTransferStatus)) {
                                Logger2.logMessage(logTag,
                                        StringDecoder.decode(-1102460699972388360L) + PacketRouter.describeFunTypeHex((byte) targetDeviceInfo.directExistFunctionType));
                                fileTransferSessionInfo.fileTransferStatus = FileTransferSessionInfo.FileTransferState.Complete.value;
                                fileTransferSessionInfo.failReason = FileTransferSessionInfo.FailReason.Success.type;
                                // Code 4 sends the finish packet on a worker thread; the sender
                                // answers it in onFileAckReceived.
                                notifyStatus((byte) 4, fileTransferSessionInfo);

                                SessionHistoryWriter.saveSessionHistory(context, fileTransferSessionInfo, targetDeviceInfo);
                            } else {
                                Logger2.logError(logTag,
                                        StringDecoder.decode(-1102461095109379592L) + fileTransferSessionInfo.fileTransferStatus +
                                                StringDecoder.decode(-1102461412936959496L) + fileTransferSessionInfo.sessionId);
                            }
                        }
                        concurrentHashMap.put(fileTransferSessionInfo.sessionId, fileTransferSessionInfo);
                        // The content type is guessed from the file extension; when it starts with
                        // either of two prefixes, an intent carrying the file URI is broadcast.
                        String contentTypeFromName = URLConnection.guessContentTypeFromName(file.getAbsolutePath());
                        if (contentTypeFromName != null && (contentTypeFromName.startsWith(StringDecoder.decode(-1102461498836305416L))
                                || contentTypeFromName.startsWith(StringDecoder.decode(-1102461524606109192L)))) {
                            Intent intent = new Intent(StringDecoder.decode(-1102461550375912968L));
                            intent.setData(Uri.fromFile(file));
                            context.sendBroadcast(intent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in this chunk is logged, and a connection message is always dispatched
            // through sendEvent at the end.
            Logger2.logException(logTag, StringDecoder.decode(-1102461816663885320L), e);
            // The local broadcast with the file name is sent only for custom save paths, and only
            // when the FileNotFoundException message contains a specific marker text.
            if (usesCustomPath) {
                if (e instanceof FileNotFoundException) {
                    String message = e.getMessage();
                    if (!TextUtils.isEmpty(message) && message.contains(StringDecoder.decode(-1102461906858198536L))) {
                        Intent intent = new Intent(StringDecoder.decode(-1102462009937413640L));
                        intent.putExtra(StringDecoder.decode(-1102462138786432520L), StringDecoder.decode(-1102462267635451400L));
                        intent.putExtra(StringDecoder.decode(-1102462357829764616L), fileName);
                        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
                    }
                }
            }
            sendEvent(new ConnectionMessage(StringDecoder.decode(-1102462396484470280L)));
        }
    }

    /**
     * Sender side: handles the finish packet that sendFinish builds on the receiver, reading the
     * session id under the same key. A running session becomes Complete with reason Success, and
     * its history and analytics are recorded. A known session also raises a connection event when
     * packetSender is set, while an unknown id is only logged.
     */
    public final void onFileAckReceived(byte[] data) {
        ConcurrentHashMap concurrentHashMap = this.sessions;
        TargetDeviceInfo targetDeviceInfo = this.targetDevice;
        StringBuilder stringBuilder;
        try {
            stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(-1102462482383816200L));
            // The device's function type is logged as hex before the ack is parsed.
            stringBuilder.append(PacketRouter.describeFunTypeHex((byte) targetDeviceInfo.directExistFunctionType));
            Logger2.logMessage(logTag, stringBuilder.toString());

            long sessionId = new JSONObject(new String(data, StandardCharsets.UTF_8)).getLong(StringDecoder.decode(-1102457452977112584L));
            if (concurrentHashMap.containsKey(sessionId)) {
                FileTransferSessionInfo sessionInfo = (FileTransferSessionInfo) concurrentHashMap.get(sessionId);
                if (sessionInfo != null) {
                    // Only a running session is completed; a cancelled or already completed one
                    // keeps its status and is logged.
                    if (FileTransferSessionInfo.FileTransferState.None.value.equals(sessionInfo.fileTransferStatus)) {
                        sessionInfo.fileTransferStatus = FileTransferSessionInfo.FileTransferState.Complete.value;
                        sessionInfo.failReason = FileTransferSessionInfo.FailReason.Success.type;

                        SessionHistoryWriter.saveSessionHistory(context, sessionInfo, targetDeviceInfo);

                        reportTransferResult(sessionInfo);
                    } else {
                        Logger2.logError(logTag, StringDecoder.decode(-1102462838866101768L) + sessionInfo.fileTransferStatus +
                                StringDecoder.decode(-1102463032139630088L) + sessionInfo.sessionId);
                    }
                }
                // The event is sent for any known session id, even when the status was not
                // changed.
                if (this.packetSender != null) {
                    sendEvent(new ConnectionMessage(StringDecoder.decode(-1102463118038976008L)));
                }
            } else {
                Logger2.logError(logTag, StringDecoder.decode(-1102463221118191112L) + sessionId);
            }
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102463564715574792L), e);
        }
    }

    /**
     * Maps action codes to packet builders: 2 sends the header and then all file data on the
     * calling thread, 3 sends a cancel, 4 a finish and 5 a progress report. Other codes do
     * nothing. Each branch logs any exception and returns normally.
     */
    public final void dispatchPacket(byte actionType, FileTransferSessionInfo sessionInfo) {
        Logger2.logDebug(logTag, StringDecoder.decode(-1102469277022078472L));
        Exception exception;
        String exceptionTag;
        if (actionType == 2) {
            try {
                // Set before the header goes out, so the duration in reportTransferResult covers
                // the whole send.
                lastSendTime = System.currentTimeMillis();
                sendSessionHeader(sessionInfo);
                sendFileData(sessionInfo);
            } catch (Exception e) {
                exception = e;
                exceptionTag = StringDecoder.decode(-1102469375806326280L);
                Logger2.logException(logTag, exceptionTag, exception);
            }
        } else if (actionType == 3) {
            try {
                // Cancel, finish and progress each catch their own errors, so these handlers
                // rarely fire.
                sendCancel(sessionInfo);
            } catch (Exception e2) {
                exception = e2;
                exceptionTag = StringDecoder.decode(-1102469375806326280L);
                Logger2.logException(logTag, exceptionTag, exception);
            }
        } else if (actionType == 4) {
            try {
                sendFinish(sessionInfo);
            } catch (Exception e2) {
                exception = e2;
                exceptionTag = StringDecoder.decode(-1102469375806326280L);
                Logger2.logException(logTag, exceptionTag, exception);
            }
        } else if (actionType == 5) {
            try {
                sendProgress(sessionInfo);
            } catch (Exception e2) {
                exception = e2;
                exceptionTag = StringDecoder.decode(-1102469375806326280L);
                Logger2.logException(logTag, exceptionTag, exception);
            }
        }
    }

    /**
     * Sender side: streams every file of the session in order, reading from a content URI when
     * pathType is 2 or from a file path when it is 1. A file that cannot be opened cancels the
     * whole session with FileInaccessible. Sending stops early when the session leaves the map or
     * is marked Cancel. Cached copies are deleted in the finally block whatever the outcome.
     */
    public final void sendFileData(FileTransferSessionInfo sessionInfo) {
        Context context = this.context;
        ConcurrentHashMap concurrentHashMap = this.sessions;
        Uri uri;
        String filePath;
        try {
            Logger2.logDebug(logTag, StringDecoder.decode(-1102452165872371208L) + sessionInfo.sessionId);
            for (int i = 0; i < sessionInfo.numOfFiles; i++) {
                FileTransferInfo fileInfo = sessionInfo.filesInfo[i];
                // Null entries in the file array are skipped.
                if (fileInfo == null) {
                    continue;
                }
                int pathType = fileInfo.pathType;
                uri = fileInfo.getUri();
                filePath = fileInfo.filePath;
                Logger2.logDebug(logTag, StringDecoder.decode(-1102452376325768712L) + i + StringDecoder.decode(-1102452457930147336L) + fileInfo.fileName +
                        StringDecoder.decode(-1102452513764722184L) + (int) fileInfo.transferState +
                        StringDecoder.decode(-1102452591074133512L) + uri +
                        StringDecoder.decode(-1102452642613741064L) + filePath);
                // pathType 0 is skipped with a warning, as is pathType 2 with an empty URI string.
                // A pathType 1 file whose path is non-empty but missing goes to the last else
                // branch; every other case tries to open a stream.
                if (pathType == 0) {
                    Logger2.logWarning(logTag, StringDecoder.decode(-1102452698448315912L) + fileInfo.fileId);
                } else if (pathType == 2 && uri != null && TextUtils.isEmpty(uri.toString())) {
                    Logger2.logWarning(logTag, StringDecoder.decode(-1102452947556419080L) + fileInfo.fileId);
                } else if (pathType != 1 || TextUtils.isEmpty(filePath) || new File(filePath).exists() != false) {
                    // A pathType 2 entry with a null URI, or any pathType other than 1 or 2,
                    // leaves the stream null and so cancels the session below.
                    InputStream inputStream = null;
                    try {
                        if (pathType == 2) {
                            inputStream = context.getContentResolver().openInputStream(uri);
                        } else if (pathType == 1) {
                            inputStream = Files.newInputStream(Paths.get(filePath));
                        }
                    } catch (Exception e) {
                        Logger2.logException(logTag, StringDecoder.decode(-1102453368463214088L), e);
                    }
                    // Without a stream the session is cancelled, the cancel packet goes out on a
                    // worker thread, the history is saved, and the remaining files are not sent.
                    if (inputStream == null) {
                        Logger2.logError(logTag, StringDecoder.decode(-1102453540261905928L) + uri + StringDecoder.decode(-1102453720650532360L) + filePath);
                        sessionInfo.fileTransferStatus = FileTransferSessionInfo.FileTransferState.Cancel.value;
                        sessionInfo.failReason = FileTransferSessionInfo.FailReason.FileInaccessible.type;
                        notifyStatus((byte) 3, sessionInfo);

                        SessionHistoryWriter.saveSessionHistory(context, sessionInfo, targetDevice);
                        return;
                    }
                    // Example: a 600 KiB file goes out as chunks of 256, 256 and 88 KiB at offsets
                    // 0, 262144 and 524288.
                    long sentSize = 0;
                    int chunkSize;
                    try {
                    do {
                        // The loop runs while bytes remain. A zero-size file gets one pass, sends
                        // a header-only chunk at offset 0, and the while condition then ends the
                        // loop.
                        if (!(fileInfo.fileSize == 0 || sentSize < fileInfo.fileSize)) {
                            break;
                        } else if (concurrentHashMap.containsKey(sessionInfo.sessionId)) {
                            long dataSize;
                            byte[] dataBytes;
                            // Checked before every chunk, so a cancel from sendCancel or
                            // handleBundle takes effect within one chunk. The return skips the
                            // success count, but the finally blocks still close the stream and
                            // delete cached files.
                            if (concurrentHashMap.containsKey(sessionInfo.sessionId) &&
                                    ((FileTransferSessionInfo) concurrentHashMap.get(sessionInfo.sessionId)).fileTransferStatus.equals(FileTransferSessionInfo.FileTransferState.Cancel.value)) {
                                Logger2.logError(logTag, StringDecoder.decode(-1102454201686869512L) + sessionInfo.sessionId);
                                return;
                            }
                            // Each chunk is the remaining byte count capped at 262144 bytes (256
                            // KiB).
                            dataSize = fileInfo.fileSize - sentSize;
                            if (262144 < dataSize) {
                                chunkSize = 262144;
                            } else {
                                chunkSize = (int) dataSize;
                            }
                            // Room for the 24-byte header plus the payload; the receiver reads the
                            // payload length as the packet length minus 24.
                            dataBytes = new byte[(24 + chunkSize)];

                            // chunk header: sessionId, fileId and offset, 8 bytes each
                            System.arraycopy(AppUtils.longToLeBytes(sessionInfo.sessionId), 0, dataBytes, 0, 8);
                            // The offset written is the byte count sent before this chunk, which
                            // the receiver uses for seek.
                            System.arraycopy(AppUtils.longToLeBytes(fileInfo.fileId), 0, dataBytes, 8, 8);
                            System.arraycopy(AppUtils.longToLeBytes(sentSize), 0, dataBytes, 16, 8);
                            if (fileInfo.fileSize > 0) {
                                // read can return fewer bytes than asked for, so this loop repeats
                                // until the chunk is full or the stream ends.
                                int readTotal = 0;
                                while (readTotal < chunkSize) {
                                    // On an early end of stream the rest of the buffer stays
                                    // zero-filled, and sentSize still advances by the full chunk
                                    // size.
                                    int readCount = inputStream.read(dataBytes, 24 + readTotal, chunkSize - readTotal);
                                    if (readCount < 0) {
                                        break;
                                    }
                                    readTotal += readCount;
                                }
                            }
                            sentSize += (long) chunkSize;

                            // Byte pair 8 then 2 marks a data chunk; the other senders here use 8
                            // with 1 for the header, 3 for cancel, 4 for finish and 5 for
                            // progress.
                            PacketInfo packetInfo = new PacketInfo(false, (byte) 8, (byte) 2, dataBytes);
                            if (this.packetSender != null) {
                                this.packetSender.forwardPacket(packetInfo);
                            }
                            // sessionSentSize adds up the bytes sent across all files of the
                            // session.
                            sessionInfo.sessionSentSize += (long) chunkSize;
                        } else {
                            // A session no longer in the map, for example after
                            // updateNotifications cleared it, ends sending for good.
                            Logger2.logError(logTag, StringDecoder.decode(-1102453767895172616L) + sessionInfo.sessionId);
                            return;
                        }
                    } while (fileInfo.fileSize != 0);
                    } finally {
                        // The stream is closed on normal exit and on both early returns.
                        inputStream.close();
                    }
                    // Counted only when a file's loop ends normally; reportTransferResult reports
                    // this number.
                    sessionInfo.numOfSendSuccessFiles++;
                } else {
                    Logger2.logWarning(logTag, StringDecoder.decode(-1102453153714849288L) + fileInfo.fileId);
                }
            }
            Logger2.logMessage(logTag, StringDecoder.decode(-1102454566759089672L));
            concurrentHashMap.put(sessionInfo.sessionId, sessionInfo);
            Logger2.logDebug(logTag, StringDecoder.decode(-1102454893176604168L));
        } catch (Exception e2) {
            Logger2.logException(logTag, StringDecoder.decode(-1102454966191048200L), e2);
            // Errors outside the per-file stream opening are logged and raised as a connection
            // event when a packet sender exists.
            if (this.packetSender != null) {
                sendEvent(new ConnectionMessage(StringDecoder.decode(-1102455064975296008L)));
            }
        } finally {
            // Runs after success, cancellation and errors alike.
            deleteCachedFiles(sessionInfo);
        }
    }

    /**
     * Builds a JSON report of the session: a session summary, device platform and type, channel,
     * file counts, total and received sizes, duration, fail reason and a fixed field. It is sent
     * as an analytics event with id 9701000. Failures are only logged.
     */
    public final void reportTransferResult(FileTransferSessionInfo sessionInfo) {
        TargetDeviceInfo targetDeviceInfo = this.targetDevice;
        try {
            // If no send started on this controller, lastSendTime is 0 and the duration equals the
            // current epoch time in milliseconds.
            long duration = System.currentTimeMillis() - lastSendTime;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(-1102455326968301064L), AnalyticsUtils.describeSession(sessionInfo, targetDeviceInfo));
            jsonObject.put(StringDecoder.decode(-1102455352738104840L), targetDeviceInfo.devicePlatform);
            jsonObject.put(StringDecoder.decode(-1102455391392810504L), targetDeviceInfo.deviceType);
            jsonObject.put(StringDecoder.decode(-1102455421457581576L), AnalyticsUtils.describeChannel(targetDeviceInfo.transferChannelType));
            jsonObject.put(StringDecoder.decode(-1102455477292156424L), sessionInfo.numOfFiles);
            jsonObject.put(StringDecoder.decode(-1102455550306600456L), sessionInfo.numOfSendSuccessFiles);
            jsonObject.put(StringDecoder.decode(-1102455631910979080L), sessionInfo.sessionTotalSize);
            jsonObject.put(StringDecoder.decode(-1102455722105292296L), sessionInfo.sessionReceivedSize);
            jsonObject.put(StringDecoder.decode(-1102455820889540104L), duration);
            jsonObject.put(StringDecoder.decode(-1102455872429147656L), sessionInfo.failReason);
            jsonObject.put(StringDecoder.decode(-1102455923968755208L), StringDecoder.decode(-1102455992688231944L));
            AppConfig tracker = AppConfig.getInstance(App.appContext);
            String report = jsonObject.toString();
            tracker.track(AnalyticsUtils.eventCategory, 9701000, 1, report);
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102456022753003016L), e);
        }
    }

    /**
     * Builds a cancel packet holding the session id and fail reason, marks the session Cancel in
     * the map and forwards the packet. A connection event named after the fail reason is sent
     * afterwards in every case, even when building the packet failed.
     */
    public final void sendCancel(FileTransferSessionInfo sessionInfo) {
        PacketInfo packetInfo;
        try {
            Logger2.logDebug(logTag, StringDecoder.decode(-1102456108652348936L) + sessionInfo.sessionId + StringDecoder.decode(-1102456280451040776L) + sessionInfo.failReason);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(-1102456353465484808L), sessionInfo.sessionId);
            jsonObject.put(StringDecoder.decode(-1102456396415157768L), sessionInfo.failReason);
            byte[] bytes = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
            Logger2.logDebug(logTag, StringDecoder.decode(-1102456426479928840L) + jsonObject);
            // Setting Cancel in the shared map is what makes the chunk loop in sendFileData stop
            // before its next chunk.
            sessionInfo.fileTransferStatus = FileTransferSessionInfo.FileTransferState.Cancel.value;
            sessions.put(sessionInfo.sessionId, sessionInfo);
            packetInfo = new PacketInfo(false, (byte) 8, (byte) 3, bytes);
            if (this.packetSender != null) {
                this.packetSender.forwardPacket(packetInfo);
            }
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102456581098751496L), e);
        }
        sendEvent(new ConnectionMessage(FileTransferSessionInfo.FailReason.getName(sessionInfo.failReason)));
    }


    /**
     * Receiver side: tells the sender that the session finished, sending the session id under the
     * key onFileAckReceived reads, plus the file count. A connection event always follows, even if
     * building the packet failed.
     */
    public final void sendFinish(FileTransferSessionInfo sessionInfo) {
        PacketInfo packetInfo;
        try {
            Logger2.logDebug(logTag, StringDecoder.decode(-1102457285473388040L) + sessionInfo.sessionId);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(-1102457452977112584L), sessionInfo.sessionId);
            jsonObject.put(StringDecoder.decode(-1102457495926785544L), sessionInfo.numOfFiles);
            byte[] bytes = jsonObject.toString().getBytes(StandardCharsets.UTF_8);

            packetInfo = new PacketInfo(false, (byte) 8, (byte) 4, bytes);
            if (this.packetSender != null) {
                this.packetSender.forwardPacket(packetInfo);
            }
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102457543171425800L), e);
        }
        sendEvent(new ConnectionMessage(StringDecoder.decode(-1102457706380183048L)));
    }

    /**
     * Receiver side: reports session id, current file id, received bytes and session total under
     * the keys onProgressReceived reads. Errors are logged and no event is raised.
     */
    public final void sendProgress(FileTransferSessionInfo sessionInfo) {
        PacketInfo packetInfo;
        try {
            Logger2.logDebug(logTag, StringDecoder.decode(-1102456748602476040L) + sessionInfo.sessionId);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(-1102456916106200584L), sessionInfo.sessionId);
            jsonObject.put(StringDecoder.decode(-1102456959055873544L), sessionInfo.currentReceiveFileId);
            jsonObject.put(StringDecoder.decode(-1102456989120644616L), sessionInfo.sessionReceivedSize);
            jsonObject.put(StringDecoder.decode(-1102457062135088648L), sessionInfo.sessionTotalSize);
            byte[] bytes = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
            packetInfo = new PacketInfo(false, (byte) 8, (byte) 5, bytes);
            if (this.packetSender != null) {
                this.packetSender.forwardPacket(packetInfo);
            }
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102457122264630792L), e);
        }
    }


    /**
     * Sender side: builds the header JSON that parseSessionInfo reads, with session id, file count
     * and one entry per file, plus the optional target path. It forwards the header, registers the
     * session and starts the progress timer. Errors are logged and the session is not registered.
     */
    public final void sendSessionHeader(FileTransferSessionInfo sessionInfo) {
        PacketInfo packetInfo;
        try {
            Logger2.logDebug(logTag, StringDecoder.decode(-1102451500152440328L) + sessionInfo);

            JSONObject jsonObject = new JSONObject();
            JSONArray filesArray = new JSONArray();
            jsonObject.put(StringDecoder.decode(-1102451680541066760L), sessionInfo.sessionId);
            jsonObject.put(StringDecoder.decode(-1102451723490739720L), sessionInfo.numOfFiles);
            // Iterates up to numOfFiles, so a null entry in filesInfo throws and the header is not
            // sent.
            for (int i = 0; i < sessionInfo.numOfFiles; i++) {
                JSONObject fileJson = new JSONObject();
                fileJson.put(StringDecoder.decode(-1102451770735379976L), sessionInfo.filesInfo[i].fileId);
                fileJson.put(StringDecoder.decode(-1102451783620281864L), sessionInfo.filesInfo[i].fileName);
                fileJson.put(StringDecoder.decode(-1102451805095118344L), sessionInfo.filesInfo[i].fileSize);
                filesArray.put(i, fileJson);
                // The total is added onto the current sessionTotalSize rather than assigned, so it
                // is right only if the field starts at zero.
                sessionInfo.sessionTotalSize += sessionInfo.filesInfo[i].fileSize;
            }
            jsonObject.put(StringDecoder.decode(-1102451826569954824L), filesArray);
            // The target path and an extra field set to 0 are included only when a target path is
            // set; the receiver falls back to its default folder otherwise.
            if (!TextUtils.isEmpty(sessionInfo.targetPath)) {
                jsonObject.put(StringDecoder.decode(-1102451852339758600L), sessionInfo.targetPath);
                jsonObject.put(StringDecoder.decode(-1102451882404529672L), 0);
            }
            byte[] sessionInfoBytes = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
            Logger2.logDebug(logTag, StringDecoder.decode(-1102451929649169928L) + jsonObject.toString());
            packetInfo = new PacketInfo(false, (byte) 8, (byte) 1, sessionInfoBytes);
            if (this.packetSender != null) {
                this.packetSender.forwardPacket(packetInfo);
            }
            // The session is registered before data is sent, because the chunk loop stops as soon
            // as its id is missing from the map.
            this.sessions.put(sessionInfo.sessionId, sessionInfo);
            // The timer begins only after the header has been forwarded.
            startProgressTimer(sessionInfo.sessionId);
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102452058498188808L), e);
        }
    }

    /**
     * Starts one shared timer that runs a ProgressUpdateTask for the given session at once and
     * then every 1500 ms. If the timer already exists, nothing is scheduled, so the existing task
     * keeps its original session id.
     */
    public final void startProgressTimer(long sessionId) {
        Logger2.logMessage(logTag, StringDecoder.decode(-1102468778805872136L) + sessionId);
        if (progressTimer == null) {
            progressTimer = new Timer();
            progressTimer.schedule(new ProgressUpdateTask(this, sessionId), 0, 1500);
        }
    }

    /**
     * Sender side: applies a progress report from the receiver. It updates the received and total
     * sizes, marks the reported file complete when the whole session has been received, and marks
     * the previously current file complete when the file index has moved on. Unknown session ids
     * and parse errors are logged.
     */
    public final void onProgressReceived(byte[] data) {
        int fileIndex;
        ConcurrentHashMap concurrentHashMap = this.sessions;
        try {
            JSONObject progressJson = new JSONObject(new String(data, StandardCharsets.UTF_8));
            Logger2.logDebug(logTag, StringDecoder.decode(-1102467039344117256L) + progressJson);
            long sessionId = progressJson.getLong(StringDecoder.decode(-1102456916106200584L));
            long fileId = progressJson.getLong(StringDecoder.decode(-1102456959055873544L));
            long receivedSize = progressJson.getLong(StringDecoder.decode(-1102456989120644616L));
            long totalSessionSize = progressJson.getLong(StringDecoder.decode(-1102457062135088648L));
            // This placeholder instance is replaced by the stored session when the id is found and
            // is never used otherwise.
            FileTransferSessionInfo sessionInfo = new FileTransferSessionInfo();
            if (concurrentHashMap.containsKey(sessionId)) {
                sessionInfo = (FileTransferSessionInfo) concurrentHashMap.get(sessionId);
                // If no file matches the reported id, the index stays 0.
                fileIndex = 0;
                for (int index = 0; index < sessionInfo.numOfFiles; index++) {
                    if (sessionInfo.filesInfo[index] != null && fileId == sessionInfo.filesInfo[index].fileId) {
                        // The comparison is with the session total, so the file is marked only
                        // when the report says the whole session was received.
                        if (receivedSize == totalSessionSize) {
                            sessionInfo.filesInfo[index].fileTransferStatus = FileTransferSessionInfo.FileTransferState.Complete.value;
                        }
                        fileIndex = index;
                        break;
                    }
                }
                // Example: the stored index is 0 and the report names file 1, so file 0 is marked
                // Complete before the index moves to 1.
                if (sessionInfo.fileTransferDetailInfo.currentFileIndex != fileIndex) {
                    sessionInfo.filesInfo[sessionInfo.fileTransferDetailInfo.currentFileIndex].fileTransferStatus = FileTransferSessionInfo.FileTransferState.Complete.value;
                }
                // The receiver's figures replace the local ones, including the session total.
                sessionInfo.sessionReceivedSize = receivedSize;
                sessionInfo.sessionTotalSize = totalSessionSize;

                TransferDetail transferDetail = sessionInfo.fileTransferDetailInfo;
                transferDetail.currentFileIndex = fileIndex;
                concurrentHashMap.put(sessionId, sessionInfo);
            } else {
                Logger2.logError(logTag, StringDecoder.decode(-1102467400121370120L) + sessionId);
            }
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102467717948950024L), e);
        }

    }
}
