/*
 * Acts as a short-lived, invisible router for requests carried in its launch intent. onCreate
 * takes one path: a valid device deep link goes to handleDeepLink, a launch from recents goes to
 * the landing screen, and otherwise the receiver is registered and the first matching extra
 * decides the work: a permission request, one of several dialogs, waking the screen, a
 * one-time-code dialog, or starting an activity for a result. onActivityResult continues those
 * flows by request code (1166, 3366, 100 or 117), usually by broadcasting the outcome and
 * finishing. connectionType is written in onCreate and read by dismissRequest, bluetoothRequested
 * is written in onCreate and read in onActivityResult, and the receiver registered in
 * registerReceivers is released in onDestroy.
 */
package com.teltario.glidex.screenmirroring;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.teltario.glidex.App;
import com.teltario.glidex.MainActivity;
import com.teltario.glidex.R;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.teltario.glidex.ui.LandingActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.utils.Constants.NSDConnectionType;

import java.util.Arrays;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ActionReceiver;
import unnamed.ColorResources;
import unnamed.ConnectionManager;
import unnamed.ConnectionMessage;
import unnamed.DeepLinkHandler;
import unnamed.DialogCallback2;
import unnamed.DismappearDialog;
import unnamed.GalleryLoader;
import unnamed.Logger2;
import unnamed.NotificationUtils;
import unnamed.OtpDialogFragment;
import unnamed.AppPermissions;
import unnamed.PermissionRequester;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.DialogView;
import unnamed.LocalBroadcast;

/**
 * Transparent background activity used for various purposes such as:
 * - Handling Bluetooth operations
 * - Processing deep links
 * - Displaying dialogs for connection management
 * - Requesting permissions
 */
public class TransparentBGActivity extends FullStatusBarActivity {
    /** Receiver registered in registerReceivers() */
    public ActionReceiver bluetoothReceiver;

    /** Value read from the dialog request, also used to cancel its notification */
    public int connectionType = 0;
    
    /** Flag indicating if Bluetooth was requested */
    public boolean bluetoothRequested = false;

    static {
        // The four decode calls run once, when the class is loaded, and their results are
        // discarded.
        StringDecoder.decode(-1103031879083148808L);
        StringDecoder.decode(-1103031973572429320L);
        StringDecoder.decode(-1103032080946611720L);
        StringDecoder.decode(-1103032188320794120L);
    }

