package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.screenmirroring.AccessControlService;

/**
 * Permission checks of the remote file access and of the permission-waiting loop.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** All-files access for the file explorer; asks for it when missing. */
    public static boolean hasPermission(Activity activity) {
        if (AppPermissions.hasFileManagerAccess(activity)) {
            return true;
        }
        AppPermissions.requestAllFilesAccess(activity);
        return false;
    }

    /** Whether AccessControlService is among the enabled accessibility services. */
    public static boolean checkAccessibility(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return !TextUtils.isEmpty(enabled) && enabled.contains(AccessControlService.class.getName());
    }

    public static boolean checkNotificationAccess() {
        return AppPermissions.isNotificationCenterServiceEnabled(App.appContext);
    }

    public static boolean checkStorageAccess() {
        return AppPermissions.hasFileManagerAccess(App.appContext);
    }
}
