/*
 * Acts as the launch screen and decides on each resume where the app goes next. checkLicenseState
 * reads three flags: from the saved bundle after recreation, or from intent extras on a fresh
 * start. An unregistered launch either asks for network consent on the CN SKU or starts a
 * force-update check. A registered launch opens the main screen, takes the update path, or arms a
 * one-second fallback timer. Both timers are owned here and cancelled in onDestroy, and timerLock
 * guards delayTimer between scheduleDelayedCheck and onDestroy.
 */
package com.teltario.glidex.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.DialogStruct;

import java.util.Timer;

import unnamed.AppAccountManager;
import unnamed.AlertDialogShower;
import unnamed.AppUpdateChecker;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.DialogActionCallback;
import unnamed.FlowCallback;
import unnamed.LandingFlowManager;
import unnamed.LandingDialogRunnable;
import unnamed.LandingTimerTask;
import unnamed.Logger2;
import unnamed.PrefsHelper;
import unnamed.ProxyHolder;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;

public class LandingActivity extends FullStatusBarActivity {
    public AppUpdateChecker licenseManager = null;
    public boolean openMainOnResume = false;
    public boolean skipChecks = false;
    /**
     * Once true, checkLicenseState skips the consent and force-update branch. It is set true right
     * after the force-update check starts, and it is saved across recreation.
     */
    public boolean isRegistered = false;

    /**
     * Dismisses whichever of the dialogs is showing. Null or hidden dialogs are skipped.
     */
    public static void dismissDialogs(LandingActivity landingActivity) {
        Logger2.logInfo(StringDecoder.decode(-1101328361909569032L), StringDecoder.decode(-1101328430629045768L));
        if (landingActivity.firstDialog != null && landingActivity.firstDialog.isShowing()) {
            landingActivity.firstDialog.dismiss();
        }

        if (landingActivity.secondDialog != null && landingActivity.secondDialog.isShowing()) {
            landingActivity.secondDialog.dismiss();
        }

        if (landingActivity.thirdDialog != null && landingActivity.thirdDialog.isShowing()) {
            landingActivity.thirdDialog.dismiss();
        }

        if (landingActivity.consentDialog != null && landingActivity.consentDialog.isShowing()) {
            landingActivity.consentDialog.dismiss();
        }
    }

    public static final int DEFAULT_STATE = 0;
    public AlertDialogShower firstDialog;
    public AlertDialogShower secondDialog;
    public AlertDialogShower thirdDialog;
    public AlertDialogShower consentDialog;
    public Timer fallbackTimer;
    public Timer delayTimer;
    /**
     * Held by scheduleDelayedCheck and onDestroy, so the two never cancel or replace delayTimer at
     * the same time.
     */
    public final Object timerLock = new Object();
    public final ProxyHolder updateListener = new ProxyHolder(this, 10);
    /** The update flow the dialogs of this screen lead to; flowCallback goes on when it ends. */
    public final LandingFlowManager flowManager = new LandingFlowManager();
    public final FlowCallback flowCallback = new FlowCallback(this);
    public boolean networkAccessGranted = false;
    public boolean flowAccepted = false;

    /** Goes on with the launch: the next screen opens when the fallback timer fires. */
    public final void continueLaunch() {
        restartFallbackTimer();
    }

    /** Network access was just granted: the launch checks run again and now reach the update check. */
    public final void waitForSignIn() {
        checkLicenseState();
    }

