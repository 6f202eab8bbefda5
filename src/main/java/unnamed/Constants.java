/*
 * Reads and writes app settings in Android SharedPreferences and logs each value through
 * MessageLog, BooleanLog or Logger2, using message text decoded from numeric keys. Most settings
 * are keyed by the name() of a Preference.PrefKey constant, so renaming a constant leaves its
 * stored value behind under the old key. Some accessors go through BaseTask helpers, while the
 * rest open a preferences file directly in mode 0 (MODE_PRIVATE) and write with apply(). Methods
 * that take no Context use App.appContext, so it must be set before they run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltario.glidex.App;
import com.teltario.glidex.common.Preference;

public abstract class Constants {
    public static final int FLAG_NONE = 0;

    static {
        StringDecoder.decode(-1102348283498382856L);
        StringDecoder.decode(-1102348330743023112L);
        StringDecoder.decode(-1102348382282630664L);
        StringDecoder.decode(-1102348459592041992L);
        StringDecoder.decode(-1102348554081322504L);
    }

    /**
     * Reads a boolean stored under a raw string key and returns false when the key is absent. It
     * opens the same decoded file name that saveBoolean writes to, so the two methods work as a
     * pair. The key is logged before the read.
     */
    public static boolean readBoolean(Context context, String str) {
        String decode = StringDecoder.decode(-1102345414460229128L);
        MessageLog.appendStringAndLog(-1102345461704869384L, new StringBuilder(), str, decode);
        return context.getSharedPreferences(StringDecoder.decode(-1102345036503107080L), 0).getBoolean(str, false);
    }

    /**
     * Returns the stored favorite device list, or a decoded fallback string when none is stored.
     * setFavoriteDeviceList writes under the same enum-name key.
     */
    public static String getFavoriteDeviceList() {
        return BaseTask.getString(App.appContext, Preference.PrefKey.FavoriteDeviceList.name(), StringDecoder.decode(-1102348060160083464L));
    }

    /**
     * Works like readBoolean, but an absent key yields true. The file name is decoded from a
     * different key, and the value is logged after it is read.
     */
    public static boolean readBooleanDefaultTrue(Context context, String str) {
        boolean z = context.getSharedPreferences(StringDecoder.decode(-1102337103698511368L), 0).getBoolean(str, true);
        String decode = StringDecoder.decode(-1102340702881105416L);
        StringBuilder sb = new StringBuilder();
        MessageLog.appendString(-1102340750125745672L, sb, str);
        BooleanLog.logWithBoolean(-1102340861794895368L, sb, z, decode);
        return z;
    }

    public static void logWithPrefix(String str) {
        Logger2.logMessage(StringDecoder.decode(-1102343438775272968L), StringDecoder.decode(-1102343486019913224L).concat(str));
    }

    public static void setAgreeToPpGlideX3(Context context, boolean z) {
        String decode = StringDecoder.decode(-1102343790962591240L);
        BooleanLog.appendBooleanAndLog(-1102343838207231496L, new StringBuilder(), z, decode);
        BaseTask.putBoolean(context, Preference.PrefKey.IsAgreeToPPGlideX3, z);
    }

    public static void setFavoriteDeviceList(String str) {
        String decode = StringDecoder.decode(-1102348064455050760L);
        MessageLog.appendStringAndLog(-1102348111699691016L, new StringBuilder(), str, decode);
        BaseTask.putString(App.appContext, Preference.PrefKey.FavoriteDeviceList.name(), str);
    }

    public static void setOobeChecked(Context context, boolean z) {
        String decode = StringDecoder.decode(-1102343949876381192L);
        BooleanLog.appendBooleanAndLog(-1102343997121021448L, new StringBuilder(), z, decode);
        BaseTask.putBoolean(context, Preference.PrefKey.IsOOBEChecked, z);
    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background,
     * so a read straight after this call already sees the new time.
     */
    public static void setLastRateDialogTime(Context context, long j) {
        Logger2.logMessage(StringDecoder.decode(-1102342889019459080L), StringDecoder.decode(-1102342936264099336L) + j);
        Preference.PrefKey prefKey = Preference.PrefKey.LastRateDialogTime;
        SharedPreferences.Editor edit = context.getSharedPreferences(StringDecoder.decode(-1102337258317334024L), 0).edit();
        edit.putLong(prefKey.name(), j);
        edit.apply();
    }

    public static boolean isAgreeToPpGlideX3(Context context) {
        return BaseTask.getBoolean(context, Preference.PrefKey.IsAgreeToPPGlideX3, false);
    }

    public static boolean isAutoBrightnessEnabled(Context context) {
        boolean z = BaseTask.getBoolean(context, Preference.PrefKey.IsAutoBrightnessEnabled, false);
        String decode = StringDecoder.decode(-1102341450205414920L);
        BooleanLog.appendBooleanAndLog(-1102341497450055176L, new StringBuilder(), z, decode);
        return z;
    }

    public static boolean isFirstTimeOpenApp(Context context) {
        // The default of true means a missing key is treated as the first launch; this class has
        // no setter that clears it.
        boolean z = BaseTask.getBoolean(context, Preference.PrefKey.IsFirstTimeOpenApp, true);
        String decode = StringDecoder.decode(-1102341841047438856L);
        BooleanLog.appendBooleanAndLog(-1102341888292079112L, new StringBuilder(), z, decode);
        return z;
    }

    public static boolean isSharedCamInnerTutorialShown(Context context) {
        boolean z = BaseTask.getBoolean(context, Preference.PrefKey.IsSharedCamInnerTutorialHadShown, false);
        String decode = StringDecoder.decode(-1102346324993295880L);
        BooleanLog.appendBooleanAndLog(-1102346372237936136L, new StringBuilder(), z, decode);
        return z;
    }

    public static int getSharedCamRecordStatus(Context context) {
        Preference.PrefKey prefKey = Preference.PrefKey.IsSharedCamSupportRecordStatus;
        // Returns 0 when no record status has been saved.
        int i = context.getSharedPreferences(StringDecoder.decode(-1102336682791716360L), 0).getInt(prefKey.name(), 0);
        String decode = StringDecoder.decode(-1102346797439698440L);
        MessageLog.appendIntAndLog(-1102346844684338696L, new StringBuilder(), i, decode);
        return i;
    }

    /**
     * Key and value are logged in one message through a shared StringBuilder before the write.
     */
    public static void saveBoolean(Context context, String str, boolean z) {
        String decode = StringDecoder.decode(-1102345191121929736L);
        StringBuilder sb = new StringBuilder();
        MessageLog.appendString(-1102345238366569992L, sb, str);
        BooleanLog.appendBooleanAndLog(-1102345362920621576L, sb, z, decode);
        SharedPreferences.Editor edit = context.getSharedPreferences(StringDecoder.decode(-1102345036503107080L), 0).edit();
        edit.putBoolean(str, z);
        edit.apply();
    }

    public static void saveFileTransferSuccessFiles(int i) {
        String decode = StringDecoder.decode(-1102346999303161352L);
        MessageLog.appendIntAndLog(-1102347046547801608L, new StringBuilder(), i, decode);
        Context context = App.appContext;
        Preference.PrefKey prefKey = Preference.PrefKey.FileTransFerSuccessFiles;
        // Writes into the file whose name is decoded from the same key that
        // setSharedCamRecordStatus uses.
        SharedPreferences.Editor edit = context.getSharedPreferences(StringDecoder.decode(-1102337155238118920L), 0).edit();
        edit.putInt(prefKey.name(), i);
        edit.apply();
    }

    public static void setSharedCamRecordStatus(Context context, int i) {
        String decode = StringDecoder.decode(-1102346556921529864L);
        MessageLog.appendIntAndLog(-1102346604166170120L, new StringBuilder(), i, decode);
        Preference.PrefKey prefKey = Preference.PrefKey.IsSharedCamSupportRecordStatus;
        SharedPreferences.Editor edit = context.getSharedPreferences(StringDecoder.decode(-1102337155238118920L), 0).edit();
        edit.putInt(prefKey.name(), i);
        edit.apply();
    }

    public static long getLastRateDialogTime(Context context) {
        Logger2.logMessage(StringDecoder.decode(-1102343069408085512L), StringDecoder.decode(-1102343116652725768L));
        Preference.PrefKey prefKey = Preference.PrefKey.LastRateDialogTime;
        // Returns 0 when no time has been stored.
        return context.getSharedPreferences(StringDecoder.decode(-1102336785870931464L), 0).getLong(prefKey.name(), 0L);
    }

    public static boolean isAccessNetworkGranted() {
        return BaseTask.getBoolean(App.appContext, Preference.PrefKey.GrantAccessNetwork, false);
    }

    public static void setTargetServer(Context context, String str) {
        Logger2.logMessage(StringDecoder.decode(-1102345612028724744L), StringDecoder.decode(-1102345659273365000L).concat(str));
        BaseTask.putString(context, Preference.PrefKey.TargetServer.name(), str);
    }

    /**
     * Returns a decoded default server string when nothing has been stored by setTargetServer.
     */
    public static String getTargetServer(Context context) {
        return BaseTask.getString(context, Preference.PrefKey.TargetServer.name(), StringDecoder.decode(-1102345796712318472L));
    }
}
