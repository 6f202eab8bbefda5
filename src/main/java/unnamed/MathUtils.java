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

    /** Logs the message as a warning. */
    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    /** The value limited to min..max. */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** The point at fraction amount between start (0) and stop (1). */
    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The first view with the id among the root's children (searched child by child), or null. */
    public static android.view.View findChildViewById(android.view.View root, int id) {
        if (!(root instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reads a nullable parcelable written with a presence flag before it. */
    public static <T> T readTypedObject(android.os.Parcel parcel, android.os.Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}
