package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.teltario.glidex.R;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The notification of an NSD introduction (a connection request or its answer), one per mode: show
 * replaces the one shown before for that mode, clear removes it.
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "introduction";
    public static final ConcurrentHashMap<String, Integer> modeNotifications = new ConcurrentHashMap<>();

    public static void show(Context context, String mode, int notificationId, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Integer previous = modeNotifications.put(mode, notificationId);
        if (previous != null && previous != notificationId) {
            manager.cancel(previous);
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(notificationId, builder.setSmallIcon(R.drawable.ic_stat_notification)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .build());
    }

    public static void clear(Context context, String mode) {
        Integer notificationId = modeNotifications.remove(mode);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationId != null && manager != null) {
            manager.cancel(notificationId);
        }
    }
}
