package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Checks whether the user lets the app post notifications.
 */
public final class FeatureChecker {
    public static boolean isEnabled(NotificationManager manager) {
        return manager != null && manager.areNotificationsEnabled();
    }

    /** Whether the app may post notifications in this context. */
    public static boolean isSupported(Context context) {
        return isEnabled(new NotificationManagerWrapper(context).manager);
    }
}
