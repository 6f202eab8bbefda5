/*
 * Runs the app's home screen: feature tiles, the signed-in user's name and avatar, a swipeable
 * pager of active connections, a device-plan button and a notification-permission banner. onCreate
 * inflates the layout, may rewrite the stored target server, registers a LocalBroadcast receiver,
 * wires the click listeners and starts a background HandlerThread; onDestroy undoes the handler,
 * thread and receiver in that order. Each onResume turns one-shot boolean extras of the current
 * intent into a dialog, uploads stored logs when allowed, reruns checkPermissions and rebuilds the
 * connection pager. The static helpers take the activity as their first parameter; they disconnect
 * a device by its nsdType and turn an announcement JSON document into entries of pendingItems. The
 * two dialog fields are shared between checkPermissions and onRequestPermissionsResult across
 * calls.
 */
package com.teltario.glidex.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.ui.component.MeasuredViewPager;
import com.teltario.glidex.utils.Constants.AnnouncementElementType;
import com.teltario.glidex.utils.Constants.DevicePlanType;
import com.teltario.glidex.utils.Constants.MirrorStopReasonType;
import com.google.android.material.tabs.TabLayout;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.AppConfig;
import unnamed.HomeScreenHelper;
import unnamed.ConnectionManager;
import unnamed.CommonUtils;
import unnamed.DeviceInfoClickListener;
import unnamed.AppConstants;
import unnamed.DeviceClickListener;
import unnamed.DeepLinkHandler;
import unnamed.StringDecoder;
import unnamed.VisibilityRunnable;
import unnamed.ToolbarClickListener;
import unnamed.HomeClickListener;
import unnamed.HomeMenuClickListener;
import unnamed.ColorResources;
import unnamed.PermissionWarningClickListener;
import unnamed.ExtrasDialogFragment;
import unnamed.HomeDialogCallback2;
import unnamed.ProfileImageStorage;
import unnamed.AppUtils;
import unnamed.StatusEvent;
import unnamed.FlowSizeListener;
import unnamed.ReceiverDispatcher;
import unnamed.LogUploader;
import unnamed.ActivityClickListener;
import unnamed.AccountSessionState;
import unnamed.OpenDeviceEditionClickListener;
import unnamed.LocalBroadcast;
import unnamed.AppAccountManager;
import unnamed.AlertDialogShower;
import unnamed.SyncDialogClickListener;
import unnamed.BaseTask;
import unnamed.RemoteAccessClickListener;
import unnamed.PermissionRequester;
import unnamed.AppPermissions;
import unnamed.PrefsHelper;
import unnamed.TouchSender;
import unnamed.ViewPagerAdapter;
import unnamed.StringBuilderUtils;

public class HomeActivity2 extends FullStatusBarActivity {
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_CODE;
    /**
     * Access-permission dialog built by checkPermissions while permissions are missing; a later
     * pass of checkPermissions that finds them granted dismisses it if it is still showing.
     */
    public AlertDialogShower pendingDialog;
    /**
     * Bound to the notice_dot view in onCreate.
     */
    public View noticeDot;
    public PopupWindow popupWindow;
    /** Shows the one-time tips over the screen; made in onCreate. */
    public HomeScreenHelper homeHelper;
    /**
     * LogUploader singleton fetched in onCreate; onResume asks canSendNow() before uploading
     * stored logs, so onCreate must have set it before the first onResume, which the activity
     * lifecycle ensures.
     */
    public LogUploader stateManager;
    /**
     * AppConfig singleton, fetched in onCreate.
     */
    public AppConfig sessionHelper;
    /**
     * Started in onCreate and quit in onDestroy; it is null before onCreate and after onDestroy.
     */
    public HandlerThread handlerThread = null;
    /**
     * Posts work onto handlerThread's looper rather than the main thread; onDestroy clears its
     * queue before the thread is quit.
     */
    public Handler handler = null;
    /**
     * Raw list of announcement keys (prefix plus announcement id) that loadAnnouncements found
     * missing from its preferences file; the list is cleared at the start of every load.
     */
    public final ArrayList pendingItems = new ArrayList();
    /**
     * Dialog created when permission request 108 comes back permanently denied; checkPermissions
     * reads it so it does not build the access dialog while this one is showing.
     */
    public AlertDialogShower permissionDialog;
    /**
     * One listener instance serves both toolbar buttons, so it has to tell them apart through the
     * View passed to its onClick.
     */
    public final ToolbarClickListener toolbarClickListener = new ToolbarClickListener(this);
    /**
     * Shared by every feature tile set up in setupFeatureItems.
     */
    public final HomeClickListener featureClickListener = new HomeClickListener(this);
    public final HomeMenuClickListener itemClickListener = new HomeMenuClickListener(this);
    /**
     * Registered with LocalBroadcast in onCreate under the filter built there and unregistered in
     * onDestroy; it must not stay registered after the activity is gone, since it holds this
     * activity.
     */
    public final ReceiverDispatcher broadcastReceiver = new ReceiverDispatcher(this, 29);

