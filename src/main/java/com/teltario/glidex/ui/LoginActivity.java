/*
 * Hosts the sign-in flow in one container view, swapping among a sign-in page, sign-up option,
 * email and open-id screens and a detail screen, and records the shown screen's class name in
 * currentFragmentName. onCreate registers a local broadcast receiver, restores that name from
 * saved state, sets up the toolbar and then shows the matching screen through showCurrentFragment.
 * onDestroy unregisters the receiver. onBackPressed steps back by rewriting currentFragmentName
 * and showing again, and leaves the activity only from the sign-in page or while
 * AccountSessionState.enabled is set. onActivityResult turns intent extras returned to an
 * IUiListener-based SDK flow into onComplete, onError or onCancel calls on a listener chosen by
 * request code.
 */
package com.teltario.glidex.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.teltario.glidex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppAccountManager;
import unnamed.ActionReceiver;
import unnamed.AccountSessionState;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.DecodeUtils;
import unnamed.DeepLinkHandler;
import unnamed.DetailFragment;
import unnamed.DialogActionCallback;
import unnamed.JsonUtils;
import unnamed.ListenerRegistry;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.LoginExtras;
import unnamed.NavigationClickListener;
import unnamed.AppPermissions;
import unnamed.SignUpEmailFragment;
import unnamed.SignUpOpenIdFragment;
import unnamed.SignUpOptionsFragment;
import unnamed.StringHelper;
import unnamed.PaintSpec;
import unnamed.LogDispatcher;


public class LoginActivity extends FullStatusBarActivity {
    /**
     * Class name of the screen last shown; it starts at the sign-in page and survives recreation
     * through the saved bundle. The show methods and onBackPressed rewrite it, and
     * updateToolbarTitle reads it. showCurrentFragment only acts on four of these names, so any
     * other value shows nothing.
     */
    public String currentFragmentName = LogInOutFragment.class.getName();
    /**
     * Filled by initToolbar, which onCreate calls before any show method, because each show method
     * sets the navigation icon on it; it stays null when the layout has no top_app_bar view.
     */
    public MaterialToolbar toolbar;

    /**
     * Registered in onCreate for the five actions in the filter and unregistered in onDestroy, so
     * it only receives broadcasts while this activity exists.
     */
    public ActionReceiver loginReceiver;

    /**
     * Static, so one value is shared by every instance; onCreate sets it from
     * AppAccountManager.isSpecialRegion(). onBackPressed reads it to choose where back from the
     * email screen goes: true goes to the sign-in page, false to the options screen.
     */
    public static boolean isLoggedIn;
    /** Set once the sign-in in progress has finished. */
    public static boolean loginCompleted;

    /** Which screen sent the user to sign in; the screen reopens after a sign-in. */
    public enum Source {
        FEEDBACK_HUB,
        SUBSCRIPTION
    }
    public static boolean skipBackHandling;

    /**
     * Taken from the application context in onCreate; onActivityResult falls back to its
     * listenerHolder when no listener is registered for the request code.
     */
    public AppAccountManager authManager;

