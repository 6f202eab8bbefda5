/*
 * Timer task that refreshes one session's progress notification on each run. It looks up the
 * session by id in the controller's shared sessions map and computes a percentage. When the
 * controller has a pending task, it also computes speed and remaining time. It then posts a
 * grouped notification and forwards the percentage to the host's progress listener. It cancels
 * itself once the session is gone, the controller's progressTimer is null, or the session's status
 * is Complete. Speed is measured against the time and size that the previous run stored in the
 * session's TransferDetail, so each run must update that baseline.
 */
package com.teltario.glidex.filetransfer;

import android.content.Context;
import android.content.Intent;

import com.teltario.glidex.R;
import com.teltario.glidex.common.TargetDeviceInfo;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AppUtils;
import unnamed.FormatHelper;
import unnamed.PacketRouter;
import unnamed.Logger;
import unnamed.NotificationUtils;
import unnamed.ReedSolomonHandler;
import unnamed.SessionHost;
import unnamed.StringDecoder;
import unnamed.TransferDetail;

public final class ProgressUpdateTask extends TimerTask {
    public final FileTransferController session;
    public long sessionId;

    public ProgressUpdateTask(FileTransferController controller, long sessionId) {
        this.session = controller;
        this.sessionId = 0L;
        Logger.logInfo(controller.logTag, StringDecoder.decode(-1102447677631546888L) + sessionId);
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        FileTransferController controller = session;
        ConcurrentHashMap sessions = controller.sessions;
        long id = sessionId;
        FileTransferSessionInfo info = (FileTransferSessionInfo) sessions.get(id);
        // With the session removed from the map, this task stops itself so the timer no longer
        // runs it.
        if (info == null) {
            Logger.logWarning(controller.logTag, StringDecoder.decode(-1102447823660434952L) + id);
            cancel();
            return;
        }
        Timer progressTimer = controller.progressTimer;
        // If either condition fails, control falls through to the final log and cancel below.
        if (progressTimer != null && !FileTransferSessionInfo.FileTransferState.Complete.value.equals(info.fileTransferStatus)) {
            ConcurrentHashMap sessionMap = controller.sessions;
            Context context = controller.context;
            TargetDeviceInfo targetDevice = controller.targetDevice;
            Logger.logInfo(controller.logTag, StringDecoder.decode(-1102467863977838088L) + id);
            try {
                StringDecoder.decode(-1102468031481562632L);
                StringDecoder.decode(-1102468035776529928L);
                // Read again from the map; a null here only ends this run, while a null above also
                // cancels the task.
                FileTransferSessionInfo current = (FileTransferSessionInfo) sessionMap.get(id);
                if (current == null) {
                    Logger.logWarning(controller.logTag, StringDecoder.decode(-1102468040071497224L) + id);
                    return;
                }
                long sessionTotalSize = current.sessionTotalSize;
                int percent;
                // A zero total counts as done and avoids dividing by zero; otherwise, for example,
                // 250 of 1000 bytes gives 25.
                if (sessionTotalSize == 0L) {
                    percent = 100;
                } else {
                    percent = (int) (current.sessionReceivedSize * 100L / sessionTotalSize);
                }
                // Sender and receiver get different titles; with a known device name, the plural
                // text is used for more than one file, and without a name a fixed text is shown.
                String title = current.isSender
                        ? targetDevice.deviceName == null ? context.getResources().getString(R.string.sync_15_20_147)
                        : String.format(context.getString(current.numOfFiles > 1 ? R.string.sync_15_34_39
                        : R.string.sync_17_35_13), targetDevice.deviceName)
                        : targetDevice.deviceName == null ? context.getResources().getString(R.string.sync_15_20_146)
                        : String.format(context.getString(current.numOfFiles > 1 ? R.string.sync_15_34_40
                        : R.string.sync_17_35_11), targetDevice.deviceName);
                String progressText = String.format(context.getString(R.string.text_file_transfer_progress),
                        AppUtils.formatFileSize(current.sessionReceivedSize), AppUtils.formatFileSize(current.sessionTotalSize),
                        Integer.valueOf(percent));
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList details = new ArrayList<>();
                details.add(progressText);
                // The extra lines for channel, speed, sizes and remaining time are added only when
                // the controller has a pending task.
                if (controller.hasPendingTask) {
                    String channelName = PacketRouter.getFunTypeName(targetDevice.transferChannelType);
                    long sessionReceivedSize = current.sessionReceivedSize;
                    TransferDetail detail = current.fileTransferDetailInfo;
                    // Bytes per second since the previous update.
                    long elapsedMillis = currentTimeMillis - detail.lastUpdateTime;
                    // Example: 2,000,000 more bytes over 500 ms gives 4,000,000 bytes per second;
                    // an elapsed time of zero or less gives 0.
                    float speed = elapsedMillis > 0L
                            ? (sessionReceivedSize - detail.lastReceivedSize) * 1000F / elapsedMillis : 0.0F;
                    String remainingTime = StringDecoder.decode(-1102468366489011720L);
                    // At zero speed the default text is kept and no division happens.
                    if (speed != 0.0F) {
                        Object[] args = new Object[3];
                        // Example: 8,000,000 bytes left at 4,000,000 bytes per second rounds to 2
                        // s; 3725 s splits into 1 hour, 2 minutes and 5 seconds.
                        long seconds = Math.round((current.sessionTotalSize - current.sessionReceivedSize) / speed);
                        int totalSeconds = (int) seconds;
                        int hours = totalSeconds / 3600;
                        int minutes = (int) (seconds % 3600L) / 60;
                        int secs = totalSeconds % 60;
                        String format = StringDecoder.decode(-1102468383668880904L);
                        args[0] = hours;
                        args[1] = minutes;
                        args[2] = secs;
                        remainingTime = String.format(format, args);
                    }
                    details.add(channelName);
                    details.add(StringDecoder.decode(-1102468465273259528L) + AppUtils.formatSpeed(speed) + StringDecoder.decode(-1102468499632997896L));
                    details.add(AppUtils.formatFileSize(current.sessionReceivedSize) + StringDecoder.decode(-1102468512517899784L)
                            + AppUtils.formatFileSize(current.sessionTotalSize));
                    details.add(StringDecoder.decode(-1102468529697768968L).concat(remainingTime));
                }
                Context notificationContext = controller.context;
                int notificationId = current.notificationId;
                Intent intent = new Intent();
                // Only with a packet sender does the intent carry the action and the 8 that
                // CancelTransferReceiver turns into a cancel.
                if (controller.packetSender != null) {
                    String action = SessionHost.ACTION_NOTIFICATION;
                    intent.setAction(action);
                    intent.putExtra(action, 8);
                }
                intent.putExtra(StringDecoder.decode(-1102468735856199176L), id);
                NotificationUtils.showGroupedNotification(notificationContext, true, notificationId, title, progressText, details, 100, percent, null, intent, false);
                ReedSolomonHandler packetSender = controller.packetSender;
                // A run at 100 percent updates the notification but is not passed to the listener.
                if (packetSender != null && percent < 100) {
                    String deviceName = targetDevice.deviceName;
                    ((SessionHost) packetSender.target).progressListener.updateProgress(percent, deviceName);
                }
                TransferDetail detail = current.fileTransferDetailInfo;
                // Stored as the baseline for the next run's speed, so this must follow the speed
                // computation above.
                detail.lastUpdateTime = currentTimeMillis;
                detail.lastReceivedSize = current.sessionReceivedSize;
                // Puts the same session object back under its own id.
                sessionMap.put(current.sessionId, current);
                return;
            } catch (Exception e) {
                Logger.logError(controller.logTag, StringDecoder.decode(-1102468585532343816L), e);
                return;
            }
        }
        // Logs whether the timer was null before the task stops itself.
        String tag = controller.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1102448128603112968L));
        FormatHelper.appendFlag(-1102448407775987208L, builder, controller.progressTimer == null);
        Logger.logInfo(tag,
                builder.append(id).append(StringDecoder.decode(-1102448472200496648L)).append(false)
                        .append(StringDecoder.decode(-1102448596754548232L)).append(false).toString());
        cancel();
    }
}
