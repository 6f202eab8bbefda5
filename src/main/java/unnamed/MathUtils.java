package unnamed;

import android.util.Log;

/**
 * Shared static helpers.
 */
public final class MathUtils {
    private static final String TAG = "MathUtils";

    private MathUtils() {
    }

    /** Logs the message and the throwable as an error. */
    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