    static {
        // The decoded values are not kept; only the decoder calls are made.
        CommonUtils.decode(-1101345318440453640L);
        CommonUtils.decode(-1101345378569995784L);
        CommonUtils.decode(-1101345623383131656L);
        CommonUtils.decode(-1101345872491234824L);
        CommonUtils.decode(-1101346065764763144L);
        CommonUtils.decode(-1101346301987964424L);
        skipBackHandling = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger2.logMessage(CommonUtils.decode(-1101337480125138440L), CommonUtils.decode(-1101337540254680584L));

        setContentView(R.layout.layout_activity_login);
        authManager = AppAccountManager.getInstance(getApplicationContext());

        // The receiver gets only broadcasts whose action is one of the five added here; adding a
        // new action needs a new addAction call.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CommonUtils.decode(-1101337578909386248L));
        intentFilter.addAction(CommonUtils.decode(-1101337823722522120L));

        intentFilter.addAction(CommonUtils.decode(-1101338072830625288L));
        intentFilter.addAction(CommonUtils.decode(-1101338266104153608L));

        intentFilter.addAction(CommonUtils.decode(-1101338502327354888L));

        loginReceiver = new ActionReceiver(this, 2);
        // The same application-context LocalBroadcast instance is used in onDestroy, which lets
        // that unregister call find this registration.
        LocalBroadcast.getInstance(getApplicationContext()).registerReceiver(loginReceiver, intentFilter);

        // On a first start there is no bundle and currentFragmentName keeps the sign-in page;
        // after recreation it takes the value onSaveInstanceState stored, so the key built here
        // must equal the key written there, or the saved screen is lost.
        if (savedInstanceState != null) {
            currentFragmentName = savedInstanceState.getString(DecodeUtils.join(-1101338742845523464L,
                    -1101338833039836680L, CommonUtils.decode(-1101338682715981320L)));
        }

        // Refreshed on every creation, so a recreated activity picks up the current region result
        // rather than the one from an earlier instance.
        isLoggedIn = AppAccountManager.isSpecialRegion();

        // The order matters: showCurrentFragment calls toolbar.setNavigationIcon, which needs the
        // toolbar that initToolbar looks up.
        initToolbar();
        showCurrentFragment();
    }