    static {
        StringDecoder.decode(-1101328503643489800L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger2.logMessage(StringDecoder.decode(-1101320888666473992L), StringDecoder.decode(-1101320957385950728L));

        // Values restored here take precedence; the intent extras below are read only on a fresh
        // start. Extras that are missing reset these flags to false.
        if (savedInstanceState != null) {
            isRegistered = savedInstanceState.getBoolean(
                    CommonUtils.logInfoAndGet(-1101321064760133128L, -1101321154954446344L, StringDecoder.decode(-1101320996040656392L))
            );
            openMainOnResume = savedInstanceState.getBoolean(StringDecoder.decode(-1101321288098432520L));
            skipChecks = savedInstanceState.getBoolean(StringDecoder.decode(-1101322361840256520L));
        }

        setContentView(R.layout.activity_landing);

        Intent intent = getIntent();
        if (intent != null && savedInstanceState == null) {
            isRegistered = intent.getBooleanExtra(
                    CommonUtils.logInfoAndGet(-1101321498551830024L, -1101321593041110536L, StringDecoder.decode(-1101321429832353288L)),
                    false
            );
            openMainOnResume = intent.getBooleanExtra(StringDecoder.decode(-1101321696120325640L), false);
            skipChecks = intent.getBooleanExtra(StringDecoder.decode(-1101321807789475336L), false);
        }

        licenseManager = AppUpdateChecker.getInstance(App.globalAppContext);

        if (AppUtils.isTablet()) {
            // Allow auto rotation only on tablet
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            // Phones stay in portrait, and the sensor picks between upright and upside-down
            // portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Replaces any pending delayed check with a new task that runs once after 1000 ms on the
     * timer's own thread, not on the UI thread. Two calls within a second leave only the later
     * task.
     */
    public final void scheduleDelayedCheck() {
        synchronized (timerLock) {
            Logger2.logMessage(StringDecoder.decode(-1101324913050830344L), StringDecoder.decode(-1101324981770307080L));
            if (delayTimer != null) {
                delayTimer.cancel();
                delayTimer = null;
            }
            Logger2.logInfo(StringDecoder.decode(-1101324749842073096L), StringDecoder.decode(-1101324818561549832L));
            delayTimer = new Timer();
            delayTimer.schedule(new LandingTimerTask(this, 0), 1000L);
        }
    }

    public final void navigateToHome() {
        // Skipped while the app is in the background, so nothing is shown until a later
        // checkLicenseState call, such as the next onResume, gets here again.
        if (!App.inForeground) {
            Logger2.logWarning(StringDecoder.decode(-1101327326822450696L), StringDecoder.decode(-1101327395541927432L));
            return;
        }
        // Only logged; the runnable posted below does not depend on it.
        boolean isFilePrepared = licenseManager.isApkDownloaded();
        Logger2.logInfo(StringDecoder.decode(-1101327597405390344L), StringDecoder.decode(-1101327666124867080L) + isFilePrepared);
        runOnUiThread(new LandingDialogRunnable(this, 2));
    }

    public final void navigateToMain() {
        if (!App.inForeground) {
            Logger2.logWarning(StringDecoder.decode(-1101326381929645576L), StringDecoder.decode(-1101326450649122312L));
            return;
        }
        Logger2.logInfo(StringDecoder.decode(-1101326673987421704L), StringDecoder.decode(-1101326742706898440L));
        runOnUiThread(new LandingDialogRunnable(this, 0));
    }

    /**
     * Runs on every onResume and picks one path. Example: a fresh launch with no extras and
     * AppUtils.isCnSku false has isRegistered false. It starts the force-update check, sets
     * isRegistered true and schedules the delayed check. The next call then reaches the
     * openMainOnResume test and, with that flag false, goes to the Play Store or update-available
     * branch.
     */
    public final void checkLicenseState() {
        // Fetched again when null so the calls below have an instance to use.
        if (licenseManager == null) {
            licenseManager = AppUpdateChecker.getInstance(App.globalAppContext);
        }
        String tag = StringDecoder.decode(-1101323023265220104L);
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecoder.decode(-1101323091984696840L));
        CommonUtils.appendLabeledFlag(-1101323246603519496L, logBuilder, openMainOnResume);
        logBuilder.append(isRegistered);
        logBuilder.append(StringDecoder.decode(-1101323345387767304L));
        logBuilder.append(false);
        Logger2.logMessage(tag, logBuilder.toString());

        if (!isRegistered) {
            if (AppUtils.isCnSku() && !PrefsHelper.isAccessNetworkGranted()) {
                // Returns while the consent dialog is already up, so repeated resumes do not stack
                // a second one.
                if (consentDialog != null && consentDialog.isShowing()) {
                    return;
                }
                Logger2.logMessage(StringDecoder.decode(-1101324406244689416L), StringDecoder.decode(-1101324474964166152L));
                DialogStruct data = new DialogStruct();
                data.functionName = StringDecoder.decode(-1101324578043381256L);
                data.title = getString(R.string.glidex_1_1_107);
                data.fileDescription = AppUtils.replaceAll(
                        getString(R.string.glidex_1_1_108),
                        new String[] { StringDecoder.decode(-1101324694007498248L) },
                        new String[] { getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1) }
                );
                data.negativeBtnTxt = getString(R.string.glidex_1_1_106);
                data.positiveBtnTxt = getString(R.string.glidex_7_1_42);
                data.extraObject = new DialogActionCallback(this,5);
                // The user's answer is handed to DialogActionCallback. This pass returns below
                // without starting the update check or changing isRegistered.
                consentDialog = new AlertDialogShower(this, data);
            } else {
                licenseManager.checkForceUpdate(updateListener);
                // Set before the delayed check is scheduled, so a resume during that second takes
                // the registered path instead of starting another update check.
                isRegistered = true;
                scheduleDelayedCheck();
            }
            return;
        }

        if (openMainOnResume) {
            navigateToMain();
            return;
        }

        // Play Store installs skip hasUpdateAvailable here and go straight to the fallback timer.
        if (AppUtils.isInstalledFromPlayStore()) {
            Logger2.logInfo(StringDecoder.decode(-1101323710459987464L), StringDecoder.decode(-1101323779179464200L));
            restartFallbackTimer();
        } else {
            boolean shouldProceed = licenseManager.hasUpdateAvailable();
            String progressTag = StringDecoder.decode(-1101324019697632776L);
            StringBuilder progressBuilder = new StringBuilder();
            StringBuilderUtils.appendLabeledBoolean(-1101324088417109512L, progressBuilder, shouldProceed);
            progressBuilder.append(StringDecoder.decode(-1101324320345343496L));
            progressBuilder.append(skipChecks);
            Logger2.logInfo(progressTag, progressBuilder.toString());
            if (shouldProceed) {
                navigateToHome();
            } else {
                restartFallbackTimer();
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logMessage(StringDecoder.decode(-1101322903006135816L), StringDecoder.decode(-1101322971725612552L));
        // Replaces the stored intent so later getIntent calls return it. The flags are read from
        // extras only in onCreate, so this call alone does not change them.
        setIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger2.logInfo(StringDecoder.decode(-1101322486394308104L), StringDecoder.decode(-1101322555113784840L));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The whole launch decision runs again on each resume, including when the user returns
        // from another screen.
        checkLicenseState();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger2.logInfo(StringDecoder.decode(-1101322589473523208L), StringDecoder.decode(-1101322658192999944L));
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger2.logInfo(StringDecoder.decode(-1101322692552738312L), StringDecoder.decode(-1101322761272215048L));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(
                CommonUtils.logDebugAndGet(-1101322001063003656L, -1101322086962349576L, StringDecoder.decode(-1101321932343526920L)),
                isRegistered
        );
        outState.putBoolean(StringDecoder.decode(-1101322220106335752L), openMainOnResume);
        outState.putBoolean(StringDecoder.decode(-1101322361840256520L), skipChecks);
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101322791336986120L), StringDecoder.decode(-1101322860056462856L));
        // Both timers are cancelled so no pending task runs against this destroyed activity.
        // Timer.cancel does not interrupt a task that is already running.
        cancelFallbackTimer();

        synchronized (timerLock) {
            Logger2.logMessage(StringDecoder.decode(-1101324913050830344L), StringDecoder.decode(-1101324981770307080L));
            if (delayTimer != null) {
                delayTimer.cancel();
                delayTimer = null;
            }
        }

        super.onDestroy();
    }

    /**
     * Cancels first, so at most one fallback task is pending and each call restarts the one-second
     * wait. Example: calls at 0 ms and 500 ms leave a single task, due at 1500 ms.
     */
    public final void restartFallbackTimer() {
        Logger2.logInfo(StringDecoder.decode(-1101325265238148616L), StringDecoder.decode(-1101325333957625352L));
        cancelFallbackTimer();
        fallbackTimer = new Timer();
        fallbackTimer.schedule(new LandingTimerTask(this, 1), 1000L);
    }

    /**
     * Does nothing beyond logging when no timer exists. The field is cleared because a cancelled
     * Timer cannot take new tasks, so restartFallbackTimer must create a fresh one.
     */
    public final void cancelFallbackTimer() {
        Logger2.logInfo(StringDecoder.decode(-1101325544411022856L), StringDecoder.decode(-1101325613130499592L));
        if (fallbackTimer != null) {
            fallbackTimer.cancel();
            fallbackTimer = null;
        }
    }
}
