/*
 * One BroadcastReceiver class serves many screens and services: the kind given to the constructor
 * picks a branch of onReceive, and target is cast to the owner type that branch expects. Most
 * branches read the intent's action and extras, compare them with fixed values from StringDecoder,
 * and then update the owner's views or fields, build a dialog, log, or call the owner's methods.
 * Several branches do no work on the broadcast thread: they post a runnable wrapping the intent to
 * the owner's Handler or start a thread. Static fields such as LoginActivity.isLoggedIn and those
 * in AppConstants are shared across branches, so a write in one branch changes how later
 * broadcasts are handled in others.
 */
package unnamed;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.ExoPlayer;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;
import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.notificationcenter.NotificationCenterService;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;
import com.teltario.glidex.sharedCam.SharedCamInterface;
import com.teltario.glidex.transfer.DeviceIntroTask;
import com.teltario.glidex.ui.LogInOutFragment;
import com.teltario.glidex.ui.LoginActivity;
import com.teltario.glidex.ui.RDPActivityV2;
import com.teltario.glidex.ui.SettingActivity;
import com.teltario.glidex.ui.camera.SharedCamActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.utils.P2PSenderEnum.Fail;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Each instance is bound to one owner object and one kind; both fields are final, so a registered
 * receiver keeps a fixed behavior. The owner must have the type that the kind's branch casts to.
 * Only branches that cast inside a try turn a wrong owner into a log entry; the others let a
 * ClassCastException leave onReceive.
 */
public final class ActionReceiver extends BroadcastReceiver {

    /**
     * Selects which branch of onReceive runs, and with it the type target is cast to; it never
     * changes after construction.
     */
    public final int kind;
    /**
     * Owner that the chosen branch updates or calls. It is held as Object and cast per branch, for
     * example to LoginActivity for kind 2 or to RDPActivityV2 for kind 19.
     */
    public final Object target;

    /**
     * Stores the owner and kind without checks; a kind that does not match the owner's type only
     * shows up when a broadcast arrives and the branch casts target.
     */
    public ActionReceiver(Object t, int kind) {
        this.kind = kind;
        this.target = t;
    }