    /**
     * Looks up the top app bar and gives it a NavigationClickListener built with this activity. If
     * the view is missing, it logs a warning and leaves toolbar null. updateToolbarTitle calls
     * this again when it finds toolbar null.
     */
    public final void initToolbar() {
        Logger2.logInfo(CommonUtils.decode(-1101339649083622920L), CommonUtils.decode(-1101339709213165064L));

        toolbar = findViewById(R.id.top_app_bar);
        if (toolbar == null) {
            String str1 = CommonUtils.decode(-1101339756457805320L);
            String str2 = CommonUtils.decode(-1101339816587347464L);
            Logger2.logWarning(str1, str2);
            return;
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // The name goes into the bundle before super so the framework keeps it with the rest of
        // the saved state; onCreate reads it back.
        outState.putString(DecodeUtils.combine(-1101339455810094600L, -1101339541709440520L,
                CommonUtils.decode(-1101339395680552456L)), currentFragmentName);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Logger2.logMessage(CommonUtils.decode(-1101339284011402760L), CommonUtils.decode(-1101339344140944904L));
    }

    /**
     * Shows the sign-in page with a close icon, since back from this page leaves the activity. The
     * name is set before the transaction, so if building or committing throws, the exception is
     * only logged and currentFragmentName already names this page.
     */
    public final void showLogInOutFragment() {
        Logger2.logInfo(CommonUtils.decode(-1101341062127863304L), CommonUtils.decode(-1101341122257405448L));

        toolbar.setNavigationIcon(R.drawable.ico_close);
        try {
            currentFragmentName = LogInOutFragment.class.getName();
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Zero for both animation resources means the screen swap has no animation.
            transaction.setCustomAnimations(0, 0);
            // replace drops whatever screen is in the container, and no back stack entry is added;
            // backward moves are handled by onBackPressed instead.
            transaction.replace(R.id.fragment_container, new LogInOutFragment(), currentFragmentName);
            transaction.commit();
        } catch (Exception e) {
            String str1 = CommonUtils.decode(-1101341212451718664L);
            String str2 = CommonUtils.decode(-1101341272581260808L);
            Logger2.logException(str1, str2, e);
        }
    }

    /**
     * Shows the sign-up options screen with a back arrow, using the same steps as
     * showLogInOutFragment; a failure is logged, with the name already changed.
     */
    public final void showAuthOptionsFragment() {
        Logger2.logMessage(CommonUtils.decode(-1101341401430279688L), CommonUtils.decode(-1101341461559821832L));
        toolbar.setNavigationIcon(R.drawable.ico_previous_page);
        try {
            currentFragmentName = SignUpOptionsFragment.class.getName();
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(0, 0);
            transaction.replace(R.id.fragment_container, new SignUpOptionsFragment(), currentFragmentName);
            transaction.commit();
        } catch (Exception e) {
            String str1 = CommonUtils.decode(-1101341573228971528L);
            String str2 = CommonUtils.decode(-1101341633358513672L);
            Logger2.logException(str1, str2, e);
        }
    }

    /**
     * Shows the email sign-up screen with a back arrow; onBackPressed later sends it to the
     * sign-in page or the options screen depending on isLoggedIn.
     */
    public final void showWebLoginFragment() {
        Logger2.logMessage(CommonUtils.decode(-1101341783682369032L), CommonUtils.decode(-1101341843811911176L));
        toolbar.setNavigationIcon(R.drawable.ico_previous_page);
        try {
            currentFragmentName = SignUpEmailFragment.class.getName();
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(0, 0);
            transaction.replace(R.id.fragment_container, new SignUpEmailFragment(), currentFragmentName);
            transaction.commit();
        } catch (Exception e) {
            String str1 = CommonUtils.decode(-1101341946891126280L);
            String str2 = CommonUtils.decode(-1101342007020668424L);
            Logger2.logException(str1, str2, e);
        }
    }

    /**
     * Shows the open-id sign-up screen with a back arrow; back from here calls
     * AppAccountManager.reportStatus before returning to the sign-in page.
     */
    public final void showAccountSettingsFragment() {
        Logger2.logInfo(CommonUtils.decode(-1101342148754589192L), CommonUtils.decode(-1101342208884131336L));

        toolbar.setNavigationIcon(R.drawable.ico_previous_page);
        try {
            currentFragmentName = SignUpOpenIdFragment.class.getName();
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(0, 0);
            transaction.replace(R.id.fragment_container, new SignUpOpenIdFragment(), currentFragmentName);
            transaction.commit();
        } catch (Exception e) {
            String str1 = CommonUtils.decode(-1101342316258313736L);
            String str2 = CommonUtils.decode(-1101342376387855880L);
            Logger2.logException(str1, str2, e);
        }
    }

    /**
     * Shows the detail screen and passes type to it in its arguments bundle. showCurrentFragment
     * has no branch for this screen, so only this method shows it, and onBackPressed maps it back
     * to the sign-in page.
     */
    public final void showDetailFragment(String type) {
        Logger2.logInfo(CommonUtils.decode(-1101342522416743944L), CommonUtils.decode(-1101342582546286088L));

        toolbar.setNavigationIcon(R.drawable.ico_previous_page);
        try {
            // Runs before currentFragmentName is changed, so the last branch of updateToolbarTitle
            // still sees the screen shown before the detail screen.
            updateToolbarTitle(CommonUtils.decode(-1101342698510403080L));
            currentFragmentName = DetailFragment.class.getName();
            DetailFragment detailFragment = new DetailFragment();

            Bundle args = new Bundle();
            args.putString(CommonUtils.decode(-1101342797294650888L), type);
            detailFragment.setArguments(args);

            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(0, 0);
            transaction.replace(R.id.fragment_container, detailFragment, currentFragmentName);
            transaction.commit();
        } catch (Exception e) {
            String str1 = CommonUtils.decode(-1101342823064454664L);
            String str2 = CommonUtils.decode(-1101342883193996808L);
            Logger2.logException(str1, str2, e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(CommonUtils.decode(-1101339185227154952L), CommonUtils.decode(-1101339245356697096L));
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(CommonUtils.decode(-1101338940414019080L), CommonUtils.decode(-1101339000543561224L));
        // The unregister call is wrapped so that a failure is only logged and super.onDestroy
        // still runs.
        try {
            LocalBroadcast.getInstance(getApplicationContext()).unregisterReceiver(loginReceiver);
        } catch (Exception e) {
            String str1 = CommonUtils.decode(-1101339043493234184L);
            String str2 = CommonUtils.decode(-1101339103622776328L);
            Logger2.logException(str1, str2, e);
        }
        super.onDestroy();
    }

    /**
     * Maps currentFragmentName to its show method. The detail screen and any unknown name show
     * nothing, and a null name throws NullPointerException from equals.
     */
    public final void showCurrentFragment() {
        String methodName = CommonUtils.decode(-1101343823791834632L);
        StringHelper.appendAndLog(new StringBuilder().append(CommonUtils.decode(-1101343883921376776L)),
                currentFragmentName, methodName);
        if (currentFragmentName.equals(LogInOutFragment.class.getName())) {
            showLogInOutFragment();
        } else if (currentFragmentName.equals(SignUpOptionsFragment.class.getName())) {
            showAuthOptionsFragment();
        } else if (currentFragmentName.equals(SignUpEmailFragment.class.getName())) {
            showWebLoginFragment();
        } else if (currentFragmentName.equals(SignUpOpenIdFragment.class.getName())) {
            showAccountSettingsFragment();
        }
    }

    /**
     * Ends the sign-in flow according to the source extra of the intent that started this
     * activity; param is only written to the log. With no intent, it logs and returns. If the
     * source equals LoginExtras.homeSource, it opens the home activity and finishes. Otherwise it
     * calls onBackPressed, which leaves the activity from the sign-in page but only steps back one
     * screen from the others.
     */
    public final void handleIntentExtra(String param) {
        Intent intent = getIntent();
        if (intent == null) {
            Logger2.logDebug(CommonUtils.decode(-1101344077194905096L), CommonUtils.decode(-1101344137324447240L));
            return;
        }

        String source = intent.getStringExtra(CommonUtils.decode(-1102679717534680584L));
        String separator = CommonUtils.decode(-1101344493806732808L);
        StringBuilder message = new StringBuilder();
        StringHelper.appendDecoded(-1101344553936274952L, message, source);
        StringHelper.appendDecodedAndLog(-1101344725734966792L, message, param, separator);
        if (LoginExtras.homeSource.equals(source)) {
            Logger2.logInfo(CommonUtils.decode(-1101344798749410824L), CommonUtils.decode(-1101344858878952968L));
            AppUtils.openHomeActivity(getApplicationContext());
            // finish follows the start call so that this screen is removed rather than left behind
            // the home activity.
            finish();
            return;
        }
        Logger2.logInfo(CommonUtils.decode(-1101345099397121544L), CommonUtils.decode(-1101345159526663688L));
        onBackPressed();
    }

    /** The sign-in has finished: the sign-in screens are left as handleIntentExtra leaves them. */
    public final void completeLogin() {
        // The current screen name is passed only so it appears in handleIntentExtra's log message.
        handleIntentExtra(currentFragmentName);
    }

    /** Shows the sign-in page, where the sign-in starts. */
    public final void startLogin() {
        showLogInOutFragment();
    }

    /** A sign-in through another app was cancelled: back to the sign-in page. */
    public final void handleLoginCancel() {
        showLogInOutFragment();
    }

    /** Scans a QR code for the given action. */
    public final void handleQrCode(String qrAction) {
        // Passes this activity and the action to the shared DeepLinkHandler; the third argument is
        // null.
        DeepLinkHandler.getInstance().startQrScan(this, qrAction, null);
    }

    /** A sign-in with an open id failed; message is the reason the sign-in reported. */
    public final void handleOpenIdFailure(String message) {
        Logger2.logWarning("LoginActivity", "open id sign-in failed: " + message);
        // The toast shows a fixed string resource; the reported message goes only to the log.
        Toast.makeText(getApplicationContext(), getString(R.string.open_id_sign_in_fail), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only request code 106 is handled. Results are checked in order, and the first denied
     * permission whose rationale Android will no longer show opens a permission dialog once, then
     * the method returns. For example, permissions [A, B] with results [granted, denied] and no
     * rationale for B open the dialog. A denial that can still show a rationale opens nothing, and
     * empty arrays from a cancelled request skip the loop.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String methodName = CommonUtils.decode(-1101343372820268552L);
        StringHelper.appendDecodedIntAndLog(-1101343432949810696L, new StringBuilder(), requestCode, methodName);
        if (requestCode != 106) {
            return;
        }

        for (int position = 0; position < permissions.length; position++) {
            if (grantResults[position] == PackageManager.PERMISSION_DENIED) {
                if (!shouldShowRequestPermissionRationale(permissions[position])) {
                    AppPermissions.createPermissionDialog(this, 1, new DialogActionCallback(this, 10));
                    return;
                }
            }
        }
    }

    /**
     * Sets the toolbar title from a type string. It calls initToolbar when the toolbar is still
     * null, and if the toolbar is still missing it warns and returns. type must not be null,
     * because concat and equals both throw on it. A type matching no branch leaves the title
     * unchanged. Two of the type strings share one title.
     */
    public final void updateToolbarTitle(String type) {
        Logger2.logMessage(CommonUtils.decode(-1101340001270941192L),
                CommonUtils.decode(-1101340061400483336L).concat(type));
        if (toolbar == null) {
            initToolbar();
        }

        if (toolbar == null) {
            String str1 = CommonUtils.decode(-1101340190249502216L);
            String str2 = CommonUtils.decode(-1101340250379044360L);
            Logger2.logWarning(str1, str2);
            return;
        }

        if (type.equals(CommonUtils.decode(-1101340563911656968L))) {
            toolbar.setTitle(R.string.glidex_1_1_2);
        } else if (type.equals(CommonUtils.decode(-1101340636926101000L))) {
            toolbar.setTitle(R.string.glidex_1_1_17);
        } else if (type.equals(CommonUtils.decode(-1101340731415381512L))
                || type.equals(CommonUtils.decode(-1101340817314727432L))) {
            toolbar.setTitle(R.string.glidex_1_1_17);
        } else if (type.equals(CommonUtils.decode(-1101340907509040648L))) {
            // Chooses the title by the screen currently recorded; when called from
            // showDetailFragment, that is still the screen shown before the detail screen.
            int titleId = currentFragmentName.equals(LogInOutFragment.class.getName()) ?
                    R.string.glidex_1_1_155 : R.string.glidex_1_1_154;
            toolbar.setTitle(titleId);
        }
    }

    /**
     * From the sign-in page, or whenever AccountSessionState.enabled is set, it leaves through the
     * default back handling. Otherwise it picks the previous screen and shows it again. For
     * example, on the email screen with isLoggedIn false, back goes to options, back again to the
     * sign-in page, and a third back closes the activity.
     */
    @Override
    public final void onBackPressed() {
        String methodName = CommonUtils.decode(-1101343609043469832L);
        StringHelper.appendAndLog(new StringBuilder().append(CommonUtils.decode(-1101343669173011976L)),
                currentFragmentName, methodName);
        if (currentFragmentName.equals(LogInOutFragment.class.getName())) {
            super.onBackPressed();
            // Applies the transition from AppUtils right after the default back handling, so the
            // exit uses that transition rather than the default one.
            AppUtils.overridePageTransition(this);
            return;
        }

        if (AccountSessionState.enabled) {
            super.onBackPressed();
            return;
        }

        if (currentFragmentName.equals(SignUpOptionsFragment.class.getName()) ||
                currentFragmentName.equals(DetailFragment.class.getName())) {
            currentFragmentName = LogInOutFragment.class.getName();
        } else if (currentFragmentName.equals(SignUpEmailFragment.class.getName())) {
            currentFragmentName = isLoggedIn ? LogInOutFragment.class.getName() : SignUpOptionsFragment.class.getName();
        } else if (currentFragmentName.equals(SignUpOpenIdFragment.class.getName())) {
            // Leaving the open-id screen reports status through AppAccountManager before the
            // sign-in page is shown.
            AppAccountManager.reportStatus();
            currentFragmentName = LogInOutFragment.class.getName();
        }

        // A name not matched above is left as it is and shown again.
        showCurrentFragment();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.logMessage(CommonUtils.decode(-1101343037812819464L), CommonUtils.decode(-1101343097942361608L) + requestCode +
                CommonUtils.decode(-1101343231086347784L) + resultCode + CommonUtils.decode(-1101343295510857224L) + data);
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only handled when AppAccountManager.channel equals this constant; on any
        // other channel the method ends after super.
        if (CommonUtils.decode(-1101343342755497480L).equals(AppAccountManager.channel)) {
            // Delivers the Tencent SDK result to the registered listener, or to the account manager's one.
            Logger2.logInfo(CommonUtils.decode(-1102603468980274696L), CommonUtils.decode(-1102603572059489800L));
            IUiListener listener = authManager.listenerHolder;
            LogDispatcher.logInfo("openSDK_LOG.Tencent",
                    new StringBuilder("onActivityResultData() reqcode = ").append(requestCode)
                            .append(", resultcode = ").append(resultCode).append(", data = null ? ")
                            .append(data == null).append(", listener = null ? ").append(listener == null).toString());
            LogDispatcher.logInfo("openSDK_LOG.Tencent", "onActivityResultData requestCode=" + requestCode + " resultCode=" + resultCode);
            ListenerRegistry registry = ListenerRegistry.getInstance();
            LogDispatcher.logInfo("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
            // A listener registered for this request code takes priority over the account
            // manager's listenerHolder. When neither exists, the method logs and returns without
            // any callback. For codes 11101, 11105 and 11106, when no listener is registered, an
            // extra error is logged, but listenerHolder still receives the result.
            IUiListener registered = registry.getListener(requestCode);
            if (registered == null) {
                if (listener == null) {
                    LogDispatcher.logError("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener");
                    return;
                }
                if (requestCode == 11101) {
                    LogDispatcher.logError("openSDK_LOG.UIListenerManager",
                            "\u767b\u5f55\u7684\u63a5\u53e3\u56de\u8c03\u4e0d\u80fd\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728");
                } else if (requestCode == 11105) {
                    LogDispatcher.logError("openSDK_LOG.UIListenerManager",
                            "Social Api \u7684\u63a5\u53e3\u56de\u8c03\u9700\u8981\u4f7f\u7528param\u6765\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728");
                } else if (requestCode == 11106) {
                    LogDispatcher.logError("openSDK_LOG.UIListenerManager",
                            "Social Api \u7684H5\u63a5\u53e3\u56de\u8c03\u9700\u8981\u4f7f\u7528param\u6765\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728");
                }
            } else {
                listener = registered;
            }
            // -1 is Activity.RESULT_OK; any other result code, such as a user backing out, becomes
            // onCancel.
            if (resultCode == -1) {
                if (data == null) {
                    // A success result with no data is reported as error -6.
                    listener.onError(new PaintSpec(-6, "onActivityResult intent data is null.",
                            "onActivityResult intent data is null."));
                } else {
                    String action = data.getStringExtra("key_action");
                    if ("action_login".equals(action)) {
                        // When the returned intent asks to be ignored, no callback is made at all.
                        if (data.getBooleanExtra("key_auth_ignore_on_activity_result", false)) {
                            LogDispatcher.logInfo("openSDK_LOG.UIListenerManager",
                                    "OpenUi, onActivityResult, ignoreOnActivityResult");
                        } else {
                            int errorCode = data.getIntExtra("key_error_code", 0);
                            if (errorCode != 0) {
                                LogDispatcher.logError("openSDK_LOG.UIListenerManager",
                                        "OpenUi, onActivityResult, onError = " + errorCode);
                                String errorMsg = data.getStringExtra("key_error_msg");
                                String errorDetail = data.getStringExtra("key_error_detail");
                                listener.onError(new PaintSpec(errorCode, errorMsg, errorDetail));
                            } else {
                                String response = data.getStringExtra("key_response");
                                // A missing response is reported as error -4 even though the debug
                                // line mentions onComplete.
                                if (response == null) {
                                    LogDispatcher.logDebug("openSDK_LOG.UIListenerManager",
                                            "OpenUi, onActivityResult, onComplete");
                                    listener.onError(new PaintSpec(-4,
                                            "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                            "response is null"));
                                } else {
                                    try {
                                        // A response that is not valid JSON goes to onError with
                                        // code -4 and the raw response as detail.
                                        listener.onComplete(JsonUtils.parseJson(response));
                                    } catch (JSONException e) {
                                        listener.onError(new PaintSpec(-4,
                                                "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                                response));
                                        LogDispatcher.logErrorWithThrowable("openSDK_LOG.UIListenerManager",
                                                "OpenUi, onActivityResult, json error", e);
                                    }
                                }
                            }
                        }
                    } else if (!"action_share".equals(action) && !"action_request_avatar".equals(action)
                            && !"action_request_dynamic_avatar".equals(action)
                            && !"action_request_set_emotion".equals(action) && !"guildOpen".equals(action)) {
                        // For the common channel the response is parsed and the separate message
                        // extra is added to the object under "message"; a missing response
                        // completes with an empty JSON object.
                        if ("action_common_channel".equals(action)) {
                            int errorCode = data.getIntExtra("key_error_code", 0);
                            if (errorCode == 0) {
                                String response = data.getStringExtra("response");
                                if (response != null) {
                                    try {
                                        String message = data.getStringExtra("message");
                                        JSONObject object = JsonUtils.parseJson(response);
                                        object.put("message", message);
                                        listener.onComplete(object);
                                    } catch (JSONException e) {
                                        listener.onError(new PaintSpec(-4,
                                                "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                                response));
                                    }
                                } else {
                                    listener.onComplete(new JSONObject());
                                }
                            } else {
                                String errorMsg = data.getStringExtra("key_error_msg");
                                String errorDetail = data.getStringExtra("key_error_detail");
                                listener.onError(new PaintSpec(errorCode, errorMsg, errorDetail));
                            }
                        } else {
                            // Other actions outside the share and avatar group read key_response
                            // instead; a zero error code with no response also completes with an
                            // empty object.
                            int errorCode = data.getIntExtra("key_error_code", 0);
                            if (errorCode == 0) {
                                String response = data.getStringExtra("key_response");
                                if (response != null) {
                                    try {
                                        listener.onComplete(JsonUtils.parseJson(response));
                                    } catch (JSONException e) {
                                        listener.onError(new PaintSpec(-4,
                                                "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                                response));
                                    }
                                } else {
                                    listener.onComplete(new JSONObject());
                                }
                            } else {
                                String errorMsg = data.getStringExtra("key_error_msg");
                                String errorDetail = data.getStringExtra("key_error_detail");
                                listener.onError(new PaintSpec(errorCode, errorMsg, errorDetail));
                            }
                        }
                    } else {
                        // Share, avatar, emotion and guildOpen results use the result extra:
                        // cancel, error or complete, and any other value makes no callback.
                        String result = data.getStringExtra("result");
                        String response = data.getStringExtra("response");
                        if ("cancel".equals(result)) {
                            listener.onCancel();
                        } else if ("error".equals(result)) {
                            listener.onError(new PaintSpec(-6, "unknown error", StringHelper.concat(response, "")));
                        } else if ("complete".equals(result)) {
                            try {
                                // A complete result with no response is reported as a JSON object
                                // whose ret is 0.
                                listener.onComplete(new JSONObject(response == null ? "{\"ret\": 0}" : response));
                            } catch (JSONException e) {
                                LogDispatcher.logErrorWithThrowable("openSDK_LOG.UIListenerManager", "JSONException", e);
                                listener.onError(new PaintSpec(-4, "json error", StringHelper.concat(response, "")));
                            }
                        }
                    }
                }
            } else {
                listener.onCancel();
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent event) {
        // Any touch while a view has focus hides the soft keyboard first; the event is still
        // passed on, so the touched view receives it normally.
        if (getCurrentFocus() != null) {
            InputMethodManager input = (InputMethodManager)
                    getSystemService(InputMethodManager.class);
            if (input != null)
                input.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }
}