    /**
     * Chooses one path from the launch intent. The branches form a single if/else chain, so the
     * first matching condition wins and the later ones are never checked.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Logger2.logMessage(StringDecoder.decode(-1103018732188255752L), StringDecoder.decode(-1103018826677536264L));
        super.onCreate(savedInstanceState);
        // The layout is set before any branch runs, so it is inflated even on paths that finish
        // right away.
        setContentView(R.layout.activity_transparent_b_g);

        // Any exception from the dispatch below is logged by the outer catch and swallowed. The
        // activity then stays in whatever state the failing branch had reached, without a finish
        // call.
        try {
            Intent intent = getIntent();
            Uri data = intent.getData();

            // A URI that DeepLinkHandler accepts takes priority over every extra in the intent.
            // Extras are examined only when the data is not a valid device URI.
            if (DeepLinkHandler.getInstance().isValidDeviceUri(data))
            {
                handleDeepLink(data);
            }
            else{
                boolean launchedFromHistory = true;
                try {
                    // The mask test is true only when that flag bit is set. For example, flags of
                    // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY | FLAG_ACTIVITY_NEW_TASK give back the
                    // history bit after the AND, so the comparison holds. If reading the flags
                    // throws, the value stays true.
                    launchedFromHistory = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1103025428042270216L), StringDecoder.decode(-1103025522531550728L), e);
                }
                // Launched from recents (or the flags could not be read): go to the landing screen
                if(launchedFromHistory) {
                    Logger2.logInfo(StringDecoder.decode(-1103018865332241928L),
                            StringDecoder.decode(-1103018959821522440L));
                    Logger2.logMessage(StringDecoder.decode(-1103025655675536904L),
                            StringDecoder.decode(-1103025750164817416L));
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing LandingActivity in the task
                    // forward and clears the activities above it. finish then removes this
                    // transparent screen, so Back does not return to it.
                    Intent intent2 = new Intent(this, LandingActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent2);
                    finish();
                }else if (getIntent() != null) {
                    // Register broadcast receiver
                    registerReceivers();
                    // Permission branch: the request is made only when the nested bundle's boolean
                    // is true. That boolean defaults to false when the key is absent, and then
                    // nothing further happens here.
                    if (getIntent().hasExtra(StringDecoder.decode(-1103019187454789128L))) {
                        Bundle permissionExtra = getIntent().getBundleExtra(StringDecoder.decode(-1103019290534004232L));
                        boolean postBtRequest = permissionExtra.getBoolean(StringDecoder.decode(-1103019393613219336L), false);
                        if (postBtRequest) {
                            // Request code 0 is not one of the codes that onActivityResult
                            // handles.
                            PermissionRequester.requestPermissions(this, AppPermissions.ACCESS_PERMISSIONS, 0);
                        }
                    } else if (getIntent().hasExtra(StringDecoder.decode(-1103126316824053256L))) {
                        // Dialog display requests
                        Bundle intentExtra = getIntent().getBundleExtra(StringDecoder.decode(-1103126316824053256L));
                        // Kept in the field so that dismissRequest can later cancel the same
                        // notification. It defaults to 0 when the key is absent.
                        connectionType = intentExtra.getInt(StringDecoder.decode(-1103125788543075848L), 0);
                        // The chain below tests these four flags in order: alert, top image,
                        // auto-dismiss, then multiple. If several are true, the first wins. If all
                        // are false, the default dialog with vibration is used.
                        boolean isAlertDialog = intentExtra.getBoolean(StringDecoder.decode(-1103019814520014344L), false);
                        boolean isTopImgDialog = intentExtra.getBoolean(StringDecoder.decode(-1103019926189164040L), false);
                        boolean isAutoDissmissDialog = intentExtra.getBoolean(StringDecoder.decode(-1103019977728771592L), false);
                        boolean isMultiple = intentExtra.getBoolean(StringDecoder.decode(-1103020072218052104L), false);
                        // Bundle.getString with a default returns that default both when the key
                        // is missing and when it maps to null.
                        String dialogTitle = intentExtra.getString(StringDecoder.decode(-1103125960341767688L), StringDecoder.decode(-1103020209657005576L));
                        String message = intentExtra.getString(StringDecoder.decode(-1103126037651179016L), StringDecoder.decode(-1103020286966416904L));
                        String topic = intentExtra.getString(StringDecoder.decode(-1103126110665623048L), StringDecoder.decode(-1103020325621122568L));
                        // nsdConnectionType falls back to the type of NSDConnectionType.Unknown
                        // and is used only in the log line below.
                        int nsdConnectionType = intentExtra.getInt(StringDecoder.decode(-1103126145025361416L), NSDConnectionType.Unknown.getType());
                        Logger2.logMessage(StringDecoder.decode(-1103020394340599304L), StringDecoder.decode(-1103020488829879816L) + connectionType + StringDecoder.decode(-1103020561844323848L) + dialogTitle + StringDecoder.decode(-1103020656333604360L) + message + StringDecoder.decode(-1103020746527917576L) + topic + StringDecoder.decode(-1103020798067525128L) + nsdConnectionType);
                        // Cancel the related notification
                        NotificationUtils.cancelNotification(getApplicationContext(), connectionType);
                        if (isAlertDialog) {
                            // The alert dialog gets the whole request bundle as extraObject,
                            // unlike the auto-dismiss branch, which passes a callback, and the
                            // default branch, which passes the int.
                            DialogStruct struct = new DialogStruct();
                            struct.title = dialogTitle;
                            struct.functionName = StringDecoder.decode(-1103020879671903752L);
                            struct.fileDescription = message;
                            struct.negativeBtnTxt = getString(R.string.glidex_6_1_22);
                            struct.positiveBtnTxt = getString(R.string.glidex_6_1_21);
                            struct.extraObject = intentExtra;
                            DismappearDialog dialog = new DismappearDialog(this, struct);
                        } else if (isTopImgDialog) {
                            // The top-image dialog carries an error image and two buttons, and it
                            // is shown right away.
                            DialogStruct struct = new DialogStruct();
                            struct.title = dialogTitle;
                            struct.functionName = StringDecoder.decode(-1103020978456151560L);
                            struct.fileDescription = message;
                            struct.imageResourceId = R.drawable.img_dialog_error;
                            struct.negativeBtnTxt = getString(R.string.glidex_2_4_6);
                            struct.positiveBtnTxt = getString(R.string.glidex_2_4_7);
                            struct.extraObject = intentExtra;
                            DialogView dialog = new DialogView(this, struct);
                            dialog.setCanceledOnTouchOutside(false); // If the user accidentally taps outside the dialog will not disappear again
                            dialog.show();
                        } else if (isAutoDissmissDialog) {
                            DialogStruct struct = new DialogStruct();
                            struct.title = dialogTitle;
                            struct.functionName = StringDecoder.decode(-1103021025700791816L);
                            struct.fileDescription = message;
                            struct.positiveBtnTxt = getString(R.string.glidex_2_4_6);
                            struct.imageResourceId = R.drawable.img_dialog_error;
                            // extraObject here is a DialogCallback2 bound to this activity with
                            // selector 0. The other dialog branches use selectors 1 and 2 with the
                            // same class.
                            struct.extraObject = new DialogCallback2(this, 0);
                            DialogView dialog = new DialogView(this, struct);
                            dialog.setCanceledOnTouchOutside(false); // If the user accidentally taps outside the dialog will not disappear again
                            dialog.show();
                        } else if (isMultiple) {
                            // getParcelableArray returns a Parcelable[], which cannot be cast to
                            // Uri[] as a whole. The loop casts each element instead. For example,
                            // three parcelables produce a Uri[3] holding the same three objects.
                            Parcelable[] arrayListExtra = intentExtra.getParcelableArray(StringDecoder.decode(-1103021120190072328L));
                            Uri[] uriSelected = new Uri[arrayListExtra.length];
                            for (int i = 0; i < arrayListExtra.length; i++) {
                                uriSelected[i] = (Uri) arrayListExtra[i];
                            } // Transform to correct data type
                            GalleryLoader shareLoader = new GalleryLoader();
                            // The list handed to GalleryLoader is a fixed-size view over
                            // uriSelected from Arrays.asList.
                            shareLoader.requestDelete(this, Arrays.asList(uriSelected));
                            intent.removeExtra(StringDecoder.decode(-1103021201794450952L));
                        } else {
                            DialogStruct struct = new DialogStruct();
                            struct.title = dialogTitle;
                            struct.functionName = StringDecoder.decode(-1103021261923993096L);
                            struct.fileDescription = message;
                            struct.negativeBtnTxt = getString(R.string.glidex_6_1_22);
                            struct.positiveBtnTxt = getString(R.string.glidex_6_1_21);
                            // The int connectionType is autoboxed to an Integer to fit the Object
                            // field.
                            struct.extraObject = connectionType;
                            DismappearDialog dialog = new DismappearDialog(this, struct);
                            // Vibration happens in both normal and vibrate ringer modes; only
                            // silent mode skips it. A device without a vibrator also skips it,
                            // because of the hasVibrator check.
                            AudioManager mAudioManager = (AudioManager) getSystemService(AudioManager.class);
                            int currentRingerMode = mAudioManager.getRingerMode();
                            if (!(currentRingerMode == AudioManager.RINGER_MODE_SILENT)) {
                                Vibrator v = (Vibrator) getSystemService(Vibrator.class);
                                if (v != null && v.hasVibrator()) {
                                    // Vibrate in on, pause for off, starting at index 0
                                    long[] mVibratePattern = new long[]{0, 150, 100, 150};
                                    // createWaveform reads the timings as alternating off and on
                                    // periods, starting with off: 0 ms off, 150 ms on, 100 ms off,
                                    // 150 ms on, which is 400 ms in total. A repeat index of -1
                                    // plays the pattern once.
                                    v.vibrate(VibrationEffect.createWaveform(mVibratePattern, -1));
                                }
                            }
                        }
                    } else if (getIntent().hasExtra(StringDecoder.decode(-1103021420837783048L))) {
                        // This second dialog branch has a single positive button and
                        // DialogCallback2 selector 1. The topic is only logged.
                        Bundle intentExtra = getIntent().getBundleExtra(StringDecoder.decode(-1103021541096867336L));
                        String dialogTitle = intentExtra.getString(StringDecoder.decode(-1103021661355951624L), StringDecoder.decode(-1103021738665362952L));
                        String message = intentExtra.getString(StringDecoder.decode(-1103021742960330248L), StringDecoder.decode(-1103021815974774280L));
                        String topic = intentExtra.getString(StringDecoder.decode(-1103021820269741576L), StringDecoder.decode(-1103021854629479944L));
                        Logger2.logMessage(StringDecoder.decode(-1103021858924447240L), StringDecoder.decode(-1103021953413727752L) + dialogTitle + StringDecoder.decode(-1103022189636929032L) + message + StringDecoder.decode(-1103022279831242248L) + topic);

                        DialogStruct struct = new DialogStruct();
                        struct.title = dialogTitle;
                        struct.functionName = StringDecoder.decode(-1103022331370849800L);
                        struct.fileDescription = message;
                        struct.positiveBtnTxt = getString(R.string.glidex_3_1_48);
                        struct.extraObject = new DialogCallback2(this, 1);
                        DismappearDialog dialog = new DismappearDialog(this, struct);

                    } else if (getIntent().hasExtra(StringDecoder.decode(-1103022425860130312L))) {
                        Logger2.logMessage(StringDecoder.decode(-1103022494579607048L),
                                StringDecoder.decode(-1103022589068887560L));
                        // The screen is asked to turn on and the keyguard is asked to be
                        // dismissed. The null callback means the outcome is not observed, and the
                        // activity finishes straight after the request.
                        setTurnScreenOn(true);
                        KeyguardManager km = (KeyguardManager) getSystemService(KeyguardManager.class);
                        km.requestDismissKeyguard(this, null);
                        finish();
                    } else if (getIntent().hasExtra(StringDecoder.decode(-1103022696443069960L))) {

                        Bundle intentExtra = getIntent().getBundleExtra(StringDecoder.decode(-1103022790932350472L));
                        String otpCallBack = intentExtra.getString(StringDecoder.decode(-1103022885421630984L));
                        // equals is called on the decoded constant, so a missing otpCallBack
                        // (null) compares false instead of throwing, and the activity finishes.
                        if (StringDecoder.decode(-1103022919781369352L).equals(otpCallBack)) {
                            new OtpDialogFragment().show(getSupportFragmentManager(), StringDecoder.decode(-1103022954141107720L));
                        } else {
                            Logger2.logDebug(StringDecoder.decode(-1103023018565617160L), StringDecoder.decode(-1103023113054897672L) + otpCallBack);
                            finish();
                        }
                    } else if (AppPermissions.hasAccessPermissions(this)) {
                        boolean needOpenBluetooth = getIntent().getBooleanExtra(StringDecoder.decode(-1103023293443524104L), false);
                        bluetoothRequested = getIntent().getBooleanExtra(StringDecoder.decode(-1103023340688164360L), false);
                        boolean hasBtConnPermission = true;
                        // From API 31 (S) the permission is checked at runtime. On older versions
                        // hasBtConnPermission stays true.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            hasBtConnPermission = ColorResources.checkSelfPermission(this, StringDecoder.decode(-1103023426587510280L)) == PackageManager.PERMISSION_GRANTED;
                        }
                        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                        // The two requests use codes 1166 and 3366, which onActivityResult
                        // matches. For example, needOpenBluetooth true, adapter off and permission
                        // granted starts request 1166. If the adapter turns out enabled afterwards
                        // and bluetoothRequested is true, the result handler continues with
                        // request 3366.
                        if (needOpenBluetooth && !adapter.isEnabled() && hasBtConnPermission) {
                            Intent btIntent = new Intent(StringDecoder.decode(-1103023585501300232L));
                            startActivityForResult(btIntent, 1166);
                        } else if (bluetoothRequested && adapter.isEnabled() && hasBtConnPermission) {
                            Intent intent4 = new Intent(StringDecoder.decode(-1103023791659730440L));
                            startActivityForResult(intent4, 3366);
                        } else {
                            finish();
                        }

                    }
                }
            }
        }
        catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103024023587964424L), StringDecoder.decode(-1103024118077244936L), e);
        }

    }
    
    /**
     * Reads three flags from ConnectionManager. When none is set, the URI is forwarded to
     * MainActivity and this activity finishes. Otherwise an error dialog names the label chosen
     * for the set flag.
     */
    public final void handleDeepLink(Uri data){
        Logger2.logInfo(StringDecoder.decode(-1103024191091688968L),
                StringDecoder.decode(-1103024285580969480L) + data);
        ConnectionManager connectionManager = ConnectionManager.getInstance(App.appContext);
        boolean isShareA = connectionManager.hasFlag(StringDecoder.decode(-1103024375775282696L));
        boolean isShareB = connectionManager.hasFlag(StringDecoder.decode(-1103024414429988360L));
        boolean isShareC = connectionManager.hasFlag(StringDecoder.decode(-1103024457379661320L));
        // None of the flags is set: open the main screen with the link
        if (!isShareA && !isShareB && !isShareC) {
            Logger2.logInfo(StringDecoder.decode(-1103025127394559496L),
                    StringDecoder.decode(-1103025221883840008L));
            Intent intent4 = new Intent();
            intent4.setData(data);
            intent4.setClass(this, MainActivity.class);
            startActivity(intent4);
            finish();
            return;
        }
        // Otherwise show an error dialog
        String tempInfo = StringDecoder.decode(-1103024569048811016L) +
                isShareA +
                StringDecoder.decode(-1103024809566979592L) +
                isShareB +
                StringDecoder.decode(-1103024899761292808L) +
                isShareC;
        Logger2.logMessage(StringDecoder.decode(-1103024474559530504L), tempInfo);
        // The nested ternary gives A priority over B, and B over C. For example, B and C both true
        // selects B's string, and C's string is used only when C alone is set.
        String p2pName = isShareA ? getString(R.string.glidex_16_2_45) :
                isShareB ? getString(R.string.glidex_17_42_18) :
                        getString(R.string.glidex_15_20_159);
        DialogStruct struct = new DialogStruct();
        struct.functionName = StringDecoder.decode(-1103024964185802248L);
        struct.title = getString(R.string.glidex_3_1_36);
        // AppUtils.replaceAll swaps the decoded placeholder token in the template string for the
        // chosen p2pName, pairing each search entry with the replacement at the same index.
        struct.fileDescription = AppUtils.replaceAll(
                getString(R.string.glidex_16_2_43),
                new String[]{StringDecoder.decode(-1103025071559984648L)},
                new String[]{p2pName});
        struct.imageResourceId = R.drawable.img_dialog_error;
        struct.positiveBtnTxt = getString(R.string.glidex_2_4_6);
        struct.extraObject = new DialogCallback2(this, 2);
        DialogView dialog = new DialogView(this, struct);
        dialog.show();
    }
    