    /**
     * Several kinds only post the intent to the owner's Handler or start a thread, so the slow
     * part runs outside this call. Any kind outside 0 to 28, including negatives, falls to the
     * default branch, which expects a NotificationController.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case ends with return, so at most one branch runs per broadcast. Kinds 0 to 7 are
        // handled inline; kinds 8 to 28 each delegate to one private method with the same context
        // and intent.
        switch (kind) {
            case 0:
                // Only the battery-changed action is acted on; any other action reaching kind 0 is
                // dropped.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // A missing plugged extra defaults to -1, and both -1 and 0 give unplugged
                    // true; an intent with plugged 2 gives false. The value goes to the
                    // DelegatingMediaClock handler inside a UiTaskRunnable of kind 4 that also
                    // holds this receiver.
                    boolean unplugged = intent.getIntExtra("plugged", -1) <= 0;
                    ((Handler) ((DelegatingMediaClock) target).handler).post(new UiTaskRunnable(this, unplugged, 4));
                }
                return;
            // Kind 1 serves LogInOutFragment. Extras are required before the action is even read,
            // so an intent with an action but no extras is only logged.
            case 1: {
                LogInOutFragment fragment = (LogInOutFragment) target;
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    Logger2.warn(StringDecoder.decode(-1101350734394213896L),
                            StringDecoder.decode(-1101350807408657928L));
                    ServerRequestLog.log(StringDecoder.decode(-1101351004977153544L),
                            StringDecoder.decode(-1101351077991597576L));
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    ServerRequestLog.log(StringDecoder.decode(-1101351275560093192L),
                            StringDecoder.decode(-1101351348574537224L));
                    return;
                }
                // Three actions are recognised; any other action falls through to the return with
                // no effect.
                if (action.equals(StringDecoder.decode(-1101351546143032840L))) {
                    // Both values default to -1 when absent, which matches none of the handled
                    // return actions or results.
                    int returnAction = extras.getInt(StringDecoder.decode(-1101351975639762440L), -1);
                    int result = extras.getInt(StringDecoder.decode(-1101351992819631624L), -1);
                    extras.getString(StringDecoder.decode(-1101352040064271880L),
                            StringDecoder.decode(-1101352100193814024L));
                    // Return action 1011 updates the stored login identity and 1203 can show an
                    // error dialog; other return actions are ignored.
                    if (returnAction == 1011) {
                        String loginType = intent.getStringExtra(StringDecoder.decode(-1101352104488781320L));
                        String tag = StringDecoder.decode(-1101352130258585096L);
                        StringBuilder builder = new StringBuilder();
                        StringBuilderUtils.appendIntWithLabel(result, -1101352203273029128L, builder);
                        StringBuilderUtils.appendAndLog(-1101352340711982600L, builder, loginType, tag);
                        // While LoginActivity.isLoggedIn is false only one fixed login type goes
                        // on; any other type is only logged, even when result is 1.
                        if (!LoginActivity.isLoggedIn
                                && !StringDecoder.decode(-1101352379366688264L).equals(loginType)) {
                            Logger2.debug(StringDecoder.decode(-1101352538280478216L),
                                    StringDecoder.decode(-1101352611294922248L));
                        } else if (result == 1) {
                            // With result 1 the identity is stored only while
                            // LoginActivity.isLoggedIn holds; if the flag is false here nothing is
                            // stored or sent. A null user name is replaced by a fixed fallback
                            // before it goes into AppConstants, and sendPairLog receives the user
                            // id and a second extra.
                            String userId = intent.getStringExtra(StringDecoder.decode(-1101352800273483272L));
                            if (LoginActivity.isLoggedIn) {
                                String userName = intent.getStringExtra(StringDecoder.decode(-1101352826043287048L));
                                AppConstants.loginUserId = userId;
                                AppConstants.loginUserName = userName == null
                                        ? StringDecoder.decode(-1101352881877861896L) : userName;
                                fragment.loginConfig.sendPairLog(userId,
                                        intent.getStringExtra(StringDecoder.decode(-1101352886172829192L)));
                            }
                        } else {
                            // Any result other than 1 is treated as a failure and only logged.
                            ServerRequestLog.log(StringDecoder.decode(-1101352984957077000L),
                                    StringDecoder.decode(-1101353057971521032L));
                        }
                    } else if (returnAction == 1203) {
                        // The dialog appears only when this extra equals a fixed value; another
                        // value or a missing extra does nothing.
                        String stringExtra = intent.getStringExtra(StringDecoder.decode(-1101353242655114760L));
                        if (StringDecoder.decode(-1101353350029297160L).equals(stringExtra)) {
                            DialogStruct struct = new DialogStruct();
                            struct.functionName = StringDecoder.decode(-1101353375799100936L);
                            struct.title = fragment.getString(R.string.glidex_1_1_64);
                            struct.fileDescription = fragment.getString(R.string.glidex_1_1_63);
                            struct.imageResourceId = R.drawable.img_dialog_error;
                            struct.positiveBtnTxt = fragment.getString(R.string.glidex_4_1_29);
                            // requireActivity throws IllegalStateException when the fragment is
                            // not attached to an activity, so this dialog depends on the fragment
                            // still being attached when the broadcast arrives.
                            new DialogView(fragment.requireActivity(), struct).show();
                        }
                    }
                } else if (action.equals(StringDecoder.decode(-1101351726531659272L))) {
                    // This second action is handled only when its extra matches a fixed value.
                    String stringExtra = intent.getStringExtra(StringDecoder.decode(-1101353453108512264L));
                    if (StringDecoder.decode(-1101353560482694664L).equals(stringExtra)) {
                        // resultCode defaults to 0, which lands in the final else. For example 2
                        // gives one error dialog, 3 a server report, 4 only a log entry, and 0, 1
                        // or 5 the generic error dialog.
                        int resultCode = intent.getIntExtra(StringDecoder.decode(-1101353586252498440L), 0);
                        String message = intent.getStringExtra(StringDecoder.decode(-1101353706511582728L));
                        String tag = StringDecoder.decode(-1101353792410928648L);
                        // The log line joins a fixed prefix, the text from
                        // DeepLinkHandler.getStatusText for the code, and the message extra.
                        StringBuilderUtils.appendAndLog(-1101354127418377736L,
                                new StringBuilder().append(StringDecoder.decode(-1101353865425372680L))
                                        .append(DeepLinkHandler.getStatusText(resultCode)),
                                message, tag);
                        if (resultCode == 2) {
                            DialogStruct struct = new DialogStruct();
                            struct.functionName = StringDecoder.decode(-1101354200432821768L);
                            struct.title = fragment.getString(R.string.glidex_3_1_36);
                            struct.fileDescription = fragment.getString(R.string.glidex_2_1_52);
                            struct.imageResourceId = R.drawable.img_dialog_error;
                            struct.positiveBtnTxt = fragment.getString(R.string.glidex_4_1_29);
                            new DialogView(fragment.requireActivity(), struct).show();
                        } else if (resultCode == 3) {
                            // The report receives the fragment's loginConfig.isNetworkConnected
                            // flag along with the two fixed strings.
                            ServerRequestLog.report(fragment.getContext(), fragment.loginConfig.isNetworkConnected,
                                    StringDecoder.decode(-1101354264857331208L),
                                    StringDecoder.decode(-1101354337871775240L));
                        } else if (resultCode == 4) {
                            ServerRequestLog.log(StringDecoder.decode(-1101354419476153864L),
                                    StringDecoder.decode(-1101354492490597896L));
                        } else {
                            DialogStruct struct = new DialogStruct();
                            struct.functionName = StringDecoder.decode(-1101354586979878408L);
                            struct.title = fragment.getString(R.string.glidex_1_1_62);
                            struct.fileDescription = fragment.getString(R.string.glidex_1_1_63);
                            struct.imageResourceId = R.drawable.img_dialog_error;
                            struct.positiveBtnTxt = fragment.getString(R.string.glidex_4_1_29);
                            new DialogView(fragment.requireActivity(), struct).show();
                        }
                    }
                } else if (action.equals(StringDecoder.decode(-1101351846790743560L))) {
                    // LoginActivity.isLoggedIn is static and read by kinds 1, 2, 3, 16 and 26 of
                    // this receiver, so assigning it from AppAccountManager.isSpecialRegion() here
                    // changes how those later broadcasts are treated. The switch text is refreshed
                    // before the sign-in page is reloaded.
                    LoginActivity.isLoggedIn = AppAccountManager.isSpecialRegion();
                    Logger2.debug(StringDecoder.decode(-1101354651404387848L),
                            StringDecoder.decode(-1101354724418831880L) + LoginActivity.isLoggedIn);
                    fragment.updateServerSwitchText();
                    fragment.loadSignInPage();
                }
                return;
            }
            // Kind 2 serves LoginActivity. Unlike kind 1 it checks the intent itself for null and
            // logs every non-null action before comparing it with the five handled ones.
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                if (intent == null) {
                    Logger2.warn(StringDecoder.decode(-1101328572362966536L),
                            StringDecoder.decode(-1101328632492508680L));
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    Logger2.warn(StringDecoder.decode(-1101328851535840776L),
                            StringDecoder.decode(-1101328911665382920L));
                    return;
                }
                Logger2.warn(StringDecoder.decode(-1101329130708715016L),
                        StringDecoder.decode(-1101329190838257160L).concat(action));
                if (action.equals(StringDecoder.decode(-1101329384111785480L))) {
                    // loginCompleted is set before completeLogin runs, so that call already sees
                    // the flag; when not logged in the flow goes through startLogin instead.
                    if (LoginActivity.isLoggedIn) {
                        LoginActivity.loginCompleted = true;
                        activity.completeLogin();
                    } else {
                        activity.startLogin();
                    }
                } else if (action.equals(StringDecoder.decode(-1101329628924921352L))) {
                    activity.handleLoginCancel();
                } else if (action.equals(StringDecoder.decode(-1101329878033024520L))) {
                    String qrAction = intent.getStringExtra(StringDecoder.decode(-1101330487918380552L));
                    String tag = StringDecoder.decode(-1101330573817726472L);
                    StringBuilderUtils.appendAndLog(-1101330633947268616L, new StringBuilder(), qrAction, tag);
                    // The currentFragmentName check chooses between asking first and acting at
                    // once: on the sign-up options page the QR action travels in the
                    // ConfirmDialog's qrCodeAction, otherwise handleQrCode receives it directly.
                    if (SignUpOptionsFragment.class.getName().equals(activity.currentFragmentName)) {
                        DialogStruct struct = new DialogStruct();
                        struct.functionName = StringDecoder.decode(-1101331016199357960L);
                        struct.title = activity.getString(R.string.glidex_1_4_2);
                        struct.fileDescription = activity.getString(R.string.glidex_1_4_3);
                        struct.qrCodeAction = qrAction;
                        new ConfirmDialog(activity, struct);
                    } else {
                        activity.handleQrCode(qrAction);
                    }
                } else if (action.equals(StringDecoder.decode(-1101330071306552840L))) {
                    // This second QR action skips the fragment check and always passes the extra
                    // to handleQrCode.
                    String qrAction = intent.getStringExtra(StringDecoder.decode(-1101331097803736584L));
                    String tag = StringDecoder.decode(-1101331183703082504L);
                    StringBuilderUtils.appendAndLog(-1101331243832624648L, new StringBuilder(), qrAction, tag);
                    activity.handleQrCode(qrAction);
                } else if (action.equals(StringDecoder.decode(-1101330307529754120L))) {
                    // The login-result action needs extras; without them the intent is logged
                    // twice and dropped.
                    Bundle extras = intent.getExtras();
                    if (extras == null) {
                        Logger2.warn(StringDecoder.decode(-1101331647559550472L),
                                StringDecoder.decode(-1101331707689092616L));
                        ServerRequestLog.log(StringDecoder.decode(-1101331926732424712L),
                                StringDecoder.decode(-1101331986861966856L));
                        return;
                    }
                    // returnAction and result default to -1. The success paths for 1001, 1002 and
                    // 1013 differ only in the last argument to handleLoginResponse, which is true
                    // for 1002 and false for the other two.
                    int returnAction = extras.getInt(StringDecoder.decode(-1101332205905298952L), -1);
                    int result = extras.getInt(StringDecoder.decode(-1101332223085168136L), -1);
                    String string = extras.getString(StringDecoder.decode(-1101332270329808392L),
                            StringDecoder.decode(-1101332330459350536L));
                    // string1 has no default and is null when the extra is missing; it is passed
                    // to handleLoginResponse as it is.
                    String string1 = extras.getString(StringDecoder.decode(-1101332334754317832L));
                    if (returnAction == 1001) {
                        if (result == 1) {
                            String tag = StringDecoder.decode(-1101332433538565640L);
                            StringBuilderUtils.appendAndLog(-1101332493668107784L, new StringBuilder(), string, tag);
                            activity.authManager.handleLoginResponse(string, string1, false);
                        } else {
                            ServerRequestLog.log(StringDecoder.decode(-1101332832970524168L),
                                    StringDecoder.decode(-1101332893100066312L));
                            // When not logged in and the response string differs from a fixed
                            // value, the string is matched against four fixed values: the first
                            // calls handleOpenIdFailure with another extra, the other three only
                            // log a warning, and any other string does nothing. In every remaining
                            // case a ConfirmDialog with a generic message is built.
                            if (!LoginActivity.isLoggedIn
                                    && !StringDecoder.decode(-1101332983294379528L).equals(string)) {
                                if (string.equals(StringDecoder.decode(-1101333052013856264L))) {
                                    activity.handleOpenIdFailure(
                                            intent.getStringExtra(StringDecoder.decode(-1101333103553463816L)));
                                } else if (string.equals(StringDecoder.decode(-1101333064898758152L))) {
                                    Logger2.warn(StringDecoder.decode(-1101333129323267592L),
                                            StringDecoder.decode(-1101333189452809736L));
                                } else if (string.equals(StringDecoder.decode(-1101333077783660040L))) {
                                    Logger2.warn(StringDecoder.decode(-1101333352661566984L),
                                            StringDecoder.decode(-1101333412791109128L));
                                } else if (string.equals(StringDecoder.decode(-1101333090668561928L))) {
                                    Logger2.warn(StringDecoder.decode(-1101333584589800968L),
                                            StringDecoder.decode(-1101333644719343112L));
                                }
                            } else {
                                DialogStruct struct = new DialogStruct();
                                struct.title = activity.getString(R.string.glidex_1_2_11);
                                struct.functionName = StringDecoder.decode(-1101332991884314120L);
                                struct.fileDescription = activity.getString(R.string.glidex_1_1_34);
                                new ConfirmDialog(activity, struct);
                            }
                        }
                    } else if (returnAction == 1002) {
                        // For 1002, result 1 completes the login, result 2 is handled like a user
                        // cancel through handleLoginCancel, and any other value shows a toast.
                        if (result == 1) {
                            String tag = StringDecoder.decode(-1101333790748231176L);
                            StringBuilderUtils.appendAndLog(-1101333850877773320L, new StringBuilder(), string, tag);
                            activity.authManager.handleLoginResponse(string, string1, true);
                        } else if (result == 2) {
                            ServerRequestLog.log(StringDecoder.decode(-1101334185885222408L),
                                    StringDecoder.decode(-1101334246014764552L));
                            activity.handleLoginCancel();
                        } else {
                            ServerRequestLog.log(StringDecoder.decode(-1101334366273848840L),
                                    StringDecoder.decode(-1101334426403390984L));
                            // The duration argument 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(activity.getApplicationContext(),
                                    activity.getString(R.string.open_id_sign_in_fail), 0).show();
                        }
                    } else if (returnAction == 1009) {
                        // Return action 1009 is handled here only when the extras' action equals
                        // ActionValues.ACTION_LOGIN; kind 24 handles the same return action for
                        // ActionValues.ACTION_FIRST.
                        if (ActionValues.ACTION_LOGIN.equals(extras.getString(ExtraKeys.KEY_ACTION))) {
                            ServerRequestLog.log(StringDecoder.decode(-1101334512302736904L),
                                    StringDecoder.decode(-1101334572432279048L));
                            // Result 0 takes the response string as AppConstants.prefixValue. Any
                            // other result picks one of two fixed fallbacks by
                            // LoginActivity.isLoggedIn, and results 11 and 12 log a different
                            // warning from the rest; for example result 12 sets the fallback and
                            // logs the warning kept for 11 and 12.
                            if (result == 0) {
                                String tag = StringDecoder.decode(-1101334718461167112L);
                                StringBuilderUtils.appendAndLog(-1101334778590709256L, new StringBuilder(), string, tag);
                                AppConstants.prefixValue = string;
                            } else {
                                AppConstants.prefixValue = LoginActivity.isLoggedIn
                                        ? StringDecoder.decode(-1101335113598158344L)
                                        : StringDecoder.decode(-1101335328346523144L);
                                if (result != 11 && result != 12) {
                                    Logger2.warn(StringDecoder.decode(-1101335783613056520L),
                                            StringDecoder.decode(-1101335843742598664L));
                                } else {
                                    Logger2.warn(StringDecoder.decode(-1101335530209986056L),
                                            StringDecoder.decode(-1101335590339528200L));
                                }
                            }
                            // The ConfirmDialog is built after both result paths, with its title,
                            // message and two button texts taken from resources.
                            DialogStruct struct = new DialogStruct();
                            struct.title = activity.getString(R.string.sync_15_45_35);
                            struct.functionName = StringDecoder.decode(-1101335972591617544L);
                            struct.fileDescription = activity.getString(R.string.sync_15_45_36);
                            struct.negativeBtnTxt = activity.getResources().getString(R.string.sync_15_45_39);
                            struct.positiveBtnTxt = activity.getResources().getString(R.string.sync_15_45_37);
                            new ConfirmDialog(activity, struct);
                        }
                    } else if (returnAction == 1013) {
                        // 1013 uses the same success call as 1001, while a failure is only logged.
                        if (result == 1) {
                            String tag = StringDecoder.decode(-1101336092850701832L);
                            StringBuilderUtils.appendAndLog(-1101336152980243976L, new StringBuilder(), string, tag);
                            activity.authManager.handleLoginResponse(string, string1, false);
                        } else {
                            ServerRequestLog.log(StringDecoder.decode(-1101336548117235208L),
                                    StringDecoder.decode(-1101336608246777352L));
                        }
                    } else if (returnAction == 1301) {
                        // Return action 1301 carries an access token, its lifetime and an open id,
                        // each read with a fixed default used when the extra is absent or null.
                        if (result == 1) {
                            String accessToken = extras.getString(StringDecoder.decode(-1101336728505861640L),
                                    StringDecoder.decode(-1101336754275665416L));
                            String expiresIn = extras.getString(StringDecoder.decode(-1101336758570632712L),
                                    StringDecoder.decode(-1101336792930371080L));
                            String openId = extras.getString(StringDecoder.decode(-1101336797225338376L),
                                    StringDecoder.decode(-1101336827290109448L));
                            AppAccountManager accountManager = activity.authManager;
                            // The preference flag defaults to false, so requestUnionId stays true
                            // until true is stored under that key; mode 0 in getSharedPreferences
                            // is MODE_PRIVATE.
                            boolean unionIdSaved = App.appContext
                                    .getSharedPreferences(StringDecoder.decode(-1102614386787141128L), 0)
                                    .getBoolean(StringDecoder.decode(-1102614438326748680L), false);
                            boolean requestUnionId = !unionIdSaved;
                            String tag = StringDecoder.decode(-1102604383808308744L);
                            StringBuilder builder = new StringBuilder();
                            StringBuilderUtils.appendWithLabel(-1102604486887523848L, builder, accessToken);
                            StringBuilderUtils.appendWithLabel(-1102604598556673544L, builder, expiresIn);
                            StringBuilderUtils.appendWithLabel(-1102604650096281096L, builder, openId);
                            LogFormat.appendBooleanAndLog(-1102604697340921352L, builder, requestUnionId, tag);
                            // accountManager.tencentClient is read again before each later step,
                            // and its token is always reached through tokenHolder cast to
                            // ValueHolder and then value cast to TokenInfo.
                            ReportHelper tencent = accountManager.tencentClient;
                            // With no QQ client (ReportHelper) the tokens are only logged and nothing
                            // is set.
                            if (tencent == null) {
                                ServerRequestLog.log(StringDecoder.decode(-1102604766060398088L),
                                        StringDecoder.decode(-1102604869139613192L));
                            } else {
                                SdkLog.info("openSDK_LOG.Tencent", "setAccessToken(), expiresIn = " + expiresIn);
                                ReportHelper.logApiCall("setAccessToken", "", "");
                                ValueHolder auth = (ValueHolder) tencent.tokenHolder;
                                SdkLog.info("openSDK_LOG.QQAuth",
                                        "setAccessToken(), validTimeInSecond = " + expiresIn);
                                ((TokenInfo) auth.value).setAccessToken(accessToken, expiresIn);
                                // The open id is set on the token read through
                                // accountManager.tencentClient again. TokenStore.save runs only after
                                // setOpenId, so the save comes after both the access token and the
                                // open id are set.
                                ReportHelper tencent1 = accountManager.tencentClient;
                                SdkLog.info("openSDK_LOG.Tencent", "setOpenId() --start");
                                ReportHelper.logApiCall("setOpenId", "", "");
                                ValueHolder auth1 = (ValueHolder) tencent1.tokenHolder;
                                Context sdkContext = GlobalContext.context;
                                SdkLog.info("openSDK_LOG.QQAuth", "setOpenId() --start");
                                TokenInfo token = (TokenInfo) auth1.value;
                                token.setOpenId(openId);
                                TokenStore.save(sdkContext, token);
                                SdkLog.info("openSDK_LOG.QQAuth", "setOpenId() --end");
                                SdkLog.info("openSDK_LOG.Tencent", "setOpenId() --end");
                                // isSessionValid is checked only after the token has been saved;
                                // when it returns false the flow ends with a log entry and no
                                // request is built.
                                if (!accountManager.tencentClient.isSessionValid()) {
                                    ServerRequestLog.log(StringDecoder.decode(-1102605028053403144L),
                                            StringDecoder.decode(-1102605131132618248L));
                                } else {
                                    Logger2.debug(StringDecoder.decode(-1102605290046408200L),
                                            StringDecoder.decode(-1102605393125623304L) + requestUnionId);
                                    // LoginListener is given the account manager and
                                    // requestUnionId, the value derived from the preference flag
                                    // above.
                                    LoginListener listener = new LoginListener(accountManager, requestUnionId);
                                    ReportHelper tencent2 = accountManager.tencentClient;
                                    SdkLog.info("openSDK_LOG.Tencent", "getQQToken()");
                                    ReportHelper.logApiCall("getQQToken", "", "");
                                    TokenInfo token1 = (TokenInfo) ((ValueHolder) tencent2.tokenHolder).value;
                                    Bundle bundle = new TokenParams(token1).toBundle();
                                    // The unionid parameter is added on top of the parameters that
                                    // TokenParams produces from the token.
                                    bundle.putString("unionid", "1");
                                    RequestListenerWrapper wrapper = new RequestListenerWrapper(listener);
                                    Context requestContext = GlobalContext.context;
                                    SdkLog.info("openSDK_LOG.HttpUtils", "OpenApi requestAsync");
                                    // The request carries the token's parameters plus unionid and
                                    // runs on ThreadPools.executor, so this callback does not wait
                                    // for the network. LoginListener receives the outcome
                                    // through the wrapper.
                                    OpenApiRequest request = new OpenApiRequest(token1, requestContext,
                                            "https://openmobile.qq.com/oauth2.0/me", bundle, "GET", wrapper);
                                    try {
                                        ThreadPools.executor.execute(request);
                                    } catch (RejectedExecutionException e) {
                                        // the request is dropped when the executor refuses it
                                    }
                                }
                            }
                        } else {
                            // A result other than 1 calls logoutTencent on the account manager
                            // before the failure is logged.
                            activity.authManager.logoutTencent();
                            ServerRequestLog.log(StringDecoder.decode(-1101336831585076744L),
                                    StringDecoder.decode(-1101336891714618888L));
                        }
                    }
                }
                return;
            }
            // Kind 3 serves VerifyCodeDialog. Extras are checked before the action, so an intent
            // without extras is logged even when its action would not match the one handled
            // action.
            case 3: {
                VerifyCodeDialog dialog = (VerifyCodeDialog) target;
                CountDownTimer timer = dialog.countdownTimer;
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    ServerRequestLog.log(StringDecoder.decode(-1103306825709569544L),
                            StringDecoder.decode(-1103306907313948168L));
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    ServerRequestLog.log(StringDecoder.decode(-1103307134947214856L),
                            StringDecoder.decode(-1103307216551593480L));
                    return;
                }
                if (!action.equals(StringDecoder.decode(-1103307444184860168L))) {
                    return;
                }
                int returnAction = extras.getInt(StringDecoder.decode(-1103307624573486600L), -1);
                int result = extras.getInt(StringDecoder.decode(-1103307641753355784L), -1);
                String string = extras.getString(StringDecoder.decode(-1103307688997996040L),
                        StringDecoder.decode(-1103307749127538184L));
                // Return action 1006 updates the resend button, countdown and message; 1007 acts
                // on the code typed into codeInput.
                if (returnAction == 1006) {
                    String tag = StringDecoder.decode(-1103307753422505480L);
                    StringBuilderUtils.appendIntAndLog(-1103307835026884104L, new StringBuilder(), result, tag);
                    ServerRequestLog.log(StringDecoder.decode(-1103307993940674056L),
                            StringDecoder.decode(-1103308075545052680L));
                    // On result 1 the resend button is disabled and the countdown started before
                    // the message is built, so a later failure in this block has to undo both,
                    // which the catch below does by re-enabling the button and cancelling the
                    // timer.
                    if (result == 1) {
                        dialog.resendButton.setEnabled(false);
                        timer.start();
                        TextView messageText = dialog.messageText;
                        Context dialogContext = dialog.getContext();
                        // Not logged in, the first four characters of account are dropped before
                        // it replaces a fixed placeholder in the string resource; logged in, the
                        // whole account is used with a different resource.
                        String account = dialog.account.substring(LoginActivity.isLoggedIn ? 0 : 4);
                        String message = dialogContext.getString(LoginActivity.isLoggedIn ? R.string.glidex_1_2_6
                                : R.string.glidex_1_6_2).replace(StringDecoder.decode(-1101652335587673608L), account);
                        // A fixed marker, chosen by the same flag, is searched for in the finished
                        // message; when found, the 14 characters starting there are colored, and
                        // flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Without the marker the text
                        // is shown uncolored.
                        int indexOf = message.indexOf(StringDecoder.decode(LoginActivity.isLoggedIn
                                ? -1101652378537346568L : -1101652395717215752L));
                        SpannableStringBuilder builder = new SpannableStringBuilder(message);
                        if (indexOf != -1) {
                            int color = ContextCompat.getColor(dialogContext, R.color.sync_asus_sign_in_up_blue);
                            builder.setSpan(new ForegroundColorSpan(color), indexOf, indexOf + 14, 33);
                        }
                        messageText.setText(builder);
                        dialog.messageText.setTextColor(dialog.getContext().getColor(R.color.msg_verify_code_text_color));
                        // setVisibility(0) is View.VISIBLE.
                        dialog.messageText.setVisibility(0);
                        dialog.confirmButton.setEnabled(true);
                        // When not logged in, the response string must parse as a JSON object
                        // holding two fixed fields, which are only logged. A parse failure or a
                        // missing field throws JSONException, and the catch resets the resend
                        // button and cancels the timer.
                        if (!LoginActivity.isLoggedIn) {
                            try {
                                JSONObject object = new JSONObject(string);
                                String value1 = object.getString(StringDecoder.decode(-1103308178624267784L));
                                String value2 = object.getString(StringDecoder.decode(-1103308234458842632L));
                                Logger2.debug(StringDecoder.decode(-1103308251638711816L),
                                        StringDecoder.decode(-1103308333243090440L) + value1
                                                + StringDecoder.decode(-1103308526516618760L) + value2);
                            } catch (Exception e) {
                                Logger2.exception(StringDecoder.decode(-1103308560876357128L),
                                        StringDecoder.decode(-1103308642480735752L), e);
                                dialog.resendButton.setEnabled(true);
                                dialog.resendButton.setText(R.string.glidex_1_2_15);
                                timer.cancel();
                            }
                        }
                    } else {
                        // Any result other than 1 shows a red error text and leaves the resend
                        // button and timer as they were.
                        Logger2.warn(StringDecoder.decode(-1103308904473740808L),
                                StringDecoder.decode(-1103308986078119432L) + string);
                        dialog.messageText.setText(R.string.glidex_1_2_9);
                        dialog.messageText.setTextColor(dialog.getContext().getColor(R.color.error_msg_red));
                        dialog.messageText.setVisibility(0);
                    }
                } else if (returnAction == 1007) {
                    String tag = StringDecoder.decode(-1103309248071124488L);
                    StringBuilderUtils.appendIntAndLog(-1103309329675503112L, new StringBuilder(), result, tag);
                    // On result 1 the dialog is dismissed whether or not submitVerification ran,
                    // and also after an exception from it; the submission is attempted only while
                    // LoginActivity.isLoggedIn is true.
                    if (result == 1) {
                        if (LoginActivity.isLoggedIn) {
                            try {
                                String code = dialog.codeInput.getText().toString();
                                // has guards each getString, so an absent key gives a fixed
                                // fallback instead of a JSONException.
                                String value1 = dialog.extraInfo.has(StringDecoder.decode(-1103309471409423880L))
                                        ? dialog.extraInfo.getString(StringDecoder.decode(-1103309510064129544L))
                                        : StringDecoder.decode(-1103309548718835208L);
                                String value2 = dialog.extraInfo.has(StringDecoder.decode(-1103309553013802504L))
                                        ? dialog.extraInfo.getString(StringDecoder.decode(-1103309604553410056L))
                                        : StringDecoder.decode(-1103309656093017608L);
                                String value3 = dialog.extraInfo.has(StringDecoder.decode(-1103309660387984904L))
                                        ? dialog.extraInfo.getString(StringDecoder.decode(-1103309707632625160L))
                                        : StringDecoder.decode(-1103309754877265416L);
                                dialog.accountService.submitVerification(dialog.account, code, value1, value2, value3);
                            } catch (Exception e) {
                                Logger2.exception(StringDecoder.decode(-1103309759172232712L),
                                        StringDecoder.decode(-1103309840776611336L), e);
                            }
                        } else {
                            Logger2.warn(StringDecoder.decode(-1103309965330662920L),
                                    StringDecoder.decode(-1103310046935041544L));
                        }
                        dialog.dismiss();
                    } else {
                        ServerRequestLog.log(StringDecoder.decode(-1103310283158242824L),
                                StringDecoder.decode(-1103310364762621448L));
                        // On failure the error appears on the input layout and the dialog stays
                        // open for another try.
                        dialog.codeInputLayout.setError(App.appContext.getString(R.string.glidex_1_1_84));
                    }
                }
                return;
            }
            // Kind 4 wraps the intent in a TaskRunner of kind 1 and posts it to the
            // MediaSourceHandler's handler; with a null handler the broadcast is dropped without a
            // log.
            case 4: {
                MediaSourceHandler session = (MediaSourceHandler) target;
                try {
                    TaskRunner task = new TaskRunner(1, session, intent);
                    Handler handler = session.handler;
                    if (handler != null) {
                        handler.post(task);
                    }
                } catch (Exception e) {
                    Logger2.exception(session.tag, StringDecoder.decode(-1102975761040459272L), e);
                }
                return;
            }
            // Kind 5 serves RemoteControlSession and acts only on ACTION_CONTROL while
            // session.active is true.
            case 5: {
                RemoteControlSession session = (RemoteControlSession) target;
                if (intent == null) {
                    Logger2.warn(session.tag, StringDecoder.decode(-1102789144711448072L));
                    return;
                }
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    Logger2.warn(session.tag, StringDecoder.decode(-1102789432474256904L));
                    return;
                }
                // The command extra is logged before the action is compared.
                String command = intent.getStringExtra(StringDecoder.decode(-1102789724532033032L));
                StringBuilderUtils.appendAndLog(-1102789771776673288L, new StringBuilder(), command, session.tag);
                if (RemoteControlSession.ACTION_CONTROL.equals(action)) {
                    if (!session.active) {
                        Logger2.debug(session.tag, StringDecoder.decode(-1102789982230070792L));
                    } else if (command.equals(StringDecoder.decode(-1102790205568370184L))) {
                        // Each of the two commands starts a ReceiverTask thread, kind 0 for the
                        // first and 1 for the second, before calling start or stop on the
                        // controller; the thread then runs alongside that call. Other commands are
                        // ignored.
                        new Thread(new ReceiverTask(this, 0)).start();
                        session.controller.start();
                    } else if (command.equals(StringDecoder.decode(-1102790235633141256L))) {
                        new Thread(new ReceiverTask(this, 1)).start();
                        session.controller.stop();
                    }
                }
                return;
            }
            case 6: {
                // Kind 6 uses the same hand-off as kind 4, posting an IntentActionHandler on the
                // GalleryTransferSession handler.
                GalleryTransferSession session = (GalleryTransferSession) target;
                try {
                    IntentActionHandler task = new IntentActionHandler(session, intent);
                    Handler handler = session.handler;
                    if (handler != null) {
                        handler.post(task);
                    }
                } catch (Exception e) {
                    Logger2.exception(session.tag, StringDecoder.decode(-1102554274424866312L), e);
                }
                return;
            }
            // Kind 7 serves DeviceIntroTask. Everything after the cast is inside the try, so a
            // failure below is logged under task.logTag.
            case 7: {
                DeviceIntroTask task = (DeviceIntroTask) target;
                try {
                    if (intent == null) {
                        Logger2.error(task.logTag, StringDecoder.decode(-1103107114025272840L));
                        return;
                    }
                    String action = intent.getAction();
                    if (action == null) {
                        Logger2.error(task.logTag, StringDecoder.decode(-1103107393198147080L));
                        return;
                    }
                    // This fixed action is only logged and returns before the session id is
                    // checked.
                    if (StringDecoder.decode(-1103107672371021320L).equals(action)) {
                        Logger2.info(task.logTag, StringDecoder.decode(-1103107822694876680L).concat("null"));
                        return;
                    }
                    // A missing id extra reads as 0. A broadcast is handled only when its id
                    // equals task.sessionId, so replies for other sessions are ignored; for
                    // example sessionId 7 with no id extra returns here.
                    int id = intent.getIntExtra(StringDecoder.decode(-1101265711221622280L), 0);
                    if (task.sessionId != id) {
                        Logger2.debug(task.logTag, StringDecoder.decode(-1103108286551344648L));
                        return;
                    }
                    Logger2.debug(task.logTag, StringDecoder.decode(-1103108531364480520L) + id);
                    // The matching notification is cancelled and the timeout timer stopped before
                    // either reply is sent, so no later timeout runs after the user answered.
                    NotificationUtils.cancelNotification(App.appContext, id);
                    if (task.timeoutTimer != null) {
                        Logger2.debug(task.logTag, StringDecoder.decode(-1103108728932976136L));
                        task.timeoutTimer.cancel();
                    }
                    // The two reply actions call sendAcceptedResponse or sendRefused(1) on the
                    // task; any other action ends after the cleanup above.
                    if (action.equals(StringDecoder.decode(-1101265642502145544L))) {
                        boolean accepted = intent.getBooleanExtra(StringDecoder.decode(-1103109029580686856L), false);
                        Logger2.debug(task.logTag, StringDecoder.decode(-1103109102595130888L) + accepted);
                        task.sendAcceptedResponse();
                    } else if (action.equals(StringDecoder.decode(-1101272316881323528L))) {
                        Logger2.debug(task.logTag, StringDecoder.decode(-1103109390357939720L));
                        task.sendRefused(1);
                    }
                } catch (Exception e) {
                    Logger2.exception(task.logTag, StringDecoder.decode(-1103109592221402632L), e);
                }
                return;
            }
            case 8:
                postToHandler(context, intent);
                return;
            case 9:
                handleNotificationAction(context, intent);
                return;
            case 10:
                sendActionPacket(context, intent);
                return;
            case 11:
                postToSecondHandler(context, intent);
                return;
            case 12:
                handleBluetoothEvent(context, intent);
                return;
            case 13:
                reportNetworkType(context, intent);
                return;
            case 14:
                postToNotificationCenter(context, intent);
                return;
            case 15:
                handleRefreshAction(context, intent);
                return;
            case 16:
                handleLoginResult(context, intent);
                return;
            case 17:
                handleMainScreenExtra(context, intent);
                return;
            case 18:
                postToReceiverHandler(context, intent);
                return;
            case 19:
                handleRdpAction(context, intent);
                return;
            case 20:
                handleReceiveAction(context, intent);
                return;
            case 21:
                handleUdtAction(context, intent);
                return;
            case 22:
                showStatusText(context, intent);
                return;
            case 23:
                handleStateChange(context, intent);
                return;
            case 24:
                handleSettingsRegion(context, intent);
                return;
            case 25:
                handleSharedCamAction(context, intent);
                return;
            case 26:
                handleQrResult(context, intent);
                return;
            case 27:
                handleAvatarUpdate(context, intent);
                return;
            case 28:
                handleTransparentAction(context, intent);
                return;
            // Any other kind takes target as a NotificationController and posts to its handler. The cast
            // is inside the try, so a wrong target is only logged.
            default:
                try {
                    NotificationController session = (NotificationController) target;
                    TaskRunner task = new TaskRunner(18, session, intent);
                    Handler handler = session.handler;
                    if (handler != null) {
                        handler.post(task);
                    }
                } catch (Exception e) {
                    Logger2.exception(StringDecoder.decode(-1102742114819556872L),
                            StringDecoder.decode(-1102742170654131720L), e);
                }
                return;
        }
    }

    /**
     * Kind 8 posts a TaskRunner of kind 2 with the intent to the ConnectionManager's handler. The
     * cast sits inside the try, so an owner of the wrong type is logged rather than thrown.
     */
    private void postToHandler(Context context, Intent intent) {
        try {
            ConnectionManager connectionManager = (ConnectionManager) target;
            TaskRunner task = new TaskRunner(2, connectionManager, intent);
            Handler handler = connectionManager.handler;
            if (handler != null) {
                handler.post(task);
            }
        } catch (Exception e) {
            Logger2.exception(StringDecoder.decode(-1102800268676744712L),
                    StringDecoder.decode(-1102800315921384968L), e);
        }
    }

