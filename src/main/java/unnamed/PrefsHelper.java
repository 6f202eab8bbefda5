package unnamed;

import android.content.Context;

import com.teltario.glidex.common.Preference;

/**
 * The preference accessors of Constants under the name most of the code calls them by, with the
 * few that only these callers use.
 */
public abstract class PrefsHelper extends Constants {
    // Modes read by callers that only load the class.
    public static int mode = FLAG_NONE;
    public static int state = FLAG_NONE;
    public static int serverMode = FLAG_NONE;

    private static final String KEY_AGE_CONFIRMED = "age_confirmed";
    private static final String KEY_LAST_NOTIFICATION_TIME = "last_notification_time";

    /** Whether the user confirmed the age; true until answered otherwise. */
    public static boolean readBooleanDefaultTrue(Context context) {
        return BaseTask.getBoolean(context, KEY_AGE_CONFIRMED, true);
    }

    public static boolean getBoolean(Context context, String key) {
        return BaseTask.getBoolean(context, key, false);
    }

    public static boolean readPreference(Context context, Preference.PrefKey key, boolean defaultValue) {
        return BaseTask.getBoolean(context, key, defaultValue);
    }

    public static void writePreference(Context context, Preference.PrefKey key, boolean value) {
        BaseTask.putBoolean(context, key, value);
    }

    public static void setBooleanPref(Context context, Preference.PrefKey key, boolean value) {
        BaseTask.putBoolean(context, key, value);
    }

    /** The privacy page's choice is the agreement that HomeClickListener and App read. */
    public static void setPrivacyAgreed(Context context, boolean agreed) {
        setAgreeToPpGlideX3(context, agreed);
    }

    /** Once the page was shown, the OOBE check holds the agreement, as App.initialize writes it. */
    public static void setPrivacyPolicyShown(Context context, boolean shown) {
        setOobeChecked(context, shown && isAgreeToPpGlideX3(context));
    }

    /** Setup is complete once the OOBE check, which the launcher reads, holds. */
    public static boolean isSetupCompleted(Context context) {
        return BaseTask.getBoolean(context, Preference.PrefKey.IsOOBEChecked, false);
    }

    /** When the app last notified the user (milliseconds; 0 when never). */
    public static long getLastNotificationTime(Context context) {
        return context.getSharedPreferences(BaseTask.PREFS_NAME, Context.MODE_PRIVATE).getLong(KEY_LAST_NOTIFICATION_TIME, 0L);
    }

    public static void logMessage(String message) {
        logWithPrefix(message);
    }
}