    /**
     * Registers the activity's broadcast receiver.
     */
    public final void registerReceivers(){
        Logger2.logInfo(StringDecoder.decode(-1103029688649827848L),
                StringDecoder.decode(-1103029783139108360L));
        // Called only on the non-deep-link, non-history path, so on other paths bluetoothReceiver
        // stays null. Seven actions are registered. RECEIVER_NOT_EXPORTED keeps other apps'
        // broadcasts from being delivered to this receiver.
        bluetoothReceiver = new ActionReceiver(this, 28);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(-1103029894808258056L));
        intentFilter.addAction(StringDecoder.decode(-1103029967822702088L));
        intentFilter.addAction(StringDecoder.decode(-1103030036542178824L));
        intentFilter.addAction(StringDecoder.decode(-1103030092376753672L));
        intentFilter.addAction(StringDecoder.decode(-1103030221225772552L));
        intentFilter.addAction(StringDecoder.decode(-1103030367254660616L));
        intentFilter.addAction(StringDecoder.decode(-1103030474628843016L));
        registerReceiver(bluetoothReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

    }

    /**
     * Handles results from activities started with startActivityForResult.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code. Codes 1166 and 3366 come from the start-for-result calls
        // in onCreate and from the chaining below. Other codes reach only the log line.
        super.onActivityResult(requestCode, resultCode, data);

        Logger2.logMessage(StringDecoder.decode(-1103026110942070280L),
                StringDecoder.decode(-1103026205431350792L) + requestCode + StringDecoder.decode(-1103026338575336968L) + resultCode + StringDecoder.decode(-1103026402999846408L) + bluetoothRequested);
        try {
            // After the 1166 activity returns, the adapter state is read again rather than
            // trusting resultCode. If permissions are held, the adapter is enabled and
            // bluetoothRequested is true, the flow chains into 3366. If neither case applies, this
            // block does not call finish.
            if (requestCode == 1166) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                Logger2.logMessage(StringDecoder.decode(-1103026518963963400L),
                        StringDecoder.decode(-1103026613453243912L) + bluetoothAdapter.isEnabled());
                if (AppPermissions.hasAccessPermissions(this) && bluetoothAdapter.isEnabled() && bluetoothRequested) {
                    Intent intent4 = new Intent(StringDecoder.decode(-1103026750892197384L));
                    startActivityForResult(intent4, 3366);
                } else if(getIntent().hasExtra(StringDecoder.decode(-1103026982820431368L))) {
                    // The broadcast action name comes from the intent's own string extra. Both
                    // boolean extras are sent as false.
                    Intent intentDoAction = new Intent(getIntent().getStringExtra(StringDecoder.decode(-1103027085899646472L)));
                    intentDoAction.putExtra(StringDecoder.decode(-1103027188978861576L), false);
                    intentDoAction.putExtra(StringDecoder.decode(-1103027236223501832L), false);
                    LocalBroadcast.getInstance(this.getApplicationContext()).sendBroadcast(intentDoAction);
                    finish();
                }
            } else if(requestCode == 3366){
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                String actionName = getIntent().getStringExtra(StringDecoder.decode(-1103027296353043976L));
                Logger2.logMessage(StringDecoder.decode(-1103027399432259080L),
                        StringDecoder.decode(-1103027493921539592L) + (resultCode == RESULT_OK));
                Intent intentDoAction = new Intent(actionName );
                intentDoAction.putExtra(StringDecoder.decode(-1103027639950427656L),bluetoothAdapter.isEnabled());
                intentDoAction.putExtra(StringDecoder.decode(-1103027687195067912L), resultCode==RESULT_OK);
                LocalBroadcast.getInstance(this.getApplicationContext()).sendBroadcast(intentDoAction);
                finish();
            } else if (requestCode == 100) {
                if (resultCode == RESULT_OK && data != null) {
                    // Keep the result for later use
                    ConnectionMessage result = new ConnectionMessage(7, false);
                    result.data = data;
                    result.resultCode = resultCode;
                    App.logger = result;

                    Bundle bundle = getIntent().getBundleExtra(StringDecoder.decode(-1103027747324610056L));
                    String requester = bundle.getString(StringDecoder.decode(-1103027850403825160L));
                    // Forwarding happens only when the requester equals the decoded constant.
                    // Unlike the other branches, it goes through the app-wide sendBroadcast rather
                    // than LocalBroadcast.
                    if (StringDecoder.decode(-1103027919123301896L).equals(requester)) {
                        Intent doActionIntent = new Intent(requester);
                        doActionIntent.putExtra(StringDecoder.decode(-1103028035087418888L), bundle);
                        doActionIntent.putExtra(StringDecoder.decode(-1103028138166633992L), true);
                        sendBroadcast(doActionIntent);
                    }

                } else {
                    Logger2.logWarning(StringDecoder.decode(-1103028224065979912L),
                            StringDecoder.decode(-1103028318555260424L) + requestCode + StringDecoder.decode(-1103028511828788744L) + resultCode + StringDecoder.decode(-1103028580548265480L) + data);
                }
                // Finishes whether or not the result was OK, and whether or not anything was
                // forwarded.
                finish();
            } else if (requestCode == 117) {

                Logger2.logInfo(StringDecoder.decode(-1103028644972774920L),
                        StringDecoder.decode(-1103028739462055432L) + requestCode + StringDecoder.decode(-1103028932735583752L) + resultCode);
                // Sends a fixed string extra plus whether the result was RESULT_OK, and then
                // finishes.
                Intent intent6 = new Intent(StringDecoder.decode(-1103029001455060488L));
                intent6.putExtra(StringDecoder.decode(-1103029130304079368L), StringDecoder.decode(-1103029259153098248L));
                intent6.putExtra(StringDecoder.decode(-1103029413771920904L), (resultCode == RESULT_OK));
                LocalBroadcast.getInstance(getApplicationContext()).sendBroadcast(intent6);
                finish();
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103029482491397640L), StringDecoder.decode(-1103029576980678152L), e);
        }
    }

    /**
     * Called when the system configuration changes.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Logger2.logMessage(StringDecoder.decode(-1103031629975045640L),
                StringDecoder.decode(-1103031724464326152L) + newConfig);
    }

    /**
     * Sets CoordinatorBackgroundService.Z when a running task's top activity is outside this package.
     */
    public static void markIfBackgrounded(TransparentBGActivity context) {
        // Runs only on API 30 (R) and above, and looks at no more than two tasks. Top-activity
        // class names that contain the package name are skipped; contains means a substring match.
        // The first task that does not contain it sets Z to true and ends the loop. If every task
        // contains the package name, Z is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Logger2.logInfo(StringDecoder.decode(-1103030972845049352L),
                    StringDecoder.decode(-1103031067334329864L) + context.getPackageName());
            ActivityManager am = (ActivityManager) context.getSystemService(ActivityManager.class);
            List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(2);
            for (ActivityManager.RunningTaskInfo task : runningTasks) {
                Logger2.logDebug(StringDecoder.decode(-1103031273492760072L),
                        StringDecoder.decode(-1103031367982040584L) + task.topActivity.getClassName());
                // Task of this app: check the next one
                if (task.topActivity.getClassName().contains(context.getPackageName()))
                    continue;

                CoordinatorBackgroundService.Z = true;
                break;
            }
        }
    }

    /** Cancels the notification of the request this screen answers (its id is connectionType). */
    public static void dismissRequest(TransparentBGActivity activity) {
        // Static form of the cancellation done in onCreate. It uses the same connectionType id,
        // which is 0 if onCreate never set it.
        NotificationUtils.cancelNotification(activity, activity.connectionType);
    }

    /**
     * Called when the user navigates Home.
     */
    @Override
    public final void onUserLeaveHint() {

        Logger2.logMessage(StringDecoder.decode(-1103031466766288392L),
                StringDecoder.decode(-1103031561255568904L));

        // Unlike markIfBackgrounded, this sets Z to true on API 30 and above without inspecting
        // any tasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CoordinatorBackgroundService.Z = true;
        }
        super.onUserLeaveHint();
    }
    
    /**
     * Called when the activity resumes.
     * Logs the resume action.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1103025840359130632L), StringDecoder.decode(-1103025934848411144L));
    }
    
    /**
     * Called when the activity is about to be destroyed.
     * Unregisters the broadcast receiver.
     */
    @Override
    public final void onDestroy() {
        Logger2.logInfo(StringBuilderUtils.concatDecoded(-1103026067992397320L, -1103030582003025416L, StringDecoder.decode(-1103025973503116808L)),
                StringDecoder.decode(-1103030676492305928L));

        try{
            // The receiver exists only if registerReceivers ran, so the null check skips
            // unregistering on other paths. Clearing the field stops a second call from
            // unregistering it again, and the catch logs any failure from unregisterReceiver.
            if(bluetoothReceiver != null){
                unregisterReceiver(bluetoothReceiver);
                bluetoothReceiver = null;
            }
        }catch (Exception e){
            Logger2.logException(StringDecoder.decode(-1103030758096684552L), StringDecoder.decode(-1103030852585965064L), e);
        }
        // super.onDestroy runs after the receiver is released, whether or not unregistering
        // succeeded.
        super.onDestroy();
    }

}
