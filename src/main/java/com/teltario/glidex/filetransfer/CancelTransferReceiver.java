/*
 * Listens for the broadcast that ProgressUpdateTask attaches to a transfer's progress notification
 * and cancels the matching session. The intent must carry SessionHost.ACTION_NOTIFICATION both as
 * its action and as the key of an int extra. Only the value 8 leads to a cancel, and only while
 * the session id is still in the host's session map. The cancel itself goes to
 * SessionHost.handleCancel with the user-cancel fail reason, and each failure is logged rather
 * than thrown.
 */
package com.teltario.glidex.filetransfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.PacketRouter;
import unnamed.Logger;
import unnamed.SessionHost;
import unnamed.StringDecoder;

public final class CancelTransferReceiver extends BroadcastReceiver {
    public final SessionHost transferManager;

    public CancelTransferReceiver(SessionHost transferManager) {
        this.transferManager = transferManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        SessionHost host = this.transferManager;
        int actionType;
        long sessionId;
        String logTag;
        StringBuilder builder;
        String actionName;
        try {
            Logger.logInfo(host.logTag, StringDecoder.decode(-1102476011530798600L));
            String action = intent.getAction();
            String notificationAction = SessionHost.ACTION_NOTIFICATION;
            // The action comparison ignores case; any other broadcast is dropped after the entry
            // log.
            if (!notificationAction.equalsIgnoreCase(action)) {
                return;
            }
            // Absent extras read as -1 for the action type and 0 for the session id.
            actionType = intent.getIntExtra(notificationAction, -1);
            sessionId = intent.getLongExtra(StringDecoder.decode(-1102476157559686664L), 0L);
            logTag = host.logTag;
            builder = new StringBuilder().append(StringDecoder.decode(-1102476200509359624L));
            PacketRouter instance = PacketRouter.instance;
            actionName = StringDecoder.decode(-1102368426895001096L);
        } catch (Exception e) {
            Logger.logError(host.logTag, StringDecoder.decode(-1102476715905435144L), e);
            return;
        }
        try {
            // Used only for logging: 8 gets a fixed name, and any other value is shown as its
            // number.
            if (actionType != 8) {
                actionName = Integer.toString(actionType);
            } else {
                actionName = StringDecoder.decode(-1102368431189968392L);
            }
        } catch (Exception e) {
            try {
                Logger.logError(StringDecoder.decode(-1102368602988660232L), StringDecoder.decode(-1102368684593038856L), e);
            } catch (Exception logFailure) {
                Logger.logError(host.logTag, StringDecoder.decode(-1102476715905435144L), logFailure);
                return;
            }
        }
        try {
            Logger.logInfo(logTag, builder.append(actionName).append(StringDecoder.decode(-1102476389487920648L)).append(sessionId).toString());
            // 8 is the cancel action sent from the progress notification.
            if (actionType != 8) {
                return;
            }
            // A cancel for an id no longer in the map is only logged and does nothing else.
            if (!host.fileTransferController.sessions.containsKey(sessionId)) {
                Logger.logInfo(host.logTag, StringDecoder.decode(-1102476449617462792L));
                return;
            }
            SessionHost.handleCancel(host, intent, FileTransferSessionInfo.FailReason.UserCancel.type);
        } catch (Exception e) {
            Logger.logError(host.logTag, StringDecoder.decode(-1102476715905435144L), e);
        }
    }
}
