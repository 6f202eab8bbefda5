package com.teltario.glidex.notificationcenter;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.teltario.glidex.common.PacketInfo;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import unnamed.ActionReceiver;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.ConnectionManager;
import unnamed.StringDecoder;

/**
 * Listens to the notifications posted on this device and forwards each one to the connected peer
 * as a notification-center packet; the peer's packets come back as a local broadcast and are
 * handled on this service's own thread.
 */
public class NotificationCenterService extends NotificationListenerService {
    public static final String TAG = "NotificationCenterService";
    /** Local broadcast carrying a notification-center packet from the peer. */
    public static final String ACTION_PACKET = "com.teltario.glidex.action.NOTIFICATION_PACKET";
    public static final String actionName = ACTION_PACKET;
    /** Function type of notification-center packets. */
    public static final byte FUN_TYPE = 0x0c;
    /** Subtypes: a notification was posted, was removed, and the peer asks to dismiss one. */
    public static final byte POSTED = 1;
    public static final byte REMOVED = 2;
    public static final byte DISMISS = 3;

    public HandlerThread handlerThread;
    public Handler handler;
    public ActionReceiver packetReceiver;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        packetReceiver = new ActionReceiver(this, 14);
        LocalBroadcast.getInstance(getApplicationContext()).registerReceiver(packetReceiver, new IntentFilter(ACTION_PACKET));
    }

    @Override
    public void onListenerDisconnected() {
        if (packetReceiver != null) {
            LocalBroadcast.getInstance(getApplicationContext()).unregisterReceiver(packetReceiver);
            packetReceiver = null;
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
            handler = null;
        }
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        forward(sbn, POSTED);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        forward(sbn, REMOVED);
    }

    private void forward(StatusBarNotification sbn, byte subType) {
        Handler handler = this.handler;
        if (handler == null || sbn.getPackageName().equals(getPackageName())) {
            return;
        }
        handler.post(() -> {
            try {
                Notification notification = sbn.getNotification();
                JSONObject json = new JSONObject();
                json.put("key", sbn.getKey());
                json.put("package", sbn.getPackageName());
                json.put("postTime", sbn.getPostTime());
                CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
                CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
                json.put("title", title == null ? "" : title.toString());
                json.put("text", text == null ? "" : text.toString());
                // The router has no branch for this type: the packet goes to every live connection.
                ConnectionManager.getInstance(this).dispatch(null, new PacketInfo(false, FUN_TYPE, subType, json.toString().getBytes(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                Logger2.logException(TAG, "forward", e);
            }
        });
    }

    /** A packet from the peer: a dismiss names the notification's key in UTF-8. */
    public static void handleIntent(NotificationCenterService service, Intent intent) {
        byte subType = intent.getByteExtra(StringDecoder.decode(-1102350495406540296L), (byte) 0);
        byte[] data = intent.getByteArrayExtra(StringDecoder.decode(-1102350542651180552L));
        if (subType == DISMISS && data != null) {
            service.cancelNotification(new String(data, StandardCharsets.UTF_8));
        }
    }
}
