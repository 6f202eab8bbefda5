package unnamed;

import android.util.Log;

/**
 * Logging helper.
 */
public final class DebugLogger {
    private static final String TAG = "DebugLogger";

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