    /**
     * Kind 9 ends a NotificationTask from a notification reply. The reply's Bundle extra carries
     * the notification id; a broadcast is acted on only when it matches
     * notificationTask.notificationId, then the notification is cancelled and the action decides
     * how the task ends.
     */
    private void handleNotificationAction(Context context, Intent intent) {
        NotificationTask notificationTask = (NotificationTask) target;
        try {
            if (intent == null) {
                Logger2.error(notificationTask.tag, StringDecoder.decode(-1102874056214889992L));
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                Logger2.error(notificationTask.tag, StringDecoder.decode(-1102874326797829640L));
                return;
            }
            Bundle data = intent.getBundleExtra(StringDecoder.decode(-1102874597380769288L));
            if (data == null) {
                Logger2.error(notificationTask.tag, StringDecoder.decode(-1102874700459984392L));
                return;
            }
            // A missing id reads as 0; for example a task with id 42 ignores a bundle with no id
            // or with id 41.
            int id = data.getInt(StringDecoder.decode(-1102874971042924040L), 0);
            if (notificationTask.notificationId != id) {
                Logger2.warn(notificationTask.tag, StringDecoder.decode(-1102875065532204552L));
                return;
            }
            // The notification is removed before the listener check, so a task without a listener
            // still loses its notification.
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                Logger2.debug(notificationTask.tag, StringDecoder.decode(-1102875357589980680L));
                notificationManager.cancel(id);
            }
            // Without a listener nothing more happens here: the timers are not cancelled and
            // release is not called.
            if (notificationTask.listener == null) {
                return;
            }
            // This fixed action only stops the timeout timer and returns, leaving the heartbeat
            // timer and the task unreleased, unlike the actions below.
            if (StringDecoder.decode(-1102875537978607112L).equals(action)) {
                if (notificationTask.timeoutTimer != null) {
                    Logger2.debug(notificationTask.tag, StringDecoder.decode(-1102875666827625992L));
                    notificationTask.timeoutTimer.cancel();
                }
                return;
            }
            // For every other action both timers are cancelled before the listener is called, so
            // neither is left to fire after the result.
            if (notificationTask.timeoutTimer != null) {
                Logger2.debug(notificationTask.tag, StringDecoder.decode(-1102875903050827272L));
                notificationTask.timeoutTimer.cancel();
            }
            if (notificationTask.heartbeatTimer != null) {
                Logger2.debug(notificationTask.tag, StringDecoder.decode(-1102876139274028552L));
                notificationTask.heartbeatTimer.cancel();
            }
            // With the boolean extra true the task is marked confirmed and the listener receives
            // pendingValue; false, or a missing extra, reports a ConnectionMessage error instead.
            if (StringDecoder.decode(-1102876293892851208L).equals(action)) {
                boolean result = intent
                        .getBooleanExtra(StringDecoder.decode(-1102876409856968200L), false);
                if (result) {
                    notificationTask.confirmed = true;
                    notificationTask.listener.onResult(notificationTask.pendingValue);
                } else {
                    Logger2.warn(notificationTask.tag, StringDecoder.decode(-1102876495756314120L));
                    notificationTask.reportError(new ConnectionMessage(
                            StringDecoder.decode(-1102876706209711624L)));
                }
            } else if (StringDecoder.decode(-1102876916663109128L).equals(action)) {
                Logger2.debug(notificationTask.tag, StringDecoder.decode(-1102877028332258824L));
                notificationTask.finishWithResult(1);
            }
            // release runs after any of these outcomes, and also for an action that matched
            // neither, as long as a listener was set.
            notificationTask.release();
        } catch (Exception e) {
            Logger2.exception(notificationTask.tag, StringDecoder.decode(-1102877221605787144L), e);
        }
    }

    /**
     * Kind 10 turns five fixed actions into small JSON messages and hands each to
     * sender.packetListener.onPacketReceived as a PacketInfo with false and the bytes 4 and 5. The
     * action sets the value under a fixed key: 1, 2, 3, 5 or 4 in the order checked. A null action
     * throws at the first equals and is caught and logged below.
     */
    private void sendActionPacket(Context context, Intent intent) {
        PacketSenderState sender = (PacketSenderState) target;
        try {
            String action1 = intent.getAction();
            Logger2.info(sender.tag,
                    StringDecoder.decode(-1102984303730411016L) + action1);
            JSONObject jsonObject1;
            if (action1.equals(StringDecoder.decode(-1102984501298906632L))) {
                jsonObject1 = new JSONObject();
                jsonObject1.put(StringDecoder.decode(-1102985437601777160L), 1);
                // The payload is the UTF-8 encoding of the JSON text; the same encoding and
                // PacketInfo arguments are used for all five messages.
                byte[] strKey1 = jsonObject1.toString().getBytes(StandardCharsets.UTF_8);
                PacketInfo encryptedPacket1 = new PacketInfo(false, (byte) 4, (byte) 5, strKey1);
                sender.packetListener.onPacketReceived(encryptedPacket1);
            } else if (action1.equals(StringDecoder.decode(-1102984685982500360L))) {
                jsonObject1 = new JSONObject();
                jsonObject1.put(StringDecoder.decode(-1102985536386024968L), 2);
                byte[] strKey2 = jsonObject1.toString().getBytes(StandardCharsets.UTF_8);
                PacketInfo encryptedPacket2 = new PacketInfo(false, (byte) 4, (byte) 5, strKey2);
                sender.packetListener.onPacketReceived(encryptedPacket2);
            } else if (action1.equals(StringDecoder.decode(-1102984874961061384L))) {
                // Missing float extras default to 0f and the third content field is always 0; the
                // content object is nested under a second fixed key beside the type value 3.
                float mx = intent.getFloatExtra(StringDecoder.decode(-1102985635170272776L), 0f);
                float my = intent.getFloatExtra(StringDecoder.decode(-1102985665235043848L), 0f);
                jsonObject1 = new JSONObject();
                JSONObject content = new JSONObject();
                content.put(StringDecoder.decode(-1102985695299814920L), mx);
                content.put(StringDecoder.decode(-1102985725364585992L), my);
                content.put(StringDecoder.decode(-1102985755429357064L), 0);
                jsonObject1.put(StringDecoder.decode(-1102985811263931912L), 3);
                jsonObject1.put(StringDecoder.decode(-1102985910048179720L), content);
                Logger2.debug(sender.tag,
                        StringDecoder.decode(-1102985991652558344L) + jsonObject1.toString());
                byte[] str0 = jsonObject1.toString().getBytes(StandardCharsets.UTF_8);
                PacketInfo packetInfo0 = new PacketInfo(false, (byte) 4, (byte) 5, str0);
                sender.packetListener.onPacketReceived(packetInfo0);
            } else if (action1.equals(StringDecoder.decode(-1102985059644655112L))) {
                // A missing int extra gives 0; it is wrapped in a nested content object beside the
                // type value 5, as in the coordinate message.
                int currentTime = intent.getIntExtra(StringDecoder.decode(-1102986429739222536L), 0);
                jsonObject1 = new JSONObject();
                JSONObject content1 = new JSONObject();
                content1.put(StringDecoder.decode(-1102986472688895496L), currentTime);
                jsonObject1.put(StringDecoder.decode(-1102986515638568456L), 5);
                jsonObject1.put(StringDecoder.decode(-1102986614422816264L), content1);
                Logger2.debug(sender.tag, StringDecoder.decode(-1102986696027194888L) + jsonObject1.toString());
                byte[] str1 = jsonObject1.toString().getBytes(StandardCharsets.UTF_8);
                PacketInfo packetInfo1 = new PacketInfo(false, (byte) 4, (byte) 5, str1);
                sender.packetListener.onPacketReceived(packetInfo1);
            } else if (action1.equals(StringDecoder.decode(-1102985248623216136L))) {
                // This message carries only the type value 4, as the first two carry only 1 and 2.
                jsonObject1 = new JSONObject();
                jsonObject1.put(StringDecoder.decode(-1102987138408826376L), 4);
                byte[] str2 = jsonObject1.toString().getBytes(StandardCharsets.UTF_8);
                PacketInfo packetInfo2 = new PacketInfo(false, (byte) 4, (byte) 5, str2);
                sender.packetListener.onPacketReceived(packetInfo2);
            }
        } catch (Exception e) {
            Logger2.exception(sender.tag, StringDecoder.decode(-1102987237193074184L), e);
        }
    }

    /**
     * Kind 11 posts a TaskRunner of kind 4 to the UnifyTransferSession's workerHandler. The cast
     * comes before the try, so only the post is inside it.
     */
    private void postToSecondHandler(Context context, Intent intent) {
        UnifyTransferSession session = (UnifyTransferSession) target;
        try {
            TaskRunner task = new TaskRunner(4, session, intent);
            Handler handler = session.workerHandler;
            if (handler != null) {
                handler.post(task);
            }
        } catch (Exception e) {
            Logger2.exception(session.tag, StringDecoder.decode(-1102854668732515848L), e);
        }
    }

    /**
     * Kind 12 reacts to two Bluetooth broadcasts for a BluetoothHolder: an adapter state change
     * and a found device. All steps sit in an outer try, so an exception such as one from a
     * missing device extra is logged rather than thrown.
     */
    private void handleBluetoothEvent(Context context, Intent intent) {
        BluetoothHolder holder = (BluetoothHolder) target;
        try {
            String action = intent.getAction();
            if (StringDecoder.decode(-1102762898166302216L).equals(action)) {
                // Both extras default to Integer.MIN_VALUE, which equals no adapter state, so an
                // intent without the state reaches neither case. Only two transitions act, ON
                // reached from TURNING_ON and OFF reached from TURNING_OFF; other pairs are logged
                // and ignored.
                int state = intent.getIntExtra(StringDecoder.decode(-1102763100029765128L),
                        Integer.MIN_VALUE);
                int previousState = intent.getIntExtra(StringDecoder.decode(-1102763263238522376L),
                        Integer.MIN_VALUE);
                Logger2.debug(StringDecoder.decode(-1102763465101985288L),
                        StringDecoder.decode(-1102763525231527432L) + state
                                + StringDecoder.decode(-1102763825879238152L) + previousState);

                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        if (previousState == BluetoothAdapter.STATE_TURNING_ON) {
                            Logger2.debug(StringDecoder.decode(-1102763881713813000L),
                                    StringDecoder.decode(-1102763941843355144L));
                            // On the ON transition only holder.handleBluetoothOff runs; the accept
                            // thread and server socket are not touched here.
                            holder.handleBluetoothOff();
                        }
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        if (previousState == BluetoothAdapter.STATE_TURNING_OFF) {
                            Logger2.debug(StringDecoder.decode(-1102764186656491016L),
                                    StringDecoder.decode(-1102764246786033160L));
                            Logger2.info(StringDecoder.decode(-1102766879600985608L),
                                    StringDecoder.decode(-1102766939730527752L));
                            // On the OFF transition the accept thread is interrupted and the
                            // server socket closed, each field set to null right after, so a
                            // repeated OFF broadcast finds nothing to close. If close throws,
                            // serverSocket keeps its value and the error is logged.
                            try {
                                Thread acceptThread = holder.acceptThread;
                                if (acceptThread != null) {
                                    acceptThread.interrupt();
                                    holder.acceptThread = null;
                                }
                                BluetoothServerSocket serverSocket = holder.serverSocket;
                                if (serverSocket != null) {
                                    serverSocket.close();
                                    holder.serverSocket = null;
                                }
                            } catch (Exception e) {
                                Logger2.exception(StringDecoder.decode(-1102767025629873672L),
                                        StringDecoder.decode(-1102767085759415816L), e);
                            }
                        }
                        break;
                }
            } else if (StringDecoder.decode(-1102764491599169032L).equals(action)) {
                // The found device is matched against holder.deviceInfo by address ignoring case,
                // so upper and lower case hex digits compare equal; other devices, or no
                // deviceInfo, are ignored.
                BluetoothDevice bluetoothDevice = (BluetoothDevice) intent
                        .getParcelableExtra(StringDecoder.decode(-1102764654807926280L));
                String address = bluetoothDevice.getAddress();
                BluetoothTarget deviceInfo = holder.deviceInfo;
                if (deviceInfo != null && deviceInfo.address.equalsIgnoreCase(address)) {
                    // Discovery is cancelled and the discovery timer stopped before the new thread
                    // starts, so the search does not keep running beside the TaskRunner of kind 6
                    // that receives the device.
                    BluetoothAdapter adapter = holder.bluetoothAdapter;
                    if (adapter != null) {
                        adapter.cancelDiscovery();
                    }
                    Timer timer = holder.discoveryTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    try {
                        Thread connectThread = new Thread(new TaskRunner(6, holder, bluetoothDevice));
                        connectThread.start();
                    } catch (Exception e2) {
                        Logger2.exception(StringDecoder.decode(-1102768301235160584L),
                                StringDecoder.decode(-1102768361364702728L), e2);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.exception(StringDecoder.decode(-1102764818016683528L),
                    StringDecoder.decode(-1102764878146225672L), e);
        }
    }

    /**
     * Kind 13 classifies the current network as a number for NetworkMonitor.dispatchType: 0 no
     * manager or no permission, 1 not connected, 2 Wi-Fi or IWLAN, 3 GPRS or EDGE, 4 the thirteen
     * listed mobile subtypes from UMTS to TD_SCDMA, 5 LTE or WiMAX, 6 any other mobile subtype, 7
     * Ethernet, 8 any other network type, and 9 NR on SDK 29 or later.
     */
    private void reportNetworkType(Context context, Intent intent) {
        NetworkMonitor monitor = (NetworkMonitor) target;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 0 stays when the network state can't be read
        int type = 0;
        // The labeled block lets a SecurityException from getActiveNetworkInfo leave the whole
        // detection with type still 0.
        detect:
        if (connectivityManager != null) {
            NetworkInfo netInfo;
            try {
                netInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                break detect;
            }
            // A null or disconnected network gives 1, kept apart from 0, which means the state
            // could not be read.
            if (netInfo != null && netInfo.isConnected()) {
                switch (netInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                    case ConnectivityManager.TYPE_MOBILE_DUN:
                    case ConnectivityManager.TYPE_MOBILE_HIPRI:
                        switch (netInfo.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                                type = 3;
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                type = 4;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                type = 5;
                                break;
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                type = 2;
                                break;
                            case TelephonyManager.NETWORK_TYPE_NR:
                                // NR sets 9 only when Util2.SDK_INT is at least 29; below that the
                                // case breaks with type unchanged, so it is reported as 0.
                                if (Util2.SDK_INT >= 29) {
                                    type = 9;
                                }
                                break;
                            default:
                                type = 6;
                                break;
                        }
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        type = 2;
                        break;
                    case ConnectivityManager.TYPE_WIMAX:
                        type = 5;
                        break;
                    case ConnectivityManager.TYPE_ETHERNET:
                        type = 7;
                        break;
                    default:
                        type = 8;
                        break;
                }
            } else {
                type = 1;
            }
        }
        // From SDK 31 a result of 5 is not passed to dispatchType on the success path: a
        // NetworkTypeCallback bound to the monitor is registered on the main executor and then
        // unregistered, and this method makes no dispatch of its own there. If the telephony
        // service is null, requireNonNull throws, and that or any other RuntimeException falls
        // back to dispatching 5.
        if (Util2.SDK_INT >= 31 && type == 5) {
            try {
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                Objects.requireNonNull(tm);
                NetworkTypeCallback callback = new NetworkTypeCallback(monitor);
                tm.registerTelephonyCallback(context.getMainExecutor(), callback);
                tm.unregisterTelephonyCallback(callback);
            } catch (RuntimeException e) {
                NetworkMonitor.dispatchType(monitor, 5);
            }
        } else {
            NetworkMonitor.dispatchType(monitor, type);
        }
    }

    /**
     * Kind 14 posts a TaskRunner of kind 7 with the intent to the NotificationCenterService
     * handler; cast and post are both inside the try.
     */
    private void postToNotificationCenter(Context context, Intent intent) {
        try {
            NotificationCenterService service = (NotificationCenterService) target;
            TaskRunner task = new TaskRunner(7, service, intent);
            Handler handler = service.handler;
            if (handler != null) {
                handler.post(task);
            }
        } catch (Exception e) {
            Logger2.exception(StringDecoder.decode(-1102772621972260360L),
                    StringDecoder.decode(-1102772733641410056L), e);
        }
    }

    /**
     * Kind 15 checks the intent before touching target: the cast to NotificationSettingsFragment
     * happens only for one of three fixed actions, each of which calls refreshStates. Any other
     * non-empty action is logged and ignored.
     */
    private void handleRefreshAction(Context context, Intent intent) {
        if (intent == null) {
            Logger2.error(StringDecoder.decode(-1101402720678364680L),
                    StringDecoder.decode(-1101402845232416264L));
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger2.error(StringDecoder.decode(-1101403124405290504L),
                    StringDecoder.decode(-1101403248959342088L));
            return;
        }
        String tag = StringDecoder.decode(-1101403532427183624L);
        StringBuilderUtils.appendAndLog(-1101403656981235208L, new StringBuilder(), action, tag);
        if (StringDecoder.decode(-1101403876024567304L).equals(action)
                || StringDecoder.decode(-1101404077888030216L).equals(action)
                || StringDecoder.decode(-1101404262571623944L).equals(action)) {
            NotificationSettingsFragment fragment = (NotificationSettingsFragment) target;
            fragment.refreshStates();
        }
    }

    /**
     * Kind 16 handles a login result for SignUpOpenIdFragment, acting only when the return action
     * extra is 1011 and the result extra is 1. Both default to -1, so a missing extra counts as no
     * match. The cast is done before the action is read.
     */
    private void handleLoginResult(Context context, Intent intent) {
        SignUpOpenIdFragment fragment = (SignUpOpenIdFragment) target;
        String action = intent.getAction();
        if (action == null) {
            ServerRequestLog.log(StringDecoder.decode(-1101407389307815432L),
                    StringDecoder.decode(-1101407479502128648L));
            return;
        }
        if (StringDecoder.decode(-1101407711430362632L).equals(action)) {
            int bi = intent.getIntExtra(StringDecoder.decode(-1101407891818989064L), -1);
            int i1 = intent.getIntExtra(StringDecoder.decode(-1101407908998858248L), -1);
            if (bi == 1011) {
                if (i1 == 1) {
                    String iconUrl = intent.getStringExtra(StringDecoder.decode(-1101407956243498504L));
                    String tag = StringDecoder.decode(-1101407982013302280L);
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtils.appendIntWithLabel(i1, -1101408072207615496L, builder);
                    StringBuilderUtils.appendAndLog(-1101408209646568968L, builder, iconUrl, tag);
                    // While not logged in, only two fixed login types continue and any other is
                    // logged and stops here; while logged in every type continues.
                    if (!LoginActivity.isLoggedIn
                            && !StringDecoder.decode(-1101408248301274632L).equals(iconUrl)
                            && !StringDecoder.decode(-1101408420099966472L).equals(iconUrl)) {
                        ServerRequestLog.log(StringDecoder.decode(-1101408579013756424L),
                                StringDecoder.decode(-1101408669208069640L));
                        return;
                    }
                    // Logged in, the received id becomes AppConstants.loginUserId and is sent with
                    // the open id through sendPairLog. Not logged in, only one fixed type builds a
                    // JSON of app and session fields and sends it with sendJsonLog; any other type
                    // does nothing further.
                    String packageN = intent.getStringExtra(StringDecoder.decode(-1101408858186630664L));
                    if (LoginActivity.isLoggedIn) {
                        AppConstants.loginUserId = packageN;
                        String openId = intent.getStringExtra(StringDecoder.decode(-1101408883956434440L));
                        fragment.accountManager.sendPairLog(packageN, openId);
                    } else if (StringDecoder.decode(-1101408982740682248L).equals(iconUrl)) {
                        JSONObject jObj = new JSONObject();
                        try {
                            jObj.put(StringDecoder.decode(-1101409154539374088L), AppAccountManager.appId);
                            jObj.put(StringDecoder.decode(-1101409180309177864L), AppAccountManager.channel);
                            jObj.put(StringDecoder.decode(-1101409227553818120L), AppAccountManager.appKey);
                            jObj.put(StringDecoder.decode(-1101409270503491080L), AppUtils.getCountryName());
                            jObj.put(StringDecoder.decode(-1101409300568262152L), AccountSessionState.packageName);
                            jObj.put(StringDecoder.decode(-1101409339222967816L), true);
                            jObj.put(StringDecoder.decode(-1101409416532379144L), true);
                            jObj.put(StringDecoder.decode(-1101409515316626952L), AccountSessionState.userAgent);
                            jObj.put(StringDecoder.decode(-1101409596921005576L), AccountSessionState.clientVersion);
                            fragment.accountManager.sendJsonLog(packageN, jObj);
                        } catch (Exception e) {
                            ServerRequestLog.log(StringDecoder.decode(-1101409700000220680L),
                                    StringDecoder.decode(-1101409790194533896L) + e);
                        }
                    }
                } else {
                    // A result other than 1 for return action 1011 is logged; other return actions
                    // are ignored.
                    ServerRequestLog.log(StringDecoder.decode(-1101409906158650888L),
                            StringDecoder.decode(-1101409996352964104L));
                }
            }
        }
    }

    /**
     * Kind 17 requires a non-empty action but never compares it; the OTP_ACTION extra decides.
     * Only one fixed command casts target to OtpDialogFragment and calls dismissAndFinish, so
     * other commands never touch target.
     */
    private void handleMainScreenExtra(Context context, Intent intent) {
        String action2 = intent.getAction();
        if (TextUtils.isEmpty(action2)) {
            Logger2.warn(StringDecoder.decode(-1101412676412556808L),
                    StringDecoder.decode(-1101412740837066248L));
            return;
        }
        String cmd = intent.getStringExtra(OtpDialogFragment.OTP_ACTION);
        if (TextUtils.isEmpty(cmd)) {
            Logger2.warn(StringDecoder.decode(-1101413028599875080L),
                    StringDecoder.decode(-1101413093024384520L));
            return;
        }
        if (StringDecoder.decode(-1101413397967062536L).equals(cmd)) {
            ((OtpDialogFragment) target).dismissAndFinish();
        }
    }

    /**
     * Kind 18 logs, then posts a TaskRunner of kind 8 with the intent to the DeepLinkHandler's
     * handler; a null handler drops it.
     */
    private void postToReceiverHandler(Context context, Intent intent) {
        try {
            Logger2.debug(StringDecoder.decode(-1102674366005429768L), StringDecoder.decode(-1102674426134971912L));
            DeepLinkHandler deepLinkHandler = (DeepLinkHandler) target;
            TaskRunner task = new TaskRunner(8, deepLinkHandler, intent);
            Handler handler = deepLinkHandler.handler;
            if (handler != null) {
                handler.post(task);
            }
        } catch (Exception e) {
            Logger2.exception(StringDecoder.decode(-1102674572163859976L), StringDecoder.decode(-1102674632293402120L), e);
        }
    }

    /**
     * Kind 19 drives RDPActivityV2 from three fixed actions. A null action throws at hashCode,
     * since no check comes before it.
     */
    private void handleRdpAction(Context context, Intent intent) {
        RDPActivityV2 hc = (RDPActivityV2) target;
        String aC = intent.getAction();
        int rt = -1;
        // The hashCode switch only narrows the candidates and equals confirms each, so another
        // string with a colliding hash leaves rt at -1. rt 0 updates progress, rt 1 handles a
        // status value and then continues to the bundle check shared with rt 2, and -1 returns.
        switch (aC.hashCode()) {
            case -1617132658:
                if (aC.equals(StringDecoder.decode(-1101459143663732232L))) {
                    rt = 2;
                }
                break;
            case -1267762793:
                if (aC.equals(StringDecoder.decode(-1101458834426086920L))) {
                    rt = 0;
                }
                break;
            case 1919489132:
                if (aC.equals(StringDecoder.decode(-1101458963275105800L))) {
                    rt = 1;
                }
                break;
        }
        if (rt == 0) {
            String action3 = intent.getStringExtra(StringDecoder.decode(-1101459311167456776L));
            String tag = StringDecoder.decode(-1101459336937260552L);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendWithLabel(-1101459397066802696L, builder, aC);
            StringBuilderUtils.appendAndLog(-1101459530210788872L, builder, action3, tag);
            // The sub-action extra picks one of three steps: the first sets progress to 60 and
            // calls checkUdtConnection(false), the second sets progress to 90, and the third
            // pauses playback and broadcasts a command. Other values are only logged.
            if (StringDecoder.decode(-1101459573160461832L).equals(action3)) {
                hc.progressIndicator.setProgressCompat(60, true);
                hc.stateText.setText(R.string.glidex_16_1_3);
                hc.checkUdtConnection(false);
                return;
            }
            if (StringDecoder.decode(-1101459637584971272L).equals(action3)) {
                hc.progressIndicator.setProgressCompat(90, true);
                hc.stateText.setText(R.string.glidex_16_1_4);
                return;
            }
            // The position is read after pause and is 0 when there is no player. The outgoing
            // intent uses ACTION_COMMAND both as its action and as the key of the value 12, adds
            // the position in milliseconds, and goes out through LocalBroadcast.
            if (StringDecoder.decode(-1101459684829611528L).equals(action3)) {
                ExoPlayer player = hc.player;
                long walib;
                if (player != null) {
                    player.pause();
                    walib = hc.player.getCurrentPosition();
                } else {
                    walib = 0L;
                }
                String command = CoordinatorBackgroundService.ACTION_COMMAND;
                Intent intent1 = new Intent(command);
                intent1.putExtra(command, 12);
                intent1.putExtra(StringDecoder.decode(-1101459749254120968L), walib);
                LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent1);
            }
            return;
        }
        if (rt == 1) {
            // A missing value gives 0, which changes no status; 1 maps to handleUdtStatus(6) and 6
            // to handleUdtStatus(5). No return follows, so this path goes on to the bundle check
            // below.
            int rex = intent.getIntExtra(StringDecoder.decode(-1101459800793728520L), 0);
            String tag = StringDecoder.decode(-1101459835153466888L);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendWithLabel(-1101459895283009032L, builder, aC);
            Logger2.debug(tag, builder.append(StringDecoder.decode(-1101460028426995208L))
                    .append(PacketRouter.getFunTypeName(rex)).toString());
            if (rex == 1) {
                hc.handleUdtStatus(6);
            } else if (rex == 6) {
                hc.handleUdtStatus(5);
            }
        } else if (rt != 2) {
            return;
        }
        Bundle data = intent.getExtras();
        // The dialog needs three extras: an int equal to 9, a boolean true, and another int equal
        // to 4. With null extras the first test yields -1, so && stops before data.getBoolean
        // runs. For example values 9, true and 3 show nothing.
        if ((data != null ? data.getInt(StringDecoder.decode(-1101460110031373832L), -1) : -1) == 9
                && data.getBoolean(StringDecoder.decode(-1101460127211243016L), false)
                && data.getInt(StringDecoder.decode(-1101460204520654344L), -1) == 4) {
            Logger2.warn(StringDecoder.decode(-1101460247470327304L),
                    StringDecoder.decode(-1101460307599869448L));
            String tag = StringDecoder.decode(-1101460608247580168L);
            String string = hc.getString(R.string.glidex_15_27_111);
            String str1 = hc.getString(R.string.glidex_15_27_125);
            DialogStruct dd = new DialogStruct();
            dd.functionName = tag;
            dd.title = string;
            dd.fileDescription = str1;
            dd.imageResourceId = R.drawable.img_dialog_error;
            dd.positiveBtnTxt = hc.getString(R.string.glidex_15_1_1);
            DialogView topImageDialog = new DialogView(hc, dd);
            topImageDialog.show();
            // The dismiss listener is attached after show and receives the activity and the same
            // fixed tag used as the dialog's functionName.
            topImageDialog.setOnDismissListener(new DialogDismissListener(hc, tag));
        }
    }

    /**
     * Kind 20 updates a ReceiveDialog from two fixed actions: one carries bind information, the
     * other closes the dialog through dismissDialog.
     */
    private void handleReceiveAction(Context context, Intent intent) {
        ReceiveDialog receiveDialog = (ReceiveDialog) target;
        if (intent == null) {
            Logger2.error(StringDecoder.decode(-1101212874533946888L),
                    StringDecoder.decode(-1101212934663489032L));
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger2.error(StringDecoder.decode(-1101213153706821128L),
                    StringDecoder.decode(-1101213213836363272L));
            return;
        }
        Logger2.info(StringDecoder.decode(-1101213432879695368L),
                StringDecoder.decode(-1101213493009237512L) + action);
        if (action.equals(StringDecoder.decode(-1101213686282765832L))) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                Logger2.warn(StringDecoder.decode(-1101214064239887880L),
                        StringDecoder.decode(-1101214124369430024L));
                receiveDialog.showState(ReceiveState.LOADING, null);
                return;
            }
            // Without extras, or with the bound flag false or missing, the dialog shows
            // ReceiveState.LOADING. With the flag true the nested bundle supplies the bind code
            // stored on the dialog and a number for startCountdown; a missing int there reads as
            // 0.
            boolean binded = extras.getBoolean(StringDecoder.decode(-1101214571046028808L),
                    false);
            if (binded) {
                Bundle bb = extras.getBundle(StringDecoder.decode(-1101214648355440136L));
                receiveDialog.bindCode = bb
                        .getString(StringDecoder.decode(-1101214734254786056L));
                int valid = bb.getInt(StringDecoder.decode(-1101214794384328200L));
                Logger2.debug(StringDecoder.decode(-1101214914643412488L),
                        StringDecoder.decode(-1101214974772954632L) + receiveDialog.bindCode
                                + StringDecoder.decode(-1101215399974716936L) + valid);
                receiveDialog.startCountdown(valid);
            } else {
                receiveDialog.showState(ReceiveState.LOADING, null);
            }
        } else if (action.equals(StringDecoder.decode(-1101213896736163336L))) {
            receiveDialog.dismissDialog();
        }
    }

    /**
     * Kind 21 handles five fixed actions for FileTransferManager; a null action is logged and
     * ignored.
     */
    private void handleUdtAction(Context context, Intent intent) {
        FileTransferManager manager = (FileTransferManager) target;
        String action = intent.getAction();
        if (action == null) {
            Logger2.warn(StringDecoder.decode(-1102696613936023048L),
                    StringDecoder.decode(-1102696699835368968L));
            return;
        }
        Logger2.info(StringDecoder.decode(-1102696974713275912L), StringDecoder.decode(-1102697060612621832L).concat(action));
        Bundle extras = intent.getExtras();
        if (action.equals(StringDecoder.decode(-1102697253886150152L))) {
            // When the status string equals a fixed value, the step depends on
            // AppConstants.connectionMode and manager.errorCount. In mode 0 the first two failures
            // retry with startSync(true), the third calls requestSync if a STUN address is set,
            // and otherwise a GetStun failure is reported; for example errorCount 0 retries and
            // becomes 1, 1 retries and becomes 2, and 2 moves on. Any other mode goes straight to
            // requestSync.
            String mtStatus = extras.getString(StringDecoder.decode(-1102697911016146440L),
                    StringDecoder.decode(-1102697941080917512L));
            if (mtStatus.equals(StringDecoder.decode(-1102697945375884808L))) {
                if (AppConstants.connectionMode == 0) {
                    if (manager.errorCount < 2) {
                        Logger2.warn(StringDecoder.decode(-1102697958260786696L),
                                StringDecoder.decode(-1102698044160132616L)
                                        + manager.errorCount);
                        // errorCount is raised before startSync, so a reply caused by that retry
                        // already sees the new count.
                        manager.errorCount++;
                        manager.startSync(true);
                        return;
                    }
                    String stunAddress = AppConstants.stunAddress;
                    if (stunAddress != null && !stunAddress.isEmpty()) {
                        Logger2.warn(StringDecoder.decode(-1102698465066927624L),
                                StringDecoder.decode(-1102698550966273544L));
                        FileTransferManager.getInstance(App.appContext).requestSync();
                        return;
                    }
                    Logger2.error(StringDecoder.decode(-1102699105017054728L),
                            StringDecoder.decode(-1102699190916400648L));
                    // The failure report uses type 0, the numeric type of Fail.GetStun, 0, and
                    // AppConstants.versionText.
                    manager.reportResult(0,
                            Fail.GetStun.getNumericType(), 0,
                            AppConstants.versionText);
                    return;
                }
                FileTransferManager.getInstance(App.appContext).requestSync();
            }
        } else if (action.equals(StringDecoder.decode(-1102697374145234440L))) {
            UdtManager udtManager = UdtManager.instance;
            // msgS is one of two fixed labels picked by udtManager.isSender and appears only in
            // the success log.
            String msgS = StringDecoder.decode(udtManager.isSender ? -1102699629003064840L : -1102699654772868616L);
            boolean suc = extras.getBoolean(StringDecoder.decode(-1102699684837639688L));
            String tag = StringDecoder.decode(-1102699719197378056L);
            LogFormat.appendBooleanAndLog(-1102699805096723976L, new StringBuilder(), suc, tag);
            if (suc) {
                String tag2 = StringDecoder.decode(-1102700049909859848L);
                StringBuilder builder = new StringBuilder();
                StringBuilderUtils.appendWithLabel(-1102700135809205768L, builder, msgS);
                Logger2.info(tag2, builder.append(StringDecoder.decode(-1102700311902864904L)).toString());
                // On success the type and two sizes are read, defaulting to -1 and 0, and the
                // sizes go to reportResult as a two-field JSON string; a JSONException from put is
                // logged.
                int mtType1 = extras.getInt(StringDecoder.decode(-1102700384917308936L), -1);
                long sizeS = extras.getLong(StringDecoder.decode(-1102700419277047304L), 0L);
                long sizeT = extras.getLong(StringDecoder.decode(-1102700475111622152L), 0L);
                try {
                    JSONObject j = new JSONObject();
                    j.put(StringDecoder.decode(-1102700539536131592L), sizeS);
                    j.put(StringDecoder.decode(-1102700595370706440L), sizeT);
                    manager.reportResult(mtType1, 0, 0, j.toString());
                } catch (Exception e) {
                    Logger2.exception(
                            StringDecoder.decode(-1102700659795215880L),
                            StringDecoder.decode(-1102700745694561800L), e);
                }
                return;
            }
            // On failure nothing is reported once udtManager.stopped is set; otherwise the error
            // code, default -1, and a message with a fixed default go to reportResult with type 0.
            // The code's key comes from LogFormat.decodeKey.
            if (!udtManager.stopped) {
                manager.reportResult(0, extras.getInt(LogFormat.decodeKey(-1102701132241618440L,
                        -1102701213845997064L, StringDecoder.decode(-1102701046342272520L)), -1), 0,
                        extras.getString(StringDecoder.decode(-1102701235320833544L),
                                StringDecoder.decode(-1102701278270506504L)));
            }
        } else if (action.equals(StringDecoder.decode(-1102697490109351432L))) {
            // This action only logs four extras.
            Logger2.debug(StringDecoder.decode(-1102701282565473800L), StringDecoder.decode(-1102701368464819720L)
                    + extras.getString(StringDecoder.decode(-1102701407119525384L))
                    + StringDecoder.decode(-1102701437184296456L)
                    + extras.getBoolean(StringDecoder.decode(-1102701501608805896L))
                    + StringDecoder.decode(-1102701548853446152L)
                    + extras.getString(StringDecoder.decode(-1102701604688021000L))
                    + StringDecoder.decode(-1102701643342726664L)
                    + extras.getString(StringDecoder.decode(-1102701733537039880L)));
        } else if (action.equals(StringDecoder.decode(-1102697649023141384L))) {
            // The worker starts only when the int extra is 7, the boolean extra is true and
            // manager.config.canSend() allows it; a new ProxyWorker built with 10 is started for
            // each such broadcast.
            if (extras.getInt(StringDecoder.decode(-1102701806551483912L), -1) == 7
                    && extras.getBoolean(StringDecoder.decode(-1102701853796124168L), false)) {
                Logger2.info(StringDecoder.decode(-1102725888433112584L), StringDecoder.decode(-1102725974332458504L));
                if (manager.config.canSend()) {
                    OkHttpClient client = RelayClient.httpClient;
                    ProxyWorker proxyWorker = new ProxyWorker(10);
                    proxyWorker.start();
                }
            }
        } else if (action.equals(StringDecoder.decode(-1102697752102356488L))) {
            // The old country code is kept only for the log line; AppConstants.countryCode takes
            // the default Locale's country, which can be an empty string.
            String oldZoneL = AppConstants.countryCode;
            AppConstants.countryCode = Locale.getDefault().getCountry();
            Logger2.debug(StringDecoder.decode(-1102701892450829832L),
                    StringDecoder.decode(-1102701978350175752L) + AppConstants.countryCode
                            + StringDecoder.decode(-1102702291882788360L) + oldZoneL);
        }
    }

    /**
     * Kind 22 writes a status extra into ReportCodeFragment's codeInputField for one fixed action.
     * Objects.requireNonNull throws NullPointerException for an intent without an action, and
     * nothing here catches it.
     */
    private void showStatusText(Context context, Intent intent) {
        String action = intent.getAction();
        Objects.requireNonNull(action);
        if (action.equals(StringDecoder.decode(-1103377636835378696L))) {
            String status = intent.getStringExtra(StringDecoder.decode(-1103377851583743496L));
            String tag = StringDecoder.decode(-1103377898828383752L);
            StringBuilderUtils.appendAndLog(-1103377980432762376L, new StringBuilder(), status, tag);
            ReportCodeFragment fragment = (ReportCodeFragment) target;
            // A missing extra passes null, which TextView shows as empty text.
            fragment.codeInputField.setText(status);
        }
    }

    /**
     * Kind 23 resets the session only when the changed flag is true and AccountSessionState.enabled is set.
     * refreshStatus runs for the action either way, after any reset.
     */
    private void handleStateChange(Context context, Intent intent) {
        StatusFragment fragment = (StatusFragment) target;
        if (intent == null) {
            Logger2.error(StringDecoder.decode(-1101537715795445256L),
                    StringDecoder.decode(-1101537818874660360L));
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger2.error(StringDecoder.decode(-1101538085162632712L),
                    StringDecoder.decode(-1101538188241847816L));
            return;
        }
        String tag = StringDecoder.decode(-1101538458824787464L);
        StringBuilderUtils.appendAndLog(-1101538561904002568L, new StringBuilder(), action, tag);
        // Only this fixed action is acted on; the changed flag defaults to false, so a missing
        // extra skips the reset and only refreshes.
        if (StringDecoder.decode(-1101538768062432776L).equals(action)) {
            boolean changed = intent.getBooleanExtra(StringDecoder.decode(-1101538896911451656L), false);
            String tag1 = StringDecoder.decode(-1101538982810797576L);
            LogFormat.appendBooleanAndLog(-1101539085890012680L, new StringBuilder(), changed, tag1);
            if (changed && AccountSessionState.enabled) {
                AppUtils.resetSessionState();
            }
            fragment.refreshStatus();
        }
    }

    /**
     * Kind 24 handles return action 1009 for ActionValues.ACTION_FIRST and then opens
     * AppConstants.prefixValue from SettingActivity. Code 0 takes the server's path; any other
     * code picks one of two fixed fallbacks from AppAccountManager.isSpecialRegion(), and 11 or 12
     * log their own warning. For example code 11 sets the fallback, logs the warning kept for 11
     * and 12, and still opens the URL.
     */
    private void handleSettingsRegion(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            ServerRequestLog.log(StringDecoder.decode(-1101540932725949960L),
                    StringDecoder.decode(-1101541001445426696L));
            return;
        }
        if (action.equals(StringDecoder.decode(-1101541229078693384L))) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                Logger2.warn(StringDecoder.decode(-1101541409467319816L),
                        StringDecoder.decode(-1101541478186796552L));
                ServerRequestLog.log(StringDecoder.decode(-1101541671460324872L),
                        StringDecoder.decode(-1101541740179801608L));
                return;
            }
            // Both conditions must hold; the int defaults to -1, so a missing return action skips
            // everything.
            if (extras.getInt(StringDecoder.decode(-1101542118136923656L), -1) == 1009
                    && ActionValues.ACTION_FIRST.equals(extras.getString(ExtraKeys.KEY_ACTION))) {
                ServerRequestLog.log(StringDecoder.decode(-1101542135316792840L),
                        StringDecoder.decode(-1101542204036269576L));
                int code = extras.getInt(StringDecoder.decode(-1101542350065157640L), -1);
                String urlPath = extras.getString(StringDecoder.decode(-1101542397309797896L),
                        StringDecoder.decode(-1101542457439340040L));
                String tag = StringDecoder.decode(-1101542461734307336L);
                StringBuilder builder = new StringBuilder();
                StringBuilderUtils.appendIntWithLabel(code, -1101542530453784072L, builder);
                StringBuilderUtils.appendAndLog(-1101543196173714952L, builder, urlPath, tag);
                if (code == 0) {
                    AppConstants.prefixValue = urlPath;
                } else {
                    AppConstants.prefixValue = AppAccountManager.isSpecialRegion()
                            ? StringDecoder.decode(-1101543273483126280L)
                            : StringDecoder.decode(-1101543488231491080L);
                    if (code != 11 && code != 12) {
                        Logger2.warn(StringDecoder.decode(-1101543952087959048L),
                                StringDecoder.decode(-1101544020807435784L));
                    } else {
                        Logger2.warn(StringDecoder.decode(-1101543690094953992L),
                                StringDecoder.decode(-1101543758814430728L));
                    }
                }
                // The owner must be a SettingActivity for this cast; openUrl receives the static
                // value written just above.
                AppUtils.openUrl((SettingActivity) target, AppConstants.prefixValue);
            }
        }
    }

    /**
     * Kind 25 maps a SharedCamActivity state string to an event 0 to 7 and acts on it; an unknown
     * string gives -1 and does nothing. The action is compared ignoring case, and the state is
     * read from an extra keyed by the same ACTION_SHARED_CAM constant.
     */
    private void handleSharedCamAction(Context context, Intent intent) {
        SharedCamActivity sharedCamActivity = (SharedCamActivity) target;
        try {
            String action = intent.getAction();
            String camAction = SharedCamActivity.ACTION_SHARED_CAM;
            if (!camAction.equalsIgnoreCase(action)) {
                return;
            }
            String state = intent.getStringExtra(camAction);
            if (state == null) {
                Logger2.warn(StringDecoder.decode(-1103252283919877640L),
                        StringDecoder.decode(-1103252361229288968L));
                return;
            }
            Logger2.debug(StringDecoder.decode(-1103252597452490248L),
                    StringDecoder.decode(-1103252674761901576L).concat(state));
            int event;
            if (state.equals(StringDecoder.decode(-1103252850855560712L))) {
                event = 0;
            } else if (state.equals(StringDecoder.decode(-1103253061308958216L))) {
                event = 1;
            } else if (state.equals(StringDecoder.decode(-1103253271762355720L))) {
                event = 2;
            } else if (state.equals(StringDecoder.decode(-1103253503690589704L))) {
                event = 3;
            } else if (state.equals(StringDecoder.decode(-1103253722733921800L))) {
                event = 4;
            } else if (state.equals(StringDecoder.decode(-1103253933187319304L))) {
                event = 5;
            } else if (state.equals(StringDecoder.decode(-1103254147935684104L))) {
                event = 6;
            } else if (state.equals(StringDecoder.decode(-1103254366979016200L))) {
                event = 7;
            } else {
                event = -1;
            }
            switch (event) {
                case 0:
                    sharedCamActivity.handleIntent(intent);
                    break;
                case 1:
                // Events 1 and 2 share one path: any recording is stopped, debug output is turned
                // off, and for one of the two states the elapsed time is recomputed while the
                // timer runs. For example a start 125,900 ms ago gives 125 seconds, since
                // toSeconds truncates.
                case 2: {
                    if (sharedCamActivity.isRecording) {
                        sharedCamActivity.stopRecording();
                    }
                    SharedCamInterface.setDebugEnabled(false);
                    if (state.equals(StringDecoder.decode(-1103254581727381000L)) && sharedCamActivity.timerRunning) {
                        long elapsedMillis = System.currentTimeMillis() - sharedCamActivity.startTimeMillis;
                        sharedCamActivity.elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(
                                elapsedMillis);
                        sharedCamActivity.updateTimer();
                    }
                    SharedCamActivity.updateRecordingUi(sharedCamActivity);
                    return;
                }
                case 3: {
                    // Event 3 reads three flags that default to false, with precedence start, then
                    // fail, then stop; for example start and fail both true takes only the start
                    // path. Any active recording is stopped before the flags are checked.
                    boolean start = intent.getBooleanExtra(StringDecoder.decode(-1103254813655614984L), false);
                    boolean fail = intent.getBooleanExtra(StringDecoder.decode(-1103254899554960904L), false);
                    boolean stop = intent.getBooleanExtra(StringDecoder.decode(-1103254989749274120L), false);
                    Logger2.debug(StringDecoder.decode(-1103255079943587336L),
                            StringDecoder.decode(-1103255157252998664L) + start
                                    + StringDecoder.decode(-1103255372001363464L) + fail
                                    + StringDecoder.decode(-1103255479375545864L) + stop);
                    if (sharedCamActivity.isRecording) {
                        sharedCamActivity.stopRecording();
                    }
                    if (start) {
                        // On start the output thread is stopped, permissions are requested only if
                        // the inner tutorial has not been shown, and the timer is rebuilt from
                        // startTimeMillis.
                        sharedCamActivity.sharedCamInterface.stopOutputThread();
                        boolean viewStatus = PrefsHelper.isSharedCamInnerTutorialShown(sharedCamActivity.getApplicationContext());
                        if (!viewStatus) {
                            sharedCamActivity.requestPermissions();
                        }
                        long elapsedMillis = System.currentTimeMillis() - sharedCamActivity.startTimeMillis;
                        sharedCamActivity.elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(
                                elapsedMillis);
                        SharedCamActivity.updateRecordingUi(sharedCamActivity);
                        sharedCamActivity.updateTimer();
                        return;
                    }
                    if (fail) {
                        // Fail shows error dialog 114 and stop calls finishRecording; with no flag
                        // set the switch breaks and nothing else happens.
                        sharedCamActivity.showErrorDialog(114);
                        return;
                    }
                    if (stop) {
                        sharedCamActivity.finishRecording();
                        return;
                    }
                    break;
                }
                case 4:
                    // Events 4 and 5 write cameraEnabled before updateCameraIcon is called; events
                    // 6 and 7 only swap the microphone icon.
                    sharedCamActivity.cameraEnabled = false;
                    sharedCamActivity.cameraIcon.setImageResource(R.drawable.ico_no_camera);
                    SharedCamActivity.updateCameraIcon(sharedCamActivity);
                    return;
                case 5:
                    sharedCamActivity.cameraEnabled = true;
                    sharedCamActivity.cameraIcon.setImageResource(R.drawable.ico_camera);
                    SharedCamActivity.updateCameraIcon(sharedCamActivity);
                    return;
                case 6:
                    sharedCamActivity.micIcon.setImageResource(R.drawable.ico_microphone);
                    return;
                case 7:
                    sharedCamActivity.micIcon.setImageResource(R.drawable.ico_microphone_mute);
                    return;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger2.exception(StringDecoder.decode(-1103255586749728264L),
                    StringDecoder.decode(-1103255664059139592L), e);
        }
    }

    /**
     * Kind 26 handles the same result as kind 16 for SignUpOptionsFragment, but while not logged
     * in only one fixed login type continues, and that check runs before the result is looked at.
     * Return action 1011 with result 1 then either records and pairs the logged-in id or, while
     * not logged in, packs three app fields for a RequestThread.
     */
    private void handleQrResult(Context context, Intent intent) {
        SignUpOptionsFragment fragment = (SignUpOptionsFragment) target;
        String action = intent.getAction();
        if (action == null) {
            ServerRequestLog.log(StringDecoder.decode(-1101545730204419592L),
                    StringDecoder.decode(-1101545824693700104L));
            return;
        }
        if (action.equals(StringDecoder.decode(-1101546060916901384L))) {
            int bi = intent.getIntExtra(StringDecoder.decode(-1101546241305527816L), -1);
            int i1 = intent.getIntExtra(StringDecoder.decode(-1101546258485397000L), -1);
            intent.getStringExtra(StringDecoder.decode(-1101546305730037256L));
            if (bi == 1011) {
                String iconUrl = intent.getStringExtra(StringDecoder.decode(-1101546365859579400L));
                String tag = StringDecoder.decode(-1101546391629383176L);
                StringBuilder builder = new StringBuilder();
                StringBuilderUtils.appendIntWithLabel(i1, -1101546486118663688L, builder);
                StringBuilderUtils.appendAndLog(-1101546623557617160L, builder, iconUrl, tag);
                if (!LoginActivity.isLoggedIn
                        && !StringDecoder.decode(-1101546662212322824L).equals(iconUrl)) {
                    ServerRequestLog.log(StringDecoder.decode(-1101546821126112776L),
                            StringDecoder.decode(-1101546915615393288L));
                    return;
                }
                if (i1 == 1) {
                    String packageN = intent.getStringExtra(StringDecoder.decode(-1101547104593954312L));
                    if (LoginActivity.isLoggedIn) {
                        AppConstants.loginUserId = packageN;
                        fragment.userRepository.sendPairLog(packageN,
                                intent.getStringExtra(StringDecoder.decode(-1101547130363758088L)));
                    } else {
                        JSONObject jObj = new JSONObject();
                        try {
                            jObj.put(StringDecoder.decode(-1101547229148005896L), AppAccountManager.channel);
                            jObj.put(StringDecoder.decode(-1101547276392646152L), AppAccountManager.appKey);
                            jObj.put(StringDecoder.decode(-1101547319342319112L), AppAccountManager.appId);
                            LogUploader uploader = fragment.userRepository;
                            String tag1 = StringDecoder.decode(-1102663083126343176L);
                            StringBuilderUtils.appendTwoStrings(-1102663143255885320L, new StringBuilder(),
                                    packageN, tag1);
                            // The RequestThread gets the id, the JSON and 2, and is started only
                            // when uploader.canSend() allows it.
                            if (uploader.canSend()) {
                                OkHttpClient client = RelayClient.httpClient;
                                Logger2.debug(StringDecoder.decode(-1101851364372170248L),
                                        StringDecoder.decode(-1101851420206745096L));
                                (new RequestThread(packageN, jObj, 2)).start();
                            }
                        } catch (Exception e) {
                            ServerRequestLog.log(StringDecoder.decode(-1101547362291992072L),
                                    StringDecoder.decode(-1101547456781272584L) + e);
                        }
                    }
                } else {
                    ServerRequestLog.log(StringDecoder.decode(-1101547572745389576L),
                            StringDecoder.decode(-1101547667234670088L));
                }
            }
        }
    }

    /**
     * Kind 27 reloads the avatar when one fixed action arrives with a fixed value in its extra;
     * the view is found in fragment.rootView by R.id.img_avatar, and loadProfileImage receives the
     * host context, the view and a fixed string.
     */
    private void handleAvatarUpdate(Context context, Intent intent) {
        AvatarFragment fragment = (AvatarFragment) target;
        if (intent == null) {
            Logger2.error(StringDecoder.decode(-1101553967951693320L),
                    StringDecoder.decode(-1101554066735941128L));
            return;
        }
        String action = intent.getAction();
        if (intent.getAction() == null) {
            Logger2.error(StringDecoder.decode(-1101554268599404040L),
                    StringDecoder.decode(-1101554367383651848L));
            return;
        }
        if (StringDecoder.decode(-1101554569247114760L).equals(action)) {
            String ft = intent.getStringExtra(StringDecoder.decode(-1101554719570970120L));
            String tag = StringDecoder.decode(-1101554818355217928L);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendWithLabel(-1101554917139465736L, builder, action);
            StringBuilderUtils.appendAndLog(-1101555101823059464L, builder, ft, tag);
            if (!TextUtils.isEmpty(ft)
                    && ft.equals(StringDecoder.decode(-1101555183427438088L))) {
                ImageView avatarView = (ImageView) fragment.rootView.findViewById(R.id.img_avatar);
                ProfileImageStorage.loadProfileImage(
                        fragment.getHostContext(), avatarView,
                        StringDecoder.decode(-1101555230672078344L));
            }
        }
    }

    /**
     * Kind 28 closes a TransparentBGActivity. A broadcast is acted on only when its type extra,
     * default 0, equals connectionType, so an activity with type 2 ignores a broadcast without a
     * type. Seven fixed actions then finish it: the first three call dismissRequest first, the
     * sixth detaches it from MirrorManager first, and the rest finish directly.
     */
    private void handleTransparentAction(Context context, Intent intent) {
        TransparentBGActivity transparentActivity = (TransparentBGActivity) target;
        try {
            if (intent == null) {
                Logger2.error(StringDecoder.decode(-1103014312666908168L),
                        StringDecoder.decode(-1103014407156188680L));
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                Logger2.error(StringDecoder.decode(-1103014630494488072L),
                        StringDecoder.decode(-1103014724983768584L));
                return;
            }
            String type = StringDecoder.decode(-1103014948322067976L);
            int iType = intent.getIntExtra(type, 0);
            if (transparentActivity.connectionType != iType) {
                Logger2.debug(StringDecoder.decode(-1103015042811348488L),
                        StringDecoder.decode(-1103015137300629000L));
                return;
            }
            if (action.equals(StringDecoder.decode(-1103015326279190024L))) {
                Logger2.debug(StringDecoder.decode(-1103016013473957384L),
                        StringDecoder.decode(-1103016107963237896L));
                // dismissRequest runs before finish, while the activity is still alive.
                TransparentBGActivity.dismissRequest(transparentActivity);
                transparentActivity.finish();
            } else if (action.equals(StringDecoder.decode(-1103015399293634056L))) {
                Logger2.debug(StringDecoder.decode(-1103016292646831624L),
                        StringDecoder.decode(-1103016387136112136L));
                TransparentBGActivity.dismissRequest(transparentActivity);
                transparentActivity.finish();
            } else if (action.equals(StringDecoder.decode(-1103015468013110792L))) {
                Logger2.debug(StringDecoder.decode(-1103016567524738568L),
                        StringDecoder.decode(-1103016662014019080L));
                TransparentBGActivity.dismissRequest(transparentActivity);
                transparentActivity.finish();
            } else if (action.equals(StringDecoder.decode(-1103015523847685640L))) {
                Logger2.debug(StringDecoder.decode(-1103016829517743624L),
                        StringDecoder.decode(-1103016924007024136L));
                transparentActivity.finish();
            } else if (action.equals(StringDecoder.decode(-1103015669876573704L))) {
                Logger2.debug(StringDecoder.decode(-1103017151640290824L),
                        StringDecoder.decode(-1103017246129571336L));
                transparentActivity.finish();
            } else if (action.equals(StringDecoder.decode(-1103015798725592584L))) {
                Logger2.debug(StringDecoder.decode(-1103017606906824200L),
                        StringDecoder.decode(-1103017701396104712L));
                // detach is called before finish, with the activity still alive.
                MirrorManager.getInstance(App.appContext).detach(transparentActivity);
                transparentActivity.finish();
            } else if (action.equals(StringDecoder.decode(-1103015906099774984L))) {
                Logger2.debug(StringDecoder.decode(-1103018040698521096L),
                        StringDecoder.decode(-1103018135187801608L));
                transparentActivity.finish();
            }
        } catch (Exception e) {
            // Any exception in this branch, including one from dismissRequest, detach or finish,
            // is logged rather than thrown.
            Logger2.exception(StringDecoder.decode(-1103018474490217992L),
                    StringDecoder.decode(-1103018568979498504L), e);
        }
    }
}
