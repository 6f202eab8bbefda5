package unnamed;

import android.app.NotificationManager;

/**
 * Checks whether the user lets the app post notifications.
 */
public final class FeatureChecker {
    public static boolean isEnabled(NotificationManager manager) {
        return manager != null && manager.areNotificationsEnabled();
    }
}
