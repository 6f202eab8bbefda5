package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Keeps the app's ongoing notification and status in step with the broadcasts of actionKey
 * (TaskRunner kind 18 picks which to refresh).
 */
public class NotificationController {
    public static final String actionKey = "com.teltario.glidex.notification.REFRESH";

    public final Context context;
    public int notificationRefreshes;
    public int statusRefreshes;
    /** The broadcasts are handled on this handler's thread. */
    public Handler handler;

    public NotificationController(Context context) {
        this.context = context;
    }

    public static void refreshNotification(NotificationController controller) {
        controller.notificationRefreshes++;
        Logger2.logDebug("NotificationController", "refresh notification");
    }

    public static void refreshStatus(NotificationController controller) {
        controller.statusRefreshes++;
        Logger2.logDebug("NotificationController", "refresh status");
    }
}
