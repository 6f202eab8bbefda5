package unnamed;

import android.os.Build;

/**
 * Holds the one view-utilities implementation for the running API level.
 */
public final class ViewCompatImpl {
    public static final ViewUtilsApi instance =
            Build.VERSION.SDK_INT >= 29 ? new ViewUtilsImpl() : new ViewUtilsApi();

    private ViewCompatImpl() {
    }
}
