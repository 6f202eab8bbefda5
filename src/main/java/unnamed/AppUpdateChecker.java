/*
 * Decides whether a newer app version than the installed one is on offer, and sends the user to
 * it. getInstance keeps one shared checker whose constructor reads the installed version and
 * starts a Play update-info request. hasUpdateAvailable compares that version with latestVersion
 * and with any version the user skipped. checkForceUpdate runs the check on a fresh background
 * thread, and notifyCallback routes the result to a callback, the landing screen or pendingPrompt.
 * The store, skip and downloaded-APK methods all build their URL, preference value or file name
 * from latestVersion.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.manager.CheckForceUpdateCallback;
import com.teltario.glidex.ui.LandingActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.internal.zzaf;

import java.io.File;
import java.lang.ref.WeakReference;

public final class AppUpdateChecker {
    /**
     * Created by the first getInstance call and returned by every later call, whatever context
     * those calls pass.
     */
    public static AppUpdateChecker instance;

    public WeakReference activityRef;
    public android.app.Dialog dialogHandle;
    /**
     * Thread started by the latest checkForceUpdate, kept so a check that is still running can be
     * interrupted before the next one starts.
     */
    public Thread checkThread = null;
    /**
     * The constructor overwrites this initial value with the app's own version.
     */
    public String currentVersion = unnamed.StringDecoder.decode(-1102748707594356232L);
    /**
     * Version offered by the store: compared in hasUpdateAvailable, formatted into store URLs and
     * the APK file name, and saved by skipVersion.
     */
    public String latestVersion = unnamed.StringDecoder.decode(-1102748711889323528L);
    /**
     * Set by notifyCallback when a successful result is neither handed to a callback nor shown at
     * once; cleared at the start of each checkForceUpdate.
     */
    public boolean pendingPrompt = false;
    public boolean checked = false;
    /** The store's answer kept while the landing prompt waits for it. */
    public com.google.android.play.core.appupdate.AppUpdateInfo pendingInfo;
    public final Context context;
    /**
     * Its canSend gates openStoreFromActivity and its canSendNow gates checkForceUpdate.
     */
    public final LogUploader updateSettings;
    public final AppUpdateManager updateManager;
    /**
     * Started once in the constructor; the Task completes asynchronously and is not awaited here.
     */
    public final Task appUpdateInfoTask;

    static {
        unnamed.StringDecoder.decode(-1102758439990248968L);
        unnamed.StringDecoder.decode(-1102758500119791112L);
        unnamed.StringDecoder.decode(-1102758568839267848L);
        unnamed.StringDecoder.decode(-1102758912436651528L);
        unnamed.StringDecoder.decode(-1102759264623969800L);
        unnamed.StringDecoder.decode(-1102759629696189960L);
        unnamed.StringDecoder.decode(-1102759999063377416L);
    }

    /**
     * Gets the update manager from a shared component, takes currentVersion from the manifest's
     * versionName, and registers the state listener last, once the fields are set.
     */
    public AppUpdateChecker(Context context) {
        AppStateListener appStateListener = new AppStateListener(this, 1);

        this.context = context;
        this.updateSettings = LogUploader.getInstance(context);

        // Lazily create the shared component that provides the AppUpdateManager
        LocalBroadcast localBroadcast;
        // Locking on the holder class means two checkers built at once still create only one
        // shared component.
        synchronized (UpdateManagerHolder.class) {
            if (UpdateManagerHolder.component == null) {
                Context applicationContext;
                // Prefers the application context, and falls back to the given one only when it is
                // null, so the long-lived shared component does not hold on to an Activity.
                AppContextModule module = new AppContextModule(
                        (applicationContext = context.getApplicationContext()) != null ? applicationContext : context);
                UpdateManagerHolder.component = new LocalBroadcast(module);
            }
            localBroadcast = UpdateManagerHolder.component;
        }

        Object updateManagerObj = ((zzaf) localBroadcast.managerProvider).zza();

        this.updateManager = (AppUpdateManager) updateManagerObj;
        // Asks Play for update info as soon as the manager exists; the result arrives later
        // through the Task.
        this.appUpdateInfoTask = updateManager.getAppUpdateInfo();

        // The app's own version, as the manifest gives it.
        this.currentVersion = AppUtils.getAppVersion();
        App.addStateListener(appStateListener);
    }

    /**
     * Logs on every call but builds the checker only when none exists yet.
     */
    public static AppUpdateChecker getInstance(Context context) {
        String tag = StringDecoder.decode(-1102748823558473224L);
        String message = StringDecoder.decode(-1102748883688015368L);
        Logger2.logMessage(tag, message);

        if (instance == null) {
            instance = new AppUpdateChecker(context);
        }
        return instance;
    }

    /**
     * Returns false when either version is empty or when any step throws, so a failure reads as
     * "no update".
     */
    public final boolean hasUpdateAvailable() {
        String current = currentVersion;

        try {
            if (!TextUtils.isEmpty(latestVersion) && !TextUtils.isEmpty(current)) {
                String latestTrimmed = latestVersion;
                int prefMode = PrefsHelper.serverMode;

                String pref = BaseTask.getString(
                        context,
                        com.teltario.glidex.common.Preference.PrefKey.LatestSkippedVersion.name(),
                        unnamed.StringDecoder.decode(-1102346050115388936L)
                );

                Logger2.logInfo(
                        StringDecoder.decode(-1102751469258327560L),
                        StringDecoder.decode(-1102751529387869704L) +
                                current +
                                StringDecoder.decode(-1102751701186561544L) +
                                latestTrimmed +
                                StringDecoder.decode(-1102751812855711240L) +
                                pref
                );

                // A stored skipped version counts while the installed version has not moved past
                // it; the store version must then be newer than the skipped one. With parts
                // current [1,0,0,5] and skipped [1,0,0,7], a latest of [1,0,0,7] gives false and
                // [1,0,0,8] gives true.
                if (!TextUtils.isEmpty(pref) && !isNewerVersion(pref, current)) {
                    return isNewerVersion(pref, latestTrimmed);
                }
                // Reached when nothing was skipped or the installed version is already past the
                // skipped one; e.g. current [1,0,0,8], skipped [1,0,0,7], latest [1,0,0,9] gives
                // true.
                return isNewerVersion(current, latestTrimmed);
            } else {
                Logger2.logWarning(
                        StringDecoder.decode(-1102751031171663368L),
                        StringDecoder.decode(-1102751091301205512L)
                );
                return false;
            }
        } catch (Exception ex) {
            Logger2.logException(
                    StringDecoder.decode(-1102751937409762824L),
                    StringDecoder.decode(-1102751997539304968L),
                    ex
            );
            return false;
        }
    }

    /**
     * Does nothing unless canSend() is true.
     */
    public final void openStoreFromActivity(Activity context) {
        if (this.updateSettings.canSend()) {
            // Store installs open one of two fixed URLs, chosen by isAppEnabled, and never use
            // latestVersion.
            if (AppUtils.isInstalledFromPlayStore()) {
                if (AppUtils.isAppEnabled()) {
                    AppUtils.openUrl(context, StringDecoder.decode(-1102757748500514312L));
                    return;
                }
                AppUtils.openUrl(context, StringDecoder.decode(-1102757903119336968L));
                return;
            }

            String version = latestVersion;
            boolean isNonEmpty = !TextUtils.isEmpty(version);

            String url;
            // Other installs get a versioned URL, whose pattern depends on system-app and CN-SKU
            // status; with no known latest version a fixed URL is used instead.
            if (isNonEmpty) {
                String format;
                if (AppUtils.isSystemApp() && AppUtils.isCnSku()) {
                    format = StringDecoder.decode(-1102754153612887560L);
                } else {
                    format = StringDecoder.decode(-1102754505800205832L);
                }

                url = String.format(format, version);
            } else {
                url = StringDecoder.decode(-1102758074918028808L);
            }

            AppUtils.openUrl(context, url);
        }
    }

    /**
     * Both boolean extras are set to true for LandingActivity to read.
     */
    public final void openLandingPage() {
        String tag = StringDecoder.decode(-1102752766338450952L);
        String message = StringDecoder.decode(-1102752826467993096L);
        Logger2.logInfo(tag, message);

        Context ctx = this.context;

        Intent intent = new Intent(ctx, LandingActivity.class);
        // Needed because the stored context may be the application context, and Android requires a
        // new task when an activity is started outside an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String keyTrigger = StringDecoder.decode(-1102752976791848456L);
        intent.putExtra(keyTrigger, true);

        String keyShowDialog = StringDecoder.decode(-1102753088460998152L);
        intent.putExtra(keyShowDialog, true);

        ctx.startActivity(intent);
    }

    /**
     * Unlike openStoreFromActivity, this has no canSend gate and no fallback for an empty
     * latestVersion. It always formats the version into one of the two patterns and starts the
     * resulting URI with NEW_TASK from the stored context.
     */
    public final void openStorePage() {
        unnamed.Logger2.logInfo(
                unnamed.StringDecoder.decode(-1102753930274588168L),
                unnamed.StringDecoder.decode(-1102753990404130312L)
        );

        // Determine which store URL pattern to use
        String urlPattern;
        if (unnamed.AppUtils.isSystemApp() && unnamed.AppUtils.isCnSku()) {
            urlPattern = unnamed.StringDecoder.decode(-1102754153612887560L);
        } else {
            urlPattern = unnamed.StringDecoder.decode(-1102754505800205832L);
        }

        // Build the final URL by inserting the latest version
        String finalVersion = String.format(urlPattern, latestVersion);

        Uri uri = Uri.parse(finalVersion);
        Intent intent = new Intent(
                unnamed.StringDecoder.decode(-1102754037648770568L),
                uri
        );

        // FLAG_ACTIVITY_NEW_TASK (0x10000000)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Context ctx = this.context;
        ctx.startActivity(intent);
    }

    /**
     * After this write, hasUpdateAvailable measures the store version against this value until the
     * installed version passes it.
     */
    public final void skipVersion(Context context) {
        String version = this.latestVersion;
        int prefMode = PrefsHelper.serverMode;
        String logTag = unnamed.StringDecoder.decode(-1102345831072056840L);
        StringAppender.appendTextAndLog(-1102345878316697096L, new StringBuilder(), version, logTag);

        // Save the "LatestSkippedVersion" preference
        String prefKey = com.teltario.glidex.common.Preference.PrefKey.LatestSkippedVersion.name();
        BaseTask.putString(context, prefKey, version);
    }

    /**
     * Looks for a file in the app's files directory whose name is formatted from latestVersion.
     */
    public final boolean isApkDownloaded() {
        Context context = this.context;
        File dir = new File(context.getFilesDir().getAbsolutePath());
        File file = new File(dir, String.format(StringDecoder.decode(-1102757314708817416L), latestVersion));

        if (file.exists() == false) {
            Logger2.logInfo(StringDecoder.decode(-1102754849397589512L), StringDecoder.decode(-1102754909527131656L));
            return false;
        }

        PackageManager pm = context.getPackageManager();
        PackageInfo pi = pm.getPackageArchiveInfo(file.getAbsolutePath(), 0);

        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, so a
        // partial or corrupt download counts as not downloaded.
        return pi != null;
    }

    /**
     * True only when v2 is greater than v1 at the first part where they differ; equal strings give
     * false.
     */
    public static final boolean isNewerVersion(String v1, String v2) {
        boolean isNewer = false;
        try {
            String[] arr1 = v1.split(StringDecoder.decode(-1102752100618520072L));
            String[] arr2 = v2.split(StringDecoder.decode(-1102752113503421960L));

            // Both sides need at least four parts, or the result stays false. If v1 has more parts
            // than v2 and all of v2 matches, indexing past v2 throws and the result is false.
            if (arr1.length >= 4 && arr2.length >= 4) {
                for (int i = 0; i < arr1.length; i++) {
                    if (arr1[i].equals(arr2[i])) {
                        continue;
                    }
                    // Found a difference; parse both and compare
                    int newVal = Integer.parseInt(arr2[i]);
                    int oldVal = Integer.parseInt(arr1[i]);
                    if (newVal > oldVal) {
                        isNewer = true;
                    }
                    // The first difference settles the result either way.
                    break;
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102752126388323848L), StringDecoder.decode(-1102752186517865992L), e);
            // Non-numeric parts and index errors both land here and give false.
            isNewer = false;
        }
        return isNewer;
    }

    /**
     * Static, and takes the checker explicitly as outer. A failed check with no callback to
     * receive it has no effect beyond the log.
     */
    public static final void notifyCallback(AppUpdateChecker outer, CheckForceUpdateCallback check, boolean userInitiated, boolean success, boolean downloading) {
        String tag = StringDecoder.decode(-1102752315366884872L);
        StringBuilder message = new StringBuilder();
        StringAppender.appendFlag(-1102752375496427016L, message, userInitiated);
        StringAppender.appendFlag(-1102752620309562888L, message, success);
        FlagLogger.appendFlagAndLog(-1102752706208908808L, message, downloading, tag);

        // A user-initiated check with a callback reports only to that callback: no landing page,
        // no pendingPrompt.
        if (check != null && userInitiated) {
            check.onResult(success, downloading);
            return;
        }

        if (success) {
            // The landing page opens at once only for a background check while the app is in the
            // foreground; otherwise the prompt waits in pendingPrompt.
            if (App.inForeground && !userInitiated) {
                outer.openLandingPage();
                return;
            }
            outer.pendingPrompt = true;
        }
    }

    /**
     * Does nothing unless canSendNow() is true.
     */
    public final void checkForceUpdate(CheckForceUpdateCallback callback) {
        if (this.updateSettings.canSendNow()) {
            Logger2.logMessage(
                    unnamed.StringDecoder.decode(-1102748935227622920L),
                    unnamed.StringDecoder.decode(-1102748995357165064L)
            );
            this.pendingPrompt = false;
            Thread current = this.checkThread;

            if (current != null && current.isAlive()) {
                Logger2.logWarning(
                        unnamed.StringDecoder.decode(-1102749094141412872L),
                        unnamed.StringDecoder.decode(-1102749154270955016L)
                );
                Thread oldThread = this.checkThread;
                // interrupt only asks the old thread to stop, and it may keep running until it
                // reacts to that request.
                oldThread.interrupt();
                this.checkThread = null;
            }

            Thread checkThread2 = this.checkThread;
            // Once a live thread has been dropped above, this test always passes, so each call
            // that clears the gate starts a new check thread that receives this checker and the
            // callback.
            if (checkThread2 == null || !checkThread2.isAlive()) {
                Runnable task = new unnamed.TaskRunner(
                        19,
                        this,
                        callback
                );
                Thread newThread = new Thread(task);
                this.checkThread = newThread;
                newThread.start();
            }
        }
    }
}
