package com.teltario.glidex.transfer;

import android.content.Context;

import com.teltario.glidex.common.TargetDeviceInfo;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.Logger2;
import unnamed.NotificationHelper;

/**
 * Introduction of this device to the peer before a transfer: the peer first replies with its device
 * information (subtype 1, handleReply), then with the user's answer (subtype 2: Accepted, Refused,
 * Busy), which TransferCallback handles. No answer within the wait time cancels the task.
 */
public class NSDIntroductionTask {
    public static final long REPLY_TIMEOUT_MS = 60 * 1000;

    public enum StatusType {
        None(0),
        Accepted(1),
        Refused(2),
        Busy(3);

        public final int value;

        StatusType(int value) {
            this.value = value;
        }
    }

    public enum StatusReasonType {
        None(0),
        ByUser(1),
        Timeout(2),
        Closed(3);

        public final int value;

        StatusReasonType(int value) {
            this.value = value;
        }
    }

    public String tag = "NSDIntroductionTask";
    public final Context context;
    public final TargetDeviceInfo myDevice;
    public final String deviceId;
    public final String mode;
    public final NSDTransferCallaBack callback;
    public TargetDeviceInfo targetDevice = new TargetDeviceInfo();
    public final int notificationId;
    public Timer timer = null;
    public volatile boolean isFinished = false;
    public int statusReason = StatusReasonType.None.value;

    public NSDIntroductionTask(Context context, TargetDeviceInfo myDevice, String deviceId, String mode, NSDTransferCallaBack callback) {
        this.context = context;
        this.myDevice = myDevice;
        this.deviceId = deviceId;
        this.mode = mode;
        this.callback = callback;
        this.notificationId = (mode + deviceId).hashCode() & 0x7FFFFFFF;
        this.tag = tag + "-" + mode + "-" + deviceId;
    }

    /** The peer's device information; starts the wait for the user's answer. */
    public void handleReply(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            targetDevice.deviceName = json.optString("deviceName", targetDevice.deviceName);
            targetDevice.deviceId = json.optString("deviceId", deviceId);
            targetDevice.deviceType = json.optInt("deviceType", targetDevice.deviceType);
            targetDevice.devicePlatform = json.optInt("devicePlatform", targetDevice.devicePlatform);
        } catch (Exception e) {
            Logger2.logException(tag, "bad reply", e);
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isFinished) {
                    Logger2.logWarning(tag, "no answer");
                    setStatusReason(StatusReasonType.Timeout.value);
                    if (callback != null) {
                        callback.onCancelled();
                    }
                }
            }
        }, REPLY_TIMEOUT_MS);
    }

    /** Ends the introduction for the given reason. */
    public void setStatusReason(int reason) {
        statusReason = reason;
        isFinished = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void close(String reason) {
        Logger2.logInfo(tag, "close " + reason);
        if (!isFinished) {
            setStatusReason(StatusReasonType.Closed.value);
        }
        NotificationHelper.clear(context, mode);
    }
}