    /**
     * Ends whatever session the device's nsdType names. The hashCode switch narrows the string to
     * one candidate and equals confirms it, yielding an index 0 to 4 for the second switch; the
     * hash check alone is not enough because different strings can share a hash. A type that
     * matches none leaves c at its sentinel and returns without doing anything. A null nsdType
     * throws at hashCode() to the caller, while failures while sending the broadcasts in cases 2
     * and 4 are logged and swallowed.
     */
    public static void disconnectDevice(HomeActivity2 homeActivity2, TargetDeviceInfo targetDeviceInfo) {
        String str = targetDeviceInfo.nsdType;
        Logger2.logInfo(StringDecoder.decode(-1101314613719254536L), StringDecoder.decode(-1101314673848796680L) + str);
        // 65535 is (char) -1, used as the no-match marker; it never equals any case label below,
        // so it falls to default.
        char c = 65535;
        switch (str.hashCode()) {
            case -1990043681:
                if (str.equals(StringDecoder.decode(-1101314776928011784L))) {
                    c = 0;
                }
                break;
            case -1756245657:
                if (str.equals(StringDecoder.decode(-1101314806992782856L))) {
                    c = 1;
                }
                break;
            case 81880483:
                if (str.equals(StringDecoder.decode(-1101314845647488520L))) {
                    c = 2;
                }
                break;
            case 870465087:
                if (str.equals(StringDecoder.decode(-1101314871417292296L))) {
                    c = 3;
                }
                break;
            case 1468337970:
                if (str.equals(StringDecoder.decode(-1101314905777030664L))) {
                    c = 4;
                }
                break;
        }
        switch (c) {
            case 0:
                // Index 0 stops the mirror session with the None stop reason.
                AppUtils.stopMirror(targetDeviceInfo, com.teltario.glidex.utils.Constants.MirrorStopReasonType.None.type);
                return;
            case 1:
                // Index 1 only broadcasts a state change with false; onResume sends true when
                // TouchSender is running.
                AppUtils.broadcastStateChange(false);
                return;
            case 2:
                Logger2.logInfo(StringDecoder.decode(-1101689225061778952L), StringDecoder.decode(-1101689289486288392L));
                try {
                    // Sent through App.context.sendBroadcast, so it leaves the process, unlike
                    // index 4 which goes through the in-process LocalBroadcast.
                    Intent intent = new Intent(StringDecoder.decode(-1101689332435961352L));
                    intent.putExtra(StringDecoder.decode(-1101689456990012936L), StringDecoder.decode(-1101689581544064520L));
                    intent.putExtra(StringDecoder.decode(-1101689684623279624L), 1099);
                    // Compiles only because TargetDeviceInfo is Parcelable or Serializable, the
                    // types Intent.putExtra accepts for objects; the receiver gets a copy, not
                    // this instance.
                    intent.putExtra(StringDecoder.decode(-1101689779112560136L), targetDeviceInfo);
                    App.context.sendBroadcast(intent);
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101689886486742536L), StringDecoder.decode(-1101689950911251976L), e);
                }
                return;
            case 3:
                // Index 3 closes the connection through AppUtils with no device argument.
                AppUtils.stopConnection();
                return;
            case 4:
                Logger2.logInfo(StringDecoder.decode(-1101690659580855816L), StringDecoder.decode(-1101690724005365256L));
                try {
                    Intent intent2 = new Intent(StringDecoder.decode(-1101690775544972808L));
                    intent2.putExtra(StringDecoder.decode(-1101690904393991688L), StringDecoder.decode(-1101691033243010568L));
                    // In-process broadcast; only receivers registered with LocalBroadcast, such as
                    // this activity's own broadcastReceiver when its filter matches, can see it.
                    LocalBroadcast.getInstance(App.context).sendBroadcast(intent2);
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101691119142356488L), StringDecoder.decode(-1101691183566865928L), e);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Runs on every onResume and after the access dialog flow. Without access permissions it only
     * builds the access dialog and returns; with them it refreshes the device section, creates
     * shortcuts, dismisses leftover dialogs and then moves to notification handling. On API 33 and
     * up the first missing-notification pass asks the system, and later passes show the in-page
     * warning banner instead of asking again. Below API 33, or once granted, the banner depends on
     * AppUtils.isNotificationSetupOk.
     */
    public final void checkPermissions() {
        if (!AppPermissions.hasAccessPermissions(App.context)) {
            AlertDialogShower alertDialogShower = this.permissionDialog;
            // The guard checks permissionDialog only; pendingDialog is replaced by a fresh dialog
            // on each pass that reaches here.
            if (alertDialogShower == null || !alertDialogShower.isShowing()) {
                DialogStruct dialogStruct = new DialogStruct();
                // The CN SKU variant adds a negative button; the other variant has only a positive
                // one and joins two description strings with a decoded separator.
                if (AppUtils.isCnSku()) {
                    dialogStruct.functionName = StringDecoder.decode(-1101312504890312200L);
                    dialogStruct.title = getString(R.string.glidex_1_1_107);
                    dialogStruct.fileDescription = getString(R.string.glidex_1_1_113);
                    dialogStruct.positiveBtnTxt = getString(R.string.glidex_7_1_42);
                    dialogStruct.negativeBtnTxt = getString(R.string.glidex_1_1_106);
                } else {
                    dialogStruct.functionName = StringDecoder.decode(-1101312607969527304L);
                    dialogStruct.title = getString(R.string.glidex_6_2_3);
                    dialogStruct.fileDescription = getString(R.string.glidex_6_2_4) + StringDecoder.decode(-1101312685278938632L) + getString(R.string.glidex_6_2_5);
                    dialogStruct.positiveBtnTxt = getString(R.string.glidex_4_1_29);
                }
                // HomeDialogCallback2 is built with a different second argument per dialog in this
                // class (0, 1 and 2), which keeps the callbacks of the three dialogs apart.
                dialogStruct.extraObject = new HomeDialogCallback2(this, 1);
                // Kept in a field so the permissions-granted branch below can dismiss it later.
                this.pendingDialog = new AlertDialogShower(this, dialogStruct);
                return;
            }
            return;
        }
        // Reached only with access permissions; refreshDeviceInfo also forwards a pending deep
        // link and starts the coordinator service when needed.
        refreshDeviceInfo();
        AppUtils.createShortcuts();
        // Dismissing here matters because onResume calls this method on every return to the
        // screen, and a dialog left from an earlier pass would otherwise stay up after the
        // permissions were granted.
        AlertDialogShower alertDialogShower2 = this.pendingDialog;
        if (alertDialogShower2 != null && alertDialogShower2.isShowing()) {
            this.pendingDialog.dismiss();
        }
        AlertDialogShower alertDialogShower3 = this.permissionDialog;
        if (alertDialogShower3 != null && alertDialogShower3.isShowing()) {
            this.permissionDialog.dismiss();
        }
        // Notification permission is a runtime permission only from API 33, so older devices skip
        // straight to the setup check below.
        if (Build.VERSION.SDK_INT >= 33 && !AppPermissions.hasPermissions(this, AppPermissions.notificationPermissions)) {
            // Defaults to true, so the first pass asks. Trace: first resume with the permission
            // missing reads true, stores false and asks; the next resume with it still missing
            // reads false and shows the banner.
            boolean booleanPref = BaseTask.getBooleanPref(App.context, com.teltario.glidex.common.Preference.PrefKey.IsFirstTimeAskNotification, true);
            CommonUtils.appendBoolLog(-1102342317788808712L, new StringBuilder(), booleanPref, StringDecoder.decode(-1102342270544168456L));
            if (!booleanPref) {
                showPermissionWarning();
                return;
            }
            Logger2.logMessage(StringDecoder.decode(-1102342008551163400L), StringDecoder.decode(-1102342055795803656L) + "false");
            // The flag is cleared before asking, so even a dismissed or crashed request is never
            // asked again from here.
            BaseTask.setBooleanPref(App.context, com.teltario.glidex.common.Preference.PrefKey.IsFirstTimeAskNotification, false);
            if (AppUtils.isCnSku()) {
                DialogStruct dialogStruct2 = new DialogStruct();
                dialogStruct2.functionName = StringDecoder.decode(-1101312693868873224L);
                dialogStruct2.title = getString(R.string.glidex_1_1_107);
                dialogStruct2.fileDescription = getString(R.string.glidex_1_1_114);
                dialogStruct2.positiveBtnTxt = getString(R.string.glidex_7_1_42);
                dialogStruct2.negativeBtnTxt = getString(R.string.glidex_1_1_106);
                dialogStruct2.extraObject = new HomeDialogCallback2(this, 2);
                // The dialog object is not kept, so nothing in this class can dismiss it later;
                // its callback uses argument 2.
                new AlertDialogShower(this, dialogStruct2);
                return;
            }
            // The answer arrives in onRequestPermissionsResult with request code 115.
            PermissionRequester.requestPermissions(this, AppPermissions.notificationPermissions, 115);
            return;
        }
        if (!AppUtils.isNotificationSetupOk(getApplicationContext())) {
            showPermissionWarning();
        } else {
            // 8 is View.GONE, which also removes the banner's space from the layout.
            findViewById(R.id.permission_waring_container).setVisibility(8);
        }
    }

    /**
     * Forwards a device deep link from the current intent to in-process listeners. Data that
     * DeepLinkHandler rejects is left on the intent untouched.
     */
    public final void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger2.logWarning(StringDecoder.decode(-1101311774745871880L), StringDecoder.decode(-1101311834875414024L));
            return;
        }
        Uri data = intent.getData();
        Logger2.logInfo(StringDecoder.decode(-1101312049623778824L), StringDecoder.decode(-1101312109753320968L) + data);
        if (DeepLinkHandler.getInstance().isValidDeviceUri(data)) {
            Intent intent2 = new Intent(StringDecoder.decode(-1101312217127503368L));
            intent2.putExtra(StringDecoder.decode(-1101312320206718472L), StringDecoder.decode(-1101312427580900872L));
            intent2.putExtra(StringDecoder.decode(-1101312449055737352L), data.toString());
            LocalBroadcast.getInstance(this).sendBroadcast(intent2);
            // Clearing the data stops later calls, which come from every refreshDeviceInfo, from
            // sending the same link again while the activity holds this intent.
            intent.setData(null);
        }
    }

    /**
     * Fills icon, title and description of each tile in the launcher layout and points every tile
     * at featureClickListener. The gallery tile is shown only when AppConstants.isAndroidR is set
     * and the app-streaming tile only when appStreamingEnabled is set; otherwise they are GONE.
     * The tiles must already be inflated, which is why onConfigurationChanged calls this right
     * after re-inflating them.
     */
    public final void setupFeatureItems() {
        Logger2.logMessage(StringDecoder.decode(-1101307286505047560L), StringDecoder.decode(-1101307346634589704L));
        View findViewById = findViewById(R.id.item_mirror);
        ((ImageView) findViewById.findViewById(R.id.icon)).setImageResource(R.drawable.ico_mirror);
        ((TextView) findViewById.findViewById(R.id.title)).setText(R.string.glidex_15_27_82);
        ((TextView) findViewById.findViewById(R.id.description)).setText(R.string.glidex_17_1_59);
        findViewById.setOnClickListener(this.featureClickListener);
        View findViewById2 = findViewById(R.id.item_extend);
        ((ImageView) findViewById2.findViewById(R.id.icon)).setImageResource(R.drawable.ico_screen_extend);
        ((TextView) findViewById2.findViewById(R.id.title)).setText(R.string.glidex_16_2_45);
        ((TextView) findViewById2.findViewById(R.id.description)).setText(R.string.glidex_17_1_60);
        findViewById2.setOnClickListener(this.featureClickListener);
        View findViewById3 = findViewById(R.id.item_unify);
        ((ImageView) findViewById3.findViewById(R.id.icon)).setImageResource(R.drawable.icon_unify_control);
        ((TextView) findViewById3.findViewById(R.id.title)).setText(R.string.glidex_5_3_1);
        ((TextView) findViewById3.findViewById(R.id.description)).setText(R.string.glidex_17_1_61);
        findViewById3.setOnClickListener(this.featureClickListener);
        View findViewById4 = findViewById(R.id.item_file_transfer);
        ((ImageView) findViewById4.findViewById(R.id.icon)).setImageResource(R.drawable.ico_transfer_deco_36_n);
        ((TextView) findViewById4.findViewById(R.id.title)).setText(R.string.glidex_15_20_158);
        ((TextView) findViewById4.findViewById(R.id.description)).setText(R.string.glidex_17_1_62);
        findViewById4.setOnClickListener(this.featureClickListener);
        View findViewById5 = findViewById(R.id.item_shared_cam);
        ((ImageView) findViewById5.findViewById(R.id.icon)).setImageResource(R.drawable.ico_camera_deco_36_n);
        ((TextView) findViewById5.findViewById(R.id.title)).setText(R.string.glidex_17_42_18);
        ((TextView) findViewById5.findViewById(R.id.description)).setText(R.string.glidex_17_1_65);
        findViewById5.setOnClickListener(this.featureClickListener);
        View findViewById6 = findViewById(R.id.item_remote_access);
        ((ImageView) findViewById6.findViewById(R.id.icon)).setImageResource(R.drawable.ico_devices_deco_36_n);
        ((TextView) findViewById6.findViewById(R.id.title)).setText(R.string.glidex_15_35_05);
        ((TextView) findViewById6.findViewById(R.id.description)).setText(R.string.glidex_17_1_67);
        findViewById6.setOnClickListener(this.featureClickListener);
        View findViewById7 = findViewById(R.id.item_communication);
        ((ImageView) findViewById7.findViewById(R.id.icon)).setImageResource(R.drawable.ico_call_deco_36_n);
        ((TextView) findViewById7.findViewById(R.id.title)).setText(R.string.glidex_15_35_04);
        ((TextView) findViewById7.findViewById(R.id.description)).setText(R.string.glidex_17_1_63);
        findViewById7.setOnClickListener(this.featureClickListener);
        View findViewById8 = findViewById(R.id.item_gallery);
        if (AppConstants.isAndroidR) {
            ((ImageView) findViewById8.findViewById(R.id.icon)).setImageResource(R.drawable.ico_image_deco_36_n);
            ((TextView) findViewById8.findViewById(R.id.title)).setText(getString(R.string.glidex_16_3_1));
            ((TextView) findViewById8.findViewById(R.id.description)).setText(R.string.glidex_17_1_64);
            // Visibility is set in both branches because freshly inflated views start with
            // whatever the layout declares.
            findViewById8.setVisibility(0);
            findViewById8.setOnClickListener(this.featureClickListener);
        } else {
            findViewById8.setVisibility(8);
        }
        View findViewById9 = findViewById(R.id.item_app_streaming);
        if (AppConstants.appStreamingEnabled) {
            ((ImageView) findViewById9.findViewById(R.id.icon)).setImageResource(R.drawable.ico_app_deco_36_n);
            ((TextView) findViewById9.findViewById(R.id.title)).setText(R.string.glidex_15_27_148);
            ((TextView) findViewById9.findViewById(R.id.description)).setText(R.string.glidex_15_27_151);
            findViewById9.setVisibility(0);
            findViewById9.setOnClickListener(this.featureClickListener);
            return;
        }
        findViewById9.setVisibility(8);
    }

    /**
     * Shows the account name and avatar while AccountSessionState.loggedIn is true, otherwise a
     * fixed sign-in text with the avatar hidden. Called from onCreate-time flows via onResume and
     * after configuration changes.
     */
    public final void updateUserInfo() {
        Logger2.logMessage(StringDecoder.decode(-1101307037396944392L), StringDecoder.decode(-1101307097526486536L) + AccountSessionState.loggedIn);
        TextView textView = (TextView) findViewById(R.id.user_name);
        ImageView imageView = (ImageView) findViewById(R.id.image_avatar);
        if (AccountSessionState.loggedIn) {
            textView.setText(AppConstants.accountName);
            // The avatar image is loaded by ProfileImageStorage into this view.
            ProfileImageStorage.loadProfileImage(App.context, imageView, StringDecoder.decode(-1101307234965440008L));
            imageView.setVisibility(0);
            return;
        }
        textView.setText(R.string.glidex_1_1_7);
        // GONE rather than INVISIBLE, so the name text takes the avatar's space when signed out.
        imageView.setVisibility(8);
    }

    /**
     * Writes ConnectionManager's device name into the toolbar, forwards any pending deep link, and
     * starts the coordinator foreground service when its isRunning flag is false. Called from
     * checkPermissions and from the all-granted result of request 108.
     */
    public final void refreshDeviceInfo() {
        Logger2.logMessage(StringDecoder.decode(-1101311581472343560L), StringDecoder.decode(-1101311641601885704L) + CoordinatorBackgroundService.isRunning);
        AppUtils.getDeviceNameSetting();
        ((TextView) findViewById(R.id.device_name)).setText(ConnectionManager.getDeviceName());
        handleIntentData();
        if (!CoordinatorBackgroundService.isRunning) {
            App.maybeStartForegroundService(App.context);
        }
    }

    /**
     * Builds one page per active connection and shows them in the connection pager. Order of
     * pages: at most one of three device types checked in a fixed priority, then the communication
     * link, then remote access (only while signed in), then two more device types fetched
     * directly. The count label uses the real number of connections; with none, a single
     * empty-state page is added afterwards. Any exception is logged and leaves the previous
     * adapter in place.
     */
    public final void buildConnectionPager() {
        TargetDeviceInfo targetDeviceInfo;
        Logger2.logInfo(StringDecoder.decode(-1101313247919654408L), StringDecoder.decode(-1101313308049196552L));
        try {
            LayoutInflater layoutInflater = getLayoutInflater();
            ArrayList arrayList = new ArrayList();
            ConnectionManager connectionManager = ConnectionManager.getInstance(this);
            // Dereferences connectionManager so a null instance throws here and is handled by the
            // catch below.
            connectionManager.getClass();
            // First match wins: if the first key has a device, the next two are never looked at,
            // so at most one of these three devices gets a page.
            if (connectionManager.hasDevice(StringDecoder.decode(-1102838910497506824L))) {
                targetDeviceInfo = connectionManager.getDevice(StringDecoder.decode(-1102838940562277896L));
            } else if (connectionManager.hasDevice(StringDecoder.decode(-1102838970627048968L))) {
                targetDeviceInfo = connectionManager.getDevice(StringDecoder.decode(-1102839009281754632L));
            } else if (connectionManager.hasDevice(StringDecoder.decode(-1102839047936460296L))) {
                targetDeviceInfo = connectionManager.getDevice(StringDecoder.decode(-1102839073706264072L));
            } else {
                targetDeviceInfo = null;
            }
            if (targetDeviceInfo != null) {
                Logger2.logMessage(StringDecoder.decode(-1101313415423378952L), StringDecoder.decode(-1101313475552921096L) + targetDeviceInfo.nsdType + StringDecoder.decode(-1101313621581809160L) + targetDeviceInfo.deviceName);
                View inflate = layoutInflater.inflate(R.layout.home_connection_template, null);
                ((TextView) inflate.findViewById(R.id.device_name)).setText(targetDeviceInfo.deviceName);
                TextView textView = (TextView) inflate.findViewById(R.id.function_name);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ic_function);
                ((ImageButton) inflate.findViewById(R.id.btn_disconnect)).setOnClickListener(new DeviceInfoClickListener(this, targetDeviceInfo));
                String str = targetDeviceInfo.nsdType;
                // Same sentinel pattern as in disconnectDevice; only three types have a label and
                // icon here, any other type keeps the template's defaults.
                char c = 65535;
                switch (str.hashCode()) {
                    case -1990043681:
                        if (str.equals(StringDecoder.decode(-1101313681711351304L))) {
                            c = 0;
                            break;
                        }
                        break;
                    case -1756245657:
                        if (str.equals(StringDecoder.decode(-1101313711776122376L))) {
                            c = 1;
                            break;
                        }
                        break;
                    case 81880483:
                        if (str.equals(StringDecoder.decode(-1101313750430828040L))) {
                            c = 2;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        textView.setText(getText(R.string.glidex_6_1_2));
                        imageView.setImageDrawable(getDrawable(R.drawable.ico_mirror));
                        break;
                    case 1:
                        textView.setText(getText(R.string.glidex_4_1_31));
                        imageView.setImageDrawable(getDrawable(R.drawable.ico_screen_extend));
                        break;
                    case 2:
                        textView.setText(getText(R.string.glidex_5_3_1));
                        imageView.setImageDrawable(getDrawable(R.drawable.icon_unify_control));
                        break;
                }
                arrayList.add(inflate);
            }
            if (AppConstants.communicationConnected) {
                View inflate2 = layoutInflater.inflate(R.layout.home_connection_template, null);
                ((TextView) inflate2.findViewById(R.id.device_name)).setText(AppConstants.communicationDeviceName);
                ((TextView) inflate2.findViewById(R.id.function_name)).setText(getText(R.string.sync_15_35_04));
                ((ImageView) inflate2.findViewById(R.id.ic_function)).setImageDrawable(getDrawable(R.drawable.ico_call_deco_36_n));
                ((ImageButton) inflate2.findViewById(R.id.btn_disconnect)).setOnClickListener(new SyncDialogClickListener(this));
                arrayList.add(inflate2);
            }
            // Remote access needs both a signed-in account and the connected flag.
            if (AccountSessionState.loggedIn && AppConstants.remoteAccessConnected) {
                View inflate3 = layoutInflater.inflate(R.layout.home_connection_template, null);
                ((TextView) inflate3.findViewById(R.id.device_name)).setText(AppConstants.sessionToken);
                ((TextView) inflate3.findViewById(R.id.function_name)).setText(getText(R.string.sync_15_35_05));
                ((ImageView) inflate3.findViewById(R.id.ic_function)).setImageDrawable(getDrawable(R.drawable.ico_devices_deco_36_n));
                ((ImageButton) inflate3.findViewById(R.id.btn_disconnect)).setOnClickListener(new RemoteAccessClickListener(this));
                arrayList.add(inflate3);
            }
            // No hasDevice check here; getDevice returning null simply means no page.
            TargetDeviceInfo device = ConnectionManager.getInstance(this).getDevice(StringDecoder.decode(-1101313776200631816L));
            if (device != null) {
                Logger2.logMessage(StringDecoder.decode(-1101313810560370184L), StringDecoder.decode(-1101313870689912328L) + device.nsdType + StringDecoder.decode(-1101314016718800392L) + device.deviceName);
                View inflate4 = layoutInflater.inflate(R.layout.home_connection_template, null);
                ((TextView) inflate4.findViewById(R.id.device_name)).setText(device.deviceName);
                ((TextView) inflate4.findViewById(R.id.function_name)).setText(getString(R.string.glidex_15_27_148));
                ((ImageView) inflate4.findViewById(R.id.ic_function)).setImageDrawable(getDrawable(R.drawable.ico_app_deco_36_n));
                ((ImageButton) inflate4.findViewById(R.id.btn_disconnect)).setOnClickListener(new DeviceInfoClickListener(this, device));
                arrayList.add(inflate4);
            }
            TargetDeviceInfo device2 = ConnectionManager.getInstance(this).getDevice(StringDecoder.decode(-1101314076848342536L));
            if (device2 != null) {
                Logger2.logMessage(StringDecoder.decode(-1101314111208080904L), StringDecoder.decode(-1101314171337623048L) + device2.nsdType + StringDecoder.decode(-1101314317366511112L) + device2.deviceName);
                View inflate5 = layoutInflater.inflate(R.layout.home_connection_template, null);
                ((TextView) inflate5.findViewById(R.id.device_name)).setText(device2.deviceName);
                ((TextView) inflate5.findViewById(R.id.function_name)).setText(getString(R.string.glidex_16_3_1));
                ((ImageView) inflate5.findViewById(R.id.ic_function)).setImageDrawable(ColorResources.getDrawable(App.context, R.drawable.ico_image_deco_36_n));
                ((ImageButton) inflate5.findViewById(R.id.btn_disconnect)).setOnClickListener(new DeviceClickListener(this, device2));
                arrayList.add(inflate5);
            }
            ((TextView) findViewById(R.id.connection_device_num_textview)).setText(AppUtils.replaceAll(getString(R.string.glidex_5_3_3), new String[]{StringDecoder.decode(-1101314377496053256L)}, new String[]{String.valueOf(arrayList.size())}));
            if (arrayList.size() == 0) {
                arrayList.add(layoutInflater.inflate(R.layout.home_connection_empty, null));
            }
            MeasuredViewPager measuredViewPager = (MeasuredViewPager) findViewById(R.id.connection_view_pager);
            ViewPagerAdapter imagePagerAdapter = new ViewPagerAdapter(1);
            imagePagerAdapter.views = arrayList;
            measuredViewPager.setAdapter(imagePagerAdapter);
            measuredViewPager.setClipToPadding(false);
            measuredViewPager.setClipChildren(false);
            // 8 dp converted to pixels and truncated. Example: density 2.625 gives 21.0, so a 21
            // px gap between pages.
            measuredViewPager.setPageMargin((int) (App.context.getResources().getDisplayMetrics().density * 8.0f));
            TabLayout tabLayout = (TabLayout) findViewById(R.id.connection_dots);
            // false means the tabs are built once from the adapter and are not re-synced when the
            // adapter's data changes; a fresh adapter is set on every rebuild instead.
            tabLayout.setupWithViewPager(measuredViewPager, false);
            // 4 is View.INVISIBLE: with one page the dots are hidden but keep their space, so the
            // layout does not jump.
            if (arrayList.size() <= 1) {
                tabLayout.setVisibility(4);
            } else {
                tabLayout.setVisibility(0);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101314411855791624L), StringDecoder.decode(-1101314471985333768L), e);
        }
    }

    /**
     * Shows the permission banner and gives its settings text a new PermissionWarningClickListener
     * on each call, replacing the previous one.
     */
    public final void showPermissionWarning() {
        Logger2.logInfo(StringDecoder.decode(-1101317229354337800L), StringDecoder.decode(-1101317289483879944L));
        View findViewById = findViewById(R.id.permission_waring_container);
        findViewById.setVisibility(0);
        ((TextView) findViewById.findViewById(R.id.permission_waring_setting_text)).setOnClickListener(new PermissionWarningClickListener(this));
    }

    /**
     * Only called for changes the manifest lets the activity handle itself, so the activity is not
     * recreated. The launcher section is re-inflated so it picks up resources for the new
     * configuration, and the fresh views then need their tiles, user info and plan button filled
     * in again. The connection pager is not rebuilt here.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Logger2.logMessage(StringDecoder.decode(-1101302626465531400L), StringDecoder.decode(-1101302686595073544L));
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.launcher_nestedScrollView);
        // The old launcher views are removed first; NestedScrollView accepts only one direct
        // child.
        nestedScrollView.removeAllViews();
        nestedScrollView.addView(getLayoutInflater().inflate(R.layout.home_launchers, null));
        setupFeatureItems();
        updateUserInfo();
        updateDeviceStateButton();
    }

    /**
     * Order matters: the layout is set before any findViewById, the receiver is registered after
     * its filter is complete, and the handler is created only after its thread is started. When
     * the stored target server equals a fixed value, a server is chosen by SKU, app streaming and
     * region; otherwise a missing country code triggers a default status notice. Ends by clearing
     * CoordinatorBackgroundService.launchPending.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home_2);
        homeHelper = new HomeScreenHelper(this, findViewById(android.R.id.content));
        App.initialize(App.context);
        Logger2.logMessage(StringDecoder.decode(-1101692300258362888L), StringDecoder.decode(-1101692364682872328L));
        String targetServer = PrefsHelper.getTargetServer(App.context);
        // Comparing the constant against targetServer also covers a null preference value without
        // throwing.
        if (StringDecoder.decode(-1101692265898624520L).equals(targetServer)) {
            if (AppUtils.isCnSku()) {
                PrefsHelper.setTargetServer(App.context, StringDecoder.decode(-1101692476352022024L));
            } else if (AppConstants.appStreamingEnabled) {
                PrefsHelper.setTargetServer(App.context, StringDecoder.decode(-1101692502121825800L));
            } else {
                PrefsHelper.setTargetServer(App.context, AppAccountManager.isSpecialRegion() ? StringDecoder.decode(-1101692532186596872L) : StringDecoder.decode(-1101692557956400648L));
            }
        } else if (TextUtils.isEmpty(AppConstants.countryCode)) {
            LogUploader.getInstance(App.context).sendNotice(StatusEvent.defaultEvent);
        }
        Logger2.logMessage(StringDecoder.decode(-1101303021602522632L), StringDecoder.decode(-1101303081732064776L));
        this.stateManager = LogUploader.getInstance(App.context);
        this.sessionHelper = AppConfig.getInstance(App.context);
        IntentFilter intentFilter = new IntentFilter();
        StringBuilderUtils.addFilterActions(-1101303103206901256L, intentFilter, -1101303296480429576L);
        StringBuilderUtils.addFilterActions(-1101303446804284936L, intentFilter, -1101303601423107592L);
        StringBuilderUtils.addFilterActions(-1101303734567093768L, intentFilter, -1101303863416112648L);
        StringBuilderUtils.addFilterActions(-1101304056689640968L, intentFilter, -1101304245668201992L);
        StringBuilderUtils.addFilterActions(-1101304460416566792L, intentFilter, -1101304653690095112L);
        StringBuilderUtils.addFilterActions(-1101304821193819656L, intentFilter, -1101304941452903944L);
        StringBuilderUtils.addFilterActions(-1101305121841530376L, intentFilter, -1101305336589895176L);
        StringBuilderUtils.addFilterActions(-1101305547043292680L, intentFilter, -1101305757496690184L);
        intentFilter.addAction(StringDecoder.decode(-1101305877755774472L));
        // Registered on App.context through LocalBroadcast, so only in-process broadcasts reach
        // it; onDestroy unregisters the same receiver instance.
        LocalBroadcast.getInstance(App.context).registerReceiver(this.broadcastReceiver, intentFilter);
        Logger2.logMessage(CommonUtils.joinDecoded(-1101306113978975752L, -1101306522000868872L, StringDecoder.decode(-1101306053849433608L)), StringDecoder.decode(-1101306582130411016L));
        // Both toolbar buttons share one listener instance.
        findViewById(R.id.btn_more).setOnClickListener(this.toolbarClickListener);
        findViewById(R.id.btn_scan).setOnClickListener(this.toolbarClickListener);
        Logger2.logMessage(StringDecoder.decode(-1101306899957990920L), StringDecoder.decode(-1101306960087533064L));
        findViewById(R.id.user_name).setOnClickListener(new ActivityClickListener(this));
        findViewById(R.id.btn_toolbar_device_state).setOnClickListener(new OpenDeviceEditionClickListener(this));
        setupFeatureItems();
        // Flow and the launcher container can be absent from the inflated layout; in that case
        // only a warning is logged and no size listener is attached.
        final Flow flow = (Flow) findViewById(R.id.flow);
        final ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.launcher_container);
        if (flow == null || constraintLayout == null) {
            Logger2.logWarning(StringDecoder.decode(-1101306161223616008L), StringDecoder.decode(-1101306221353158152L));
        } else {
            // The global layout listener fires on every layout pass of the tree, not only once.
            flow.getViewTreeObserver().addOnGlobalLayoutListener(new FlowSizeListener(this, flow, constraintLayout));
        }
        this.noticeDot = findViewById(R.id.notice_dot);
        // getLooper blocks until the started thread has created its looper, so start must come
        // first or the handler cannot be built.
        this.handlerThread = new HandlerThread(StringDecoder.decode(-1101302025170109960L));
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
        // Uploads are switched on only if LogUploader already reports a network connection at this
        // point.
        if (this.stateManager.isNetworkConnected) {
            this.stateManager.setUploadEnabled(true);
        }
        // The first-open flag is cleared the first time this runs, so later launches skip this
        // branch.
        if (PrefsHelper.isFirstTimeOpenApp(App.context)) {
            Logger2.logInfo(StringDecoder.decode(-1101302119659390472L), StringDecoder.decode(-1101302179788932616L));
            Logger2.logMessage(StringDecoder.decode(-1102341664953779720L), StringDecoder.decode(-1102341712198419976L) + "false");
            BaseTask.setBooleanPref(App.context, com.teltario.glidex.common.Preference.PrefKey.IsFirstTimeOpenApp, false);
        }
        CoordinatorBackgroundService.launchPending = false;
    }

    /**
     * Pending callbacks are removed before the thread quits so queued work cannot run against a
     * destroyed activity; quitSafely then lets the looper stop without cutting a running message
     * short. The receiver is unregistered before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101302411717166600L), StringDecoder.decode(-1101302471846708744L));
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        HandlerThread handlerThread = this.handlerThread;
        if (handlerThread != null) {
            handlerThread.quitSafely();
            this.handlerThread = null;
        }
        LocalBroadcast.getInstance(App.context).unregisterReceiver(this.broadcastReceiver);
        super.onDestroy();
    }

    /**
     * setIntent makes getIntent return this newer intent, so the onResume that follows and
     * handleIntentData read its extras and data instead of the launch intent's.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logMessage(StringDecoder.decode(-1101302514796381704L), StringDecoder.decode(-1101302574925923848L));
        setIntent(intent);
    }

    /**
     * Code 108: a denial with rationale sets allGranted false; a denial without rationale marks a
     * permanent denial and stops the scan. All granted refreshes the device section, a permanent
     * denial builds the settings dialog, and an ordinary denial does nothing. Code 115 shows the
     * notification banner on any denial or failed setup check, else hides it. Empty result arrays
     * from a cancelled request leave allGranted true, so 108 refreshes and 115 is decided by the
     * setup check alone.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        StringBuilderUtils.appendAndLog(-1101302845508863496L, new StringBuilder(), i, StringDecoder.decode(-1101302785379321352L));
        // Example: two permissions, first denied with rationale, second granted, gives allGranted
        // false and no permanent denial, so neither branch below acts.
        if (i == 108) {
            boolean allGranted = true;
            boolean permanentlyDenied = false;
            for (int i3 = 0; i3 < strArr.length; i3++) {
                // -1 is PackageManager.PERMISSION_DENIED.
                if (iArr[i3] == -1) {
                    // a denial without rationale means the user chose "don't ask again"
                    if (!shouldShowRequestPermissionRationale(strArr[i3])) {
                        permanentlyDenied = true;
                        break;
                    }
                    allGranted = false;
                }
            }
            if (!permanentlyDenied && allGranted) {
                refreshDeviceInfo();
                return;
            }
            if (permanentlyDenied) {
                // Kept in permissionDialog so checkPermissions will not stack the access dialog on
                // top of it.
                this.permissionDialog = AppPermissions.createPermissionDialog(this, 3, new HomeDialogCallback2(this, 0));
                return;
            }
            return;
        }
        if (i == 115) {
            // Used as a boolean: 1 while nothing is denied, 0 after any denial.
            int i4 = 1;
            for (int i5 = 0; i5 < strArr.length; i5++) {
                if (iArr[i5] == -1) {
                    i4 = 0;
                }
            }
            if (i4 == 0 || !AppUtils.isNotificationSetupOk(App.context)) {
                showPermissionWarning();
            } else {
                findViewById(R.id.permission_waring_container).setVisibility(8);
            }
        }
    }

    /**
     * Each resume reads the current intent: an error flag shows an error dialog and takes
     * precedence; otherwise any of seven boolean flags opens an ExtrasDialogFragment carrying all
     * seven flags plus an int. Then it sets the title by region, refreshes user info, uploads
     * stored logs when LogUploader allows, updates the plan button, runs checkPermissions,
     * rebroadcasts the touch state and rebuilds the connection pager.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101302312932918792L), StringDecoder.decode(-1101302373062460936L));
        Intent intent = getIntent();
        if (intent == null) {
            Logger2.logWarning(StringDecoder.decode(-1101307441123870216L), StringDecoder.decode(-1101307501253412360L));
        } else {
            // All seven flags are read before any is cleared, so the bundle below carries every
            // flag that was set.
            boolean booleanExtra = intent.getBooleanExtra(CommonUtils.joinDecoded(-1101307750361515528L, -1101307806196090376L, StringDecoder.decode(-1101307690231973384L)), false);
            boolean booleanExtra2 = intent.getBooleanExtra(StringDecoder.decode(-1101307887800469000L), false);
            boolean booleanExtra3 = intent.getBooleanExtra(StringDecoder.decode(-1101307977994782216L), false);
            boolean booleanExtra4 = intent.getBooleanExtra(StringDecoder.decode(-1101308059599160840L), false);
            boolean booleanExtra5 = intent.getBooleanExtra(StringDecoder.decode(-1101308128318637576L), false);
            boolean booleanExtra6 = intent.getBooleanExtra(StringDecoder.decode(-1101308209923016200L), false);
            boolean booleanExtra7 = intent.getBooleanExtra(StringDecoder.decode(-1101308252872689160L), false);
            if (intent.getBooleanExtra(StringDecoder.decode(-1101308325887133192L), false)) {
                String stringExtra = intent.getStringExtra(StringDecoder.decode(-1101308424671381000L));
                // A missing error text falls back to a decoded default string.
                if (stringExtra == null) {
                    stringExtra = StringDecoder.decode(-1101308471916021256L);
                }
                // getIntent() is the same intent read above; setting the flag false stops the
                // error dialog from reappearing on the next resume.
                getIntent().putExtra(StringDecoder.decode(-1101308476210988552L), false);
                showErrorDialog(StringDecoder.decode(-1101308574995236360L), stringExtra);
            } else if (booleanExtra || booleanExtra2 || booleanExtra3 || booleanExtra4 || booleanExtra5 || booleanExtra6 || booleanExtra7) {
                // The else-if chain clears only the first set flag. Example: flags one and three
                // both true clear only flag one, so the next resume opens the dialog again with
                // flag three still set.
                if (booleanExtra) {
                    Logger2.logMessage(StringDecoder.decode(-1101308613649942024L), StringDecoder.decode(-1101308673779484168L));
                    getIntent().putExtra(StringDecoder.decode(-1101308858463077896L), false);
                } else if (booleanExtra2) {
                    Logger2.logMessage(StringDecoder.decode(-1101308940067456520L), StringDecoder.decode(-1101309000196998664L));
                    getIntent().putExtra(StringDecoder.decode(-1101309193470526984L), false);
                } else if (booleanExtra3) {
                    Logger2.logMessage(StringDecoder.decode(-1101309283664840200L), StringDecoder.decode(-1101309343794382344L));
                    getIntent().putExtra(StringDecoder.decode(-1101309524183008776L), false);
                } else if (booleanExtra4) {
                    Logger2.logMessage(StringDecoder.decode(-1101309605787387400L), StringDecoder.decode(-1101309665916929544L));
                    getIntent().putExtra(StringDecoder.decode(-1101309867780392456L), false);
                } else if (booleanExtra5) {
                    Logger2.logMessage(StringDecoder.decode(-1101309936499869192L), StringDecoder.decode(-1101309996629411336L));
                    getIntent().putExtra(StringDecoder.decode(-1101310211377776136L), false);
                } else if (booleanExtra6) {
                    Logger2.logMessage(StringDecoder.decode(-1101310292982154760L), StringDecoder.decode(-1101310353111696904L));
                    getIntent().putExtra(StringDecoder.decode(-1101310524910388744L), false);
                } else if (booleanExtra7) {
                    Logger2.logMessage(StringDecoder.decode(-1101310567860061704L), StringDecoder.decode(-1101310627989603848L));
                    getIntent().putExtra(StringDecoder.decode(-1101310816968164872L), false);
                }
                // Defaults to 0 when the extra is absent and is forwarded unchanged in the bundle.
                int intExtra = intent.getIntExtra(StringDecoder.decode(-1101310889982608904L), 0);
                Bundle bundle = new Bundle();
                bundle.putBoolean(StringDecoder.decode(-1101310941522216456L), booleanExtra);
                bundle.putBoolean(StringDecoder.decode(-1101311023126595080L), booleanExtra2);
                bundle.putBoolean(StringDecoder.decode(-1101311113320908296L), booleanExtra3);
                bundle.putBoolean(StringDecoder.decode(-1101311194925286920L), booleanExtra4);
                bundle.putBoolean(StringDecoder.decode(-1101311263644763656L), booleanExtra5);
                bundle.putBoolean(StringDecoder.decode(-1101311345249142280L), booleanExtra6);
                bundle.putBoolean(StringDecoder.decode(-1101311388198815240L), booleanExtra7);
                bundle.putInt(StringDecoder.decode(-1101311461213259272L), intExtra);
                ExtrasDialogFragment extrasDialogFragment = new ExtrasDialogFragment();
                extrasDialogFragment.setArguments(bundle);
                extrasDialogFragment.show(getSupportFragmentManager(), StringDecoder.decode(-1101311512752866824L));
                // Records the current time through PrefsHelper each time this dialog is opened.
                PrefsHelper.setLastRateDialogTime(App.context, System.currentTimeMillis());
            }
        }
        Logger2.logInfo(StringDecoder.decode(-1101317130570089992L), StringDecoder.decode(-1101317190699632136L));
        ((TextView) findViewById(R.id.top_app_title)).setText(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1);
        updateUserInfo();
        // Each entry in two preference files whose value, as a string, equals a marker is uploaded
        // by its key. Session logs from the first file also need the agreement flag; reports from
        // the second do not.
        if (this.stateManager.canSendNow()) {
            Context context = App.context;
            Logger2.logInfo(StringDecoder.decode(-1101645244596667912L), StringDecoder.decode(-1101645309021177352L));
            try {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(-1101645416395359752L), 0);
                SharedPreferences sharedPreferences2 = context.getSharedPreferences(StringDecoder.decode(-1101645489409803784L), 0);
                boolean isAgreeToPpGlideX3 = PrefsHelper.isAgreeToPpGlideX3(App.context);
                for (Map.Entry entry : sharedPreferences.getAll().entrySet()) {
                    String str = (String) entry.getKey();
                    // Compared through toString, so the marker matches whatever type the value was
                    // stored as; the agreement flag is read once before the loop.
                    if (entry.getValue().toString().equals(StringDecoder.decode(-1101645601078953480L)) && isAgreeToPpGlideX3) {
                        LogUploader.getInstance(context).sendSessionLog(str);
                    }
                }
                for (Map.Entry entry2 : sharedPreferences2.getAll().entrySet()) {
                    String str2 = (String) entry2.getKey();
                    if (entry2.getValue().toString().equals(StringDecoder.decode(-1101645626848757256L))) {
                        LogUploader.getInstance(context).getClass();
                        // uploadReport is static, so the instance fetched on the line above serves
                        // only to be dereferenced.
                        LogUploader.uploadReport(str2);
                    }
                }
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1101645652618561032L), StringDecoder.decode(-1101645717043070472L), e);
            }
        }
        updateDeviceStateButton();
        checkPermissions();
        // Reports true for the state that disconnectDevice's index 1 reports as false.
        if (TouchSender.running) {
            AppUtils.broadcastStateChange(true);
        }
        // Rebuilt on every resume so the pages match the connections present at that moment.
        buildConnectionPager();
    }

    /**
     * Colors and background are set every time; the text follows the resolved plan type, General
     * getting one string and Exclusive or SuperPhone another. Any other plan type keeps the
     * button's previous text. The plan type is resolved up to three times per call. After that an
     * in-process broadcast is sent; a missing or mistyped button view throws, which is logged
     * rather than propagated.
     */
    public final void updateDeviceStateButton() {
        Logger2.logInfo(StringDecoder.decode(-1101312796948088328L), StringDecoder.decode(-1101312857077630472L));
        try {
            Button button = (Button) findViewById(R.id.btn_toolbar_device_state);
            button.setTextColor(getColor(R.color.gray_10_gray_90));
            button.setBackground(getDrawable(R.drawable.device_state_exclusive_bg));
            if (AppUtils.resolvePlanType().equals(com.teltario.glidex.utils.Constants.DevicePlanType.General.planType)) {
                button.setText(getString(R.string.glidex_3_1_110));
            } else if (AppUtils.resolvePlanType().equals(com.teltario.glidex.utils.Constants.DevicePlanType.Exclusive.planType) || AppUtils.resolvePlanType().equals(com.teltario.glidex.utils.Constants.DevicePlanType.SuperPhone.planType)) {
                button.setText(getString(R.string.glidex_3_1_111));
            }
            LocalBroadcast.getInstance(this).sendBroadcast(new Intent(StringDecoder.decode(-1101312942976976392L)));
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101313067531027976L), StringDecoder.decode(-1101313127660570120L), e);
        }
    }

    static {
        // DEFAULT_CODE is final, so its single assignment happens here.
        DEFAULT_CODE = 0;
        StringDecoder.decode(-1101317435512768008L);
    }

    /** Tells the user why signing in failed (the login broadcast's error text). */
    public static void showLoginError(HomeActivity2 activity, String message) {
        // Toast.makeText needs a thread with a Looper, so callers on other threads have to post to
        // the main thread first.
        android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /**
     * Parses announcements and records new ones. For each entry: a region rule (allow list, deny
     * list, or all countries) is checked against the country, a skip marker is honored, a
     * condition object must match, a version entry for the platform must pass
     * AppUtils.isVersionNewer, a login requirement may apply, and the content must start with a
     * text element. A key built from the id that is absent from the preferences file is added to
     * pendingItems and toggles a view with mode 0; a known key whose flag reads false uses mode 1.
     */
    public static void loadAnnouncements(HomeActivity2 homeActivity2, String str) {
        boolean countryMatched;
        ArrayList arrayList = homeActivity2.pendingItems;
        StringDecoder.decode(-1101314940136769032L);
        StringDecoder.decode(-1101315000266311176L);
        FileWriter fileWriter = Logger2.logWriter;
        try {
            // Falls back to the device locale's country when AppConstants.countryCode is empty; a
            // null code throws here and the whole load is abandoned through the catch.
            String country = AppConstants.countryCode.isEmpty() ? Locale.getDefault().getCountry() : AppConstants.countryCode;
            JSONArray jSONArray = new JSONObject(str).getJSONArray(StringDecoder.decode(-1101315172065003016L));
            SharedPreferences sharedPreferences = homeActivity2.getSharedPreferences(StringDecoder.decode(-1101315245079447048L), 0);
            // Cleared only after the JSON array and preferences have been obtained, so a document
            // without that array leaves the previous list intact.
            arrayList.clear();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject(StringDecoder.decode(-1101315322388858376L));
                // optJSONObject returns null for a missing object, so this getString throws a
                // NullPointerException, which the outer catch ends the whole load on, keeping the
                // keys added so far.
                String string = jSONObjectOptJSONObject.getString(StringDecoder.decode(-1101315382518400520L));
                // Entries whose rule kind is none of the three accepted values are skipped
                // entirely.
                if (string.equals(StringDecoder.decode(-1101315455532844552L)) || string.equals(StringDecoder.decode(-1101315502777484808L)) || string.equals(StringDecoder.decode(-1101315537137223176L))) {
                    if (string.equals(StringDecoder.decode(-1101315571496961544L))) {
                        // shown only in the listed countries
                        JSONArray jSONArrayOptJSONArray = jSONObjectOptJSONObject.optJSONArray(StringDecoder.decode(-1101315605856699912L));
                        countryMatched = false;
                        if (jSONArrayOptJSONArray != null) {
                            for (int i2 = 0; i2 < jSONArrayOptJSONArray.length(); i2++) {
                                if (country.equals(jSONArrayOptJSONArray.get(i2))) {
                                    countryMatched = true;
                                    break;
                                }
                            }
                        }
                    } else if (string.equals(StringDecoder.decode(-1101315640216438280L))) {
                        // hidden in the listed countries
                        JSONArray jSONArrayOptJSONArray2 = jSONObjectOptJSONObject.optJSONArray(StringDecoder.decode(-1101315674576176648L));
                        countryMatched = true;
                        if (jSONArrayOptJSONArray2 != null) {
                            for (int i3 = 0; i3 < jSONArrayOptJSONArray2.length(); i3++) {
                                if (country.equals(jSONArrayOptJSONArray2.get(i3))) {
                                    countryMatched = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        // Accepted rule kinds without a country list match every country.
                        countryMatched = true;
                    }
                    if (countryMatched) {
                        // Entries carrying this marker value are skipped even when the country
                        // matches.
                        if (jSONObject.getString(StringDecoder.decode(-1101315708935915016L)).equals(StringDecoder.decode(-1101315747590620680L))) {
                            continue;
                        } else {
                            JSONObject jSONObjectOptJSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(-1101315769065457160L));
                            if (jSONObjectOptJSONObject2.getString(StringDecoder.decode(-1101315833489966600L)).equalsIgnoreCase(StringDecoder.decode(-1101315885029574152L))) {
                                JSONArray jSONArrayOptJSONArray3 = jSONObjectOptJSONObject2.optJSONArray(StringDecoder.decode(-1101315915094345224L));
                                boolean hasVersion = false;
                                // hasVersion guards the use of str2, so this decoded default is
                                // never passed on.
                                String str2 = StringDecoder.decode(-1101316000993691144L);
                                if (jSONArrayOptJSONArray3 != null) {
                                    for (int i4 = 0; i4 < jSONArrayOptJSONArray3.length(); i4++) {
                                        JSONObject jSONObject2 = jSONArrayOptJSONArray3.getJSONObject(i4);
                                        // The first version entry whose platform field matches
                                        // either value wins; later entries are ignored.
                                        if (jSONObject2.getString(StringDecoder.decode(-1101316022468527624L)).equalsIgnoreCase(StringDecoder.decode(-1101316061123233288L)) || jSONObject2.getString(StringDecoder.decode(-1101316095482971656L)).equalsIgnoreCase(StringDecoder.decode(-1101316134137677320L))) {
                                            str2 = jSONObject2.getString(StringDecoder.decode(-1101316181382317576L));
                                            hasVersion = true;
                                            break;
                                        }
                                    }
                                }
                                if (hasVersion) {
                                    // AppUtils.isVersionNewer receives the region and the version
                                    // string found above, and the entry goes on only when it
                                    // returns true.
                                    if (AppUtils.isVersionNewer(AppUtils.getRegion(), str2)) {
                                        // Entries with this requirement are skipped while signed
                                        // out.
                                        if (jSONObjectOptJSONObject2.getString(StringDecoder.decode(-1101316258691728904L)).equalsIgnoreCase(StringDecoder.decode(-1101316293051467272L)) && !AccountSessionState.loggedIn) {
                                            continue;
                                        }
                                        JSONArray jSONArrayOptJSONArray4 = jSONObject.optJSONArray(StringDecoder.decode(-1101316314526303752L));
                                        boolean hasTextContent = false;
                                        int i5 = 0;
                                        // A null content array throws here and ends the load.
                                        // hasTextContent becomes true once the first content entry
                                        // passes; the loop stops at the first entry with no
                                        // elements, a matching excluded value or no text element.
                                        while (i5 < jSONArrayOptJSONArray4.length()) {
                                            JSONObject jSONObject3 = jSONArrayOptJSONArray4.getJSONObject(i5);
                                            JSONArray jSONArrayOptJSONArray5 = jSONObject3.optJSONArray(StringDecoder.decode(-1101316366065911304L));
                                            if (jSONArrayOptJSONArray5 == null || jSONArrayOptJSONArray5.length() == 0) {
                                                break;
                                            }
                                            boolean zEquals = false;
                                            for (int i6 = 0; i6 < jSONArrayOptJSONArray5.length(); i6++) {
                                                // Only elements whose type equals ElementTypeText
                                                // count as text.
                                                if (jSONArrayOptJSONArray5.getJSONObject(i6).getString(StringDecoder.decode(-1101316417605518856L)).equals(com.teltario.glidex.utils.Constants.AnnouncementElementType.ElementTypeText.getType())) {
                                                    zEquals = true;
                                                    break;
                                                }
                                            }
                                            if (jSONObject3.getString(StringDecoder.decode(-1101316469145126408L)).equals(StringDecoder.decode(-1101316494914930184L)) || jSONObject3.getString(StringDecoder.decode(-1101316516389766664L)).equals(StringDecoder.decode(-1101316555044472328L)) || !zEquals) {
                                                break;
                                            }
                                            i5++;
                                            hasTextContent = true;
                                        }
                                        if (hasTextContent) {
                                            String string2 = jSONObject.getString(StringDecoder.decode(-1101316576519308808L));
                                            // The key is a decoded prefix plus the announcement
                                            // id, the same form that pendingItems holds.
                                            String str3 = StringDecoder.decode(-1101316619468981768L) + string2;
                                            if (!sharedPreferences.contains(str3)) {
                                                arrayList.add(str3);
                                                // runOnUiThread lets this method run on any thread;
                                                // on the main thread the runnable runs at once.
                                                homeActivity2.runOnUiThread(new VisibilityRunnable(homeActivity2, 0));
                                            } else if (!PrefsHelper.readBoolean(App.context, str3)) {
                                                homeActivity2.runOnUiThread(new VisibilityRunnable(homeActivity2, 1));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101316731138131464L), StringDecoder.decode(-1101316791267673608L), e);
        }
    }
}
