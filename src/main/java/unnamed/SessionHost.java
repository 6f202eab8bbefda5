package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.filetransfer.CancelTransferReceiver;
import com.teltario.glidex.filetransfer.FileTransferController;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.transfer.NSDTransferCallback;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The file transfer session of a connected task: owns the FileTransferController, routes the peer's
 * file transfer packets (funType 8) to it, and cancels a session when the user taps cancel on its
 * progress notification (ACTION_NOTIFICATION with 8).
 */
public class SessionHost extends TransferSessionBase {
    public static final String ACTION_NOTIFICATION = "com.teltario.glidex.filetransfer.ACTION_NOTIFICATION";
    public static final String EXTRA_SESSION_ID = StringDecoder.decode(-1102476157559686664L);

    /** Hears the controller's events (a result or failure reason as text). */
    public interface EventChannel {
        void dispatch(ConnectionMessage message);
    }

    /** Hears the progress of the running transfer. */
    public interface ProgressListener {
        void updateProgress(int percent, String deviceName);
    }

    public final boolean isServerDevice;
    public final NSDTransferCallback transferCallback;
    public FileTransferController fileTransferController;
    public CancelTransferReceiver cancelReceiver;
    public EventChannel eventChannel;
    public ProgressListener progressListener;

    public SessionHost(boolean isServerDevice, NSDTransferCallback callback, CommunicateNSDListener listener, String sessionId) {
        super("SessionHost", callback, listener, sessionId);
        this.isServerDevice = isServerDevice;
        this.transferCallback = callback;
        this.eventChannel = message -> {
            if (transferCallback != null) {
                transferCallback.onMessageReceived(message);
            }
        };
        this.progressListener = (percent, deviceName) -> {
            if (transferCallback != null) {
                transferCallback.onServiceError(percent, deviceName);
            }
        };
    }

    public Context context() {
        return ConnectionManager.instance != null ? ConnectionManager.instance.context : null;
    }

    public void start() {
        FileTransferController controller = new FileTransferController();
        controller.context = context();
        controller.logTag = tag;
        controller.targetDevice = targetDeviceInfo;
        controller.sessions = new ConcurrentHashMap();
        controller.packetSender = new ReedSolomonHandler(this, 0);
        fileTransferController = controller;
        if (controller.context != null) {
            cancelReceiver = new CancelTransferReceiver(this);
            controller.context.registerReceiver(cancelReceiver, new IntentFilter(ACTION_NOTIFICATION), Context.RECEIVER_NOT_EXPORTED);
        }
        // The sender's session is the one its task was opened with (ConnectionManager.sendSession).
        if (isServerDevice && transferCallback instanceof com.teltario.glidex.transfer.TaskCallbackAdapter) {
            controller.handleBundle(((com.teltario.glidex.transfer.TaskCallbackAdapter) transferCallback).task.introBundle);
        }
    }

    @Override
    public void onPacketReceived(PacketInfo packetInfo) {
        FileTransferController controller = fileTransferController;
        if (controller == null || packetInfo.funType != 8) {
            return;
        }
        switch (packetInfo.funSubType) {
            case 1:
                controller.parseSessionInfo(packetInfo.data);
                break;
            case 2:
                controller.onFileChunkReceived(packetInfo.data);
                break;
            case 3:
                onPeerCancel(packetInfo.data);
                break;
            case 4:
                controller.onFileAckReceived(packetInfo.data);
                break;
            case 5:
                controller.onProgressReceived(packetInfo.data);
                break;
            default:
                Logger2.logWarning(tag, "file transfer packet " + packetInfo.funSubType);
                break;
        }
    }

    /** The peer cancelled a session: it ends with the peer's reason. */
    public void onPeerCancel(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            long sessionId = json.getLong(StringDecoder.decode(-1102456353465484808L));
            FileTransferSessionInfo sessionInfo = (FileTransferSessionInfo) fileTransferController.sessions.get(sessionId);
            if (sessionInfo != null) {
                sessionInfo.fileTransferStatus = FileTransferSessionInfo.FileTransferState.Cancel.value;
                sessionInfo.failReason = json.optInt(StringDecoder.decode(-1102456396415157768L), FileTransferSessionInfo.FailReason.UserCancel.type);
                fileTransferController.reportTransferResult(sessionInfo);
            }
        } catch (Exception e) {
            Logger2.logException(tag, "cancel", e);
        }
    }

    /** The user cancelled the session of the intent's notification: tell the peer and stop. */
    public static void handleCancel(SessionHost host, Intent intent, int failReason) {
        long sessionId = intent.getLongExtra(EXTRA_SESSION_ID, 0L);
        FileTransferController controller = host.fileTransferController;
        FileTransferSessionInfo sessionInfo = (FileTransferSessionInfo) controller.sessions.get(sessionId);
        if (sessionInfo == null) {
            return;
        }
        sessionInfo.failReason = failReason;
        controller.sendCancel(sessionInfo);
        controller.reportTransferResult(sessionInfo);
    }

    @Override
    public synchronized void closeSession(ConnectionMessage message) {
        FileTransferController controller = fileTransferController;
        if (cancelReceiver != null && controller != null && controller.context != null) {
            controller.context.unregisterReceiver(cancelReceiver);
        }
        super.closeSession(message);
    }
}
