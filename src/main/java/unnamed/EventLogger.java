package unnamed;

import android.content.Context;

/** Writes the user's steps on the subscription and feedback screens to the app's log. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String tag, String message) {
        Logger2.logInfo(tag, "[event] " + message);
    }

    /** A step of the signed-in user, with the user's id. */
    public static void logForUser(Context context, String userId, String tag, String message) {
        Logger2.logInfo(tag, "[event] user=" + userId + " " + message);
    }

    /** A step with the account it was taken under. */
    public static void record(Context context, String accountInfo, String tag, String message) {
        Logger2.logInfo(tag, "[event] account=" + accountInfo + " " + message);
    }
}
