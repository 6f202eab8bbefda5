package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * NotificationUtils under the name the transfer code calls it by, plus the per-mode notification of
 * an introduction (connection request) that the NSD transfer shows and clears.
 */
public abstract class NotificationHelper extends NotificationUtils {
    public static final ConcurrentHashMap<String, Integer> modeNotifications = new ConcurrentHashMap<>();

    /** Shows text as the notification of this mode, replacing the one shown before. */
    public static void show(Context context, String mode, int notificationId, String text) {
        modeNotifications.put(mode, notificationId);
        showTransferNotification(notificationId, text, "");
    }

    /** Removes the notification last shown for this mode. */
    public static void clear(Context context, String mode) {
        Integer notificationId = modeNotifications.remove(mode);
        if (notificationId != null) {
            cancelNotification(context, notificationId);
        }
    }
}
