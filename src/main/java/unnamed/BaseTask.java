package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltario.glidex.common.Preference;

/**
 * Base of the window insets controllers (the system bar calls do nothing here; the API 30
 * controller does them), and the app's preference accessors: the values live in one private
 * preferences file, keyed by the PrefKey's name or by the given text.
 */
public abstract class BaseTask {
    /** The app's preferences file. */
    public static final String PREFS_NAME = "glidex_preferences";

    // <editor-fold desc="System bars">

    public void hideSystemBars(int types) {
    }

    public void hide(int types) {
        hideSystemBars(types);
    }

    public void showSystemBars() {
    }

    public void setLightStatusBars(boolean isLight) {
    }

    public void setLightNavigationBars(boolean isLight) {
    }

    public boolean isLightNavigationBars() {
        return false;
    }

    public void setDefaultBehavior() {
    }

    /** Clears the window's full-screen flags; the API 30 controller does it. */
    public void clearFlags() {
    }

    /** Sets how hidden system bars come back; the API 30 controller does it. */
    public void setBehavior(int behavior) {
    }

    public void applyBarsBehavior() {
        setDefaultBehavior();
    }

    // </editor-fold>

    // <editor-fold desc="Preferences">

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, Preference.PrefKey key, boolean defaultValue) {
        return prefs(context).getBoolean(key.name(), defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, Preference.PrefKey key, boolean value) {
        prefs(context).edit().putBoolean(key.name(), value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, Preference.PrefKey key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static void setBooleanPref(Context context, Preference.PrefKey key, boolean value) {
        putBoolean(context, key, value);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static void putPrefString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static String getPreferenceValue(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    // </editor-fold>
}
