/*
 * Writes a session's file list into the history database, one row per file, and then sends a local
 * broadcast. Each session is written at most once: the isWrittenToDB flag is tested and set while
 * holding the session's monitor, so every call after the first returns early.
 */
package com.teltario.glidex.filetransfer;

import android.content.Context;
import android.content.Intent;

import com.teltario.glidex.App;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.ui.receivehistory.HistoryFileInfo;

import unnamed.HistoryDatabase;
import unnamed.LocalBroadcast;
import unnamed.Logger;
import unnamed.StringDecoder;

public abstract class SessionHistoryWriter {
    public static final int NONE;

    static {
        NONE = 0;
        StringDecoder.decode(-1102472004326311432L);
    }

    /**
     * Save the session info to the database.
     * @param context The application context.
     * @param sessionInfo The session.
     * @param targetDevice The target device info.
     */
    public static void saveSessionHistory(Context context, FileTransferSessionInfo sessionInfo, TargetDeviceInfo targetDevice) {
        synchronized (sessionInfo) {
            // The flag is set before any row is written, so rows that fail later are not attempted
            // again for this session.
            if (sessionInfo.isWrittenToDB) {
                Logger.logInfo(StringDecoder.decode(-1102471059433506312L), StringDecoder.decode(-1102471183987557896L) + sessionInfo.sessionId);
                return;
            }
            sessionInfo.isWrittenToDB = true;
        }
        HistoryDatabase historyDatabase = new HistoryDatabase(context);
        // Old records are trimmed before the new rows are added.
        if (historyDatabase.hasExcessRecords()) {
            historyDatabase.deleteOldestRecords();
        }
        int directExistFunctionType = targetDevice.directExistFunctionType;
        // A function type of 0 is stored as 8.
        int i = directExistFunctionType == 0 ? 8 : directExistFunctionType;
        for (FileTransferInfo fileTransferInfo : sessionInfo.filesInfo) {
            String noneValue = FileTransferSessionInfo.FileTransferState.None.value;
            FileTransferSessionInfo.FileTransferState fileTransferState = FileTransferSessionInfo.FileTransferState.Complete;
            // A file that itself completed is recorded as Complete; any other file takes the
            // session's overall status.
            String fileTransferStatus = fileTransferState.value.equals(fileTransferInfo.fileTransferStatus)
                    ? fileTransferState.value : sessionInfo.fileTransferStatus;
            final int isSender = sessionInfo.isSender ? 1 : 0;
            // The timestamp is read for each file, so rows of one session can carry slightly
            // different times.
            historyDatabase.insertRecord(new HistoryFileInfo(sessionInfo.sessionId, fileTransferInfo.fileName, fileTransferInfo.uriStr, fileTransferInfo.fileSize, System.currentTimeMillis(), targetDevice.deviceName, targetDevice.deviceType, isSender, fileTransferStatus, sessionInfo.failReason, i));
        }
        Intent intent = new Intent(StringDecoder.decode(-1102471407325857288L));
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
    }
}
