/*
 * Shows the functions that can be started on a Windows or Mac target device and controls which of
 * them can be picked. onCreate reads the target device and launch link from the Intent and
 * registers a local broadcast receiver. It then runs bindFunctionViews, updateFunctionAvailability
 * and applyLaunchFlags in that order, and onConfigurationChanged repeats the same three steps. The
 * static helpers take the activity as a parameter and work on its shared fields: highlightSelected
 * marks the tapped tile, while finishIfConnected and handleFunctionResult send the chosen function
 * through ConnectionManager and close the screen, or show showErrorDialog instead. onDestroy
 * broadcasts or reports depending on targetDevice.selectedFunType, then unregisters the receiver.
 */
package com.teltario.glidex.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;
import com.teltario.glidex.utils.Constants;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import org.json.JSONObject;

import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.Logger2;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ConnectionManager;
import unnamed.CommonUtils;
import unnamed.AppConstants;
import unnamed.DeepLinkHandler;
import unnamed.StringDecoder;
import unnamed.DialogActionCallback;
import unnamed.FunctionClickListener;
import unnamed.BackPressClickListener;
import unnamed.ConnectionMessage;
import unnamed.AppUtils;
import unnamed.ReceiverDispatcher;
import unnamed.AccountSessionState;
import unnamed.LocalBroadcast;
import unnamed.CallbackAdapter2;
import unnamed.DialogView;
import unnamed.StringBuilderUtils;

public class FunctionConnectActivity extends FullStatusBarActivity {
    public static final int STATE_IDLE;
    /**
     * Created and registered in onCreate, then unregistered and cleared in onDestroy. It stays
     * null only if its constructor throws, and onDestroy then skips the unregister.
     */
    public ReceiverDispatcher connectionReceiver;
    /**
     * Clickable function tiles, in the order bindFunctionViews added them. The list is rebuilt
     * from scratch on every bind. It stays empty for platform values other than Windows and Mac.
     */
    public ArrayList functionViews;
    public ConnectionManager connectionManager;
    /**
     * The default instance is kept only when getIntent() returns null; otherwise the serialized
     * extra replaces it. Its selectedFunType steers finishIfConnected, handleFunctionResult and
     * onDestroy.
     */
    public TargetDeviceInfo targetDevice = new TargetDeviceInfo();
    /**
     * Null unless the Intent carries this extra. applyLaunchFlags skips flag parsing when it is
     * null, but openCommunication reads it without a check.
     */
    public Uri launchUri = null;
    /**
     * finishIfConnected does nothing while this is false; no method in this class sets it.
     */
    public boolean connected = false;
    /**
     * sharingAllowed and streamingFlag are only ever switched to true, by bits 0x02 and 0x400 in
     * applyLaunchFlags, and never reset. They therefore keep their values across the re-run on a
     * configuration change.
     */
    public boolean sharingAllowed = false;
    public boolean streamingFlag = false;
    /**
     * A single listener instance, shared by every tile that bindFunctionViews registers.
     */
    public final FunctionClickListener functionClickListener = new FunctionClickListener(this);
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    public final ActivityResultLauncher resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter2(this, 22));

    static {
        STATE_IDLE = 0;
        StringDecoder.decode(-1101247049588721160L);
        StringDecoder.decode(-1101247152667936264L);
    }

    /**
     * Only the channel check through ConnectionManager.isAvailable decides between sending and the
     * error dialog. For selectedFunType 17 it sends selection byte 2 and leaves the screen open;
     * handleFunctionResult performs the byte 1 send and finish for type 17. Any other type sends
     * byte 1 and finishes at once.
     */
    public static void finishIfConnected(FunctionConnectActivity activity) {
        if (activity.connected) {
            if (activity.connectionManager.isAvailable(StringDecoder.decode(-1101246998049113608L))) {
                TargetDeviceInfo targetDevice = activity.targetDevice;
                if (targetDevice.selectedFunType == 17) {
                    activity.connectionManager.sendFunctionSelection(targetDevice, (byte) 2);
                } else {
                    activity.connectionManager.sendFunctionSelection(targetDevice, (byte) 1);
                    activity.finish();
                }
            } else {
                activity.showErrorDialog(5);
            }
        }
    }

    /**
     * Acts only when both the selected function and the byte in the bundle are 17. Bundle.getByte
     * returns 0 for a missing key, so a bundle without that key does nothing, and a null bundle is
     * ignored.
     */
    public static void handleFunctionResult(FunctionConnectActivity activity, Bundle bundle) {
        if (bundle != null) {
            byte functionType = bundle.getByte(StringDecoder.decode(-1101243012319462920L));
            if (activity.targetDevice.selectedFunType == 17 && functionType == 17) {
                String remoteId = bundle.getString(StringDecoder.decode(-1101243055269135880L),
                        StringDecoder.decode(-1101243128283579912L));
                // localId comes from AppConstants.localInfo and is compared with remoteId ignoring
                // case.
                String localId = AppUtils.getIdString(AppConstants.localInfo);
                String tag = StringDecoder.decode(-1101243132578547208L);
                StringBuilderUtils.logWithSuffix(-1101243583550113288L,
                        new StringBuilder().append(StringDecoder.decode(-1101243235657762312L)).append(AccountSessionState.isReady)
                                .append(StringDecoder.decode(-1101243497650767368L)).append(remoteId), localId, tag);
                // Accept the result only when the peer reports the same id as this device
                if (AccountSessionState.isReady && !remoteId.isEmpty() && localId.equalsIgnoreCase(remoteId)) {
                    activity.connectionManager.sendFunctionSelection(activity.targetDevice, (byte) 1);
                    activity.finish();
                    return;
                }
                // Reached when the session is not ready, when remoteId is empty or when the two
                // ids differ. The screen stays open and shows dialog 19.
                activity.showErrorDialog(19);
            }
        }
    }

    /**
     * Every tile is disabled so a second selection cannot start. The tapped tile swaps its icon
     * for a progress bar and stays at full alpha, while the others dim to 0.4. bindFunctionViews
     * re-inflates the layout, which drops this state.
     */
    public static void highlightSelected(FunctionConnectActivity activity, View selectedView) {
        for (View view : (ArrayList<View>) activity.functionViews) {
            if (view == selectedView) {
                selectedView.findViewById(R.id.icon).setVisibility(View.GONE);
                selectedView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                selectedView.setEnabled(false);
            } else {
                view.setEnabled(false);
                view.setAlpha(0.4f);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101241070994245128L), StringDecoder.decode(-1101241174073460232L));
        connectionManager = ConnectionManager.getInstance(App.appContext);
        Logger2.logInfo(StringDecoder.decode(-1101242015887050248L), StringDecoder.decode(-1101242118966265352L));
        // A registration failure is only logged and does not stop the screen from being built.
        try {
            connectionReceiver = new ReceiverDispatcher(this, 25);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(-1101242230635415048L));
            LocalBroadcast.getInstance(this).registerReceiver(connectionReceiver, intentFilter);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101242350894499336L), StringDecoder.decode(-1101242453973714440L), e);
        }
        Intent intent = getIntent();
        // With no Intent, targetDevice keeps its default instance and launchUri stays null.
        if (intent == null) {
            Logger2.logWarning(StringDecoder.decode(-1101243643679655432L), StringDecoder.decode(-1101243746758870536L));
        } else {
            targetDevice = (TargetDeviceInfo) intent.getSerializableExtra(StringDecoder.decode(-1102681899378066952L));
            launchUri = (Uri) intent.getParcelableExtra(StringDecoder.decode(-1102682006752249352L));
        }
        // Reported after the Intent is read, so the event carries the device taken from the extra.
        connectionManager.reportEvent(StringDecoder.decode(-1101241212728165896L), (byte) 45, targetDevice);
        // Order matters: the next two calls look up views inflated here, and disableOtherFunctions
        // iterates functionViews, which this call fills.
        bindFunctionViews();
        updateFunctionAvailability();
        applyLaunchFlags();
    }

    public final void bindFunctionViews() {
        // setContentView replaces the whole view tree, so each call starts again from the layout's
        // default visibility and enabled states.
        setContentView(R.layout.activity_function_connect);

        MaterialToolbar toolbar = findViewById(R.id.function_topAppBar);
        toolbar.setNavigationOnClickListener(new BackPressClickListener(this));
        StringBuilder builder = new StringBuilder();
        // Label text: deviceName with a decoded string appended by StringBuilderUtils, followed by
        // deviceId and another decoded string.
        StringBuilderUtils.appendWithDecoded(builder, targetDevice.deviceName, -1101244283629782536L);
        ((TextView) findViewById(R.id.device_name)).setText(
                builder.append(targetDevice.deviceId).append(StringDecoder.decode(-1101244292219717128L)).toString());
        functionViews = new ArrayList();
        View container;
        View item;
        // Windows always lists mirror, extend, unify, file transfer, shared camera and
        // communication. Gallery and app streaming are listed only when their AppConstants flags
        // allow; otherwise they are hidden and kept out of functionViews. Example: with isAndroidR
        // false and streaming unsupported, functionViews holds six tiles.
        if (targetDevice.devicePlatform == Constants.NSDPlatformType.Windows.getType()) {
            container = findViewById(R.id.function_mirror);
            ((ImageView) container.findViewById(R.id.icon)).setImageResource(R.drawable.ico_mirror);
            ((TextView) container.findViewById(R.id.title)).setText(R.string.glidex_15_27_82);
            container.setOnClickListener(functionClickListener);
            functionViews.add(container);

            container = findViewById(R.id.function_extend);
            ((ImageView) container.findViewById(R.id.icon)).setImageResource(R.drawable.ico_screen_extend);
            ((TextView) container.findViewById(R.id.title)).setText(R.string.glidex_16_2_45);
            container.setOnClickListener(functionClickListener);
            functionViews.add(container);

            container = findViewById(R.id.function_unify);
            ((ImageView) container.findViewById(R.id.icon)).setImageResource(R.drawable.icon_unify_control);
            ((TextView) container.findViewById(R.id.title)).setText(R.string.glidex_5_3_1);
            container.setOnClickListener(functionClickListener);
            functionViews.add(container);

            container = findViewById(R.id.function_file_transfer_windows);
            ((ImageView) container.findViewById(R.id.icon)).setImageResource(R.drawable.ico_transfer_deco_36_n);
            ((TextView) container.findViewById(R.id.title)).setText(R.string.glidex_15_20_158);
            container.setOnClickListener(functionClickListener);
            functionViews.add(container);

            container = findViewById(R.id.function_shared_cam);
            ((ImageView) container.findViewById(R.id.icon)).setImageResource(R.drawable.ico_camera_deco_36_n);
            ((TextView) container.findViewById(R.id.title)).setText(R.string.glidex_17_42_18);
            container.setOnClickListener(functionClickListener);
            functionViews.add(container);

            container = findViewById(R.id.function_communication);
            ((ImageView) container.findViewById(R.id.icon)).setImageResource(R.drawable.ico_call_deco_36_n);
            ((TextView) container.findViewById(R.id.title)).setText(R.string.glidex_15_35_04);
            container.setOnClickListener(functionClickListener);
            functionViews.add(container);

            container = findViewById(R.id.function_gallery);
            if (AppConstants.isAndroidR) {
                ((ImageView) container.findViewById(R.id.icon)).setImageResource(R.drawable.ico_image_multiple);
                ((TextView) container.findViewById(R.id.title)).setText(getString(R.string.glidex_16_3_1));
                container.setVisibility(View.VISIBLE);
                container.setOnClickListener(functionClickListener);
                functionViews.add(container);
            } else {
                container.setVisibility(View.GONE);
            }

            item = findViewById(R.id.function_app_streaming);
            if (AppConstants.appStreamingSupported) {
                ((ImageView) item.findViewById(R.id.icon)).setImageResource(R.drawable.ico_app_deco_36_n);
                ((TextView) item.findViewById(R.id.title)).setText(R.string.glidex_15_27_148);
                item.setVisibility(View.VISIBLE);
                item.setOnClickListener(functionClickListener);
                functionViews.add(item);
            } else {
                item.setVisibility(View.GONE);
            }
        }

        // Mac hides the Windows container and lists only the Mac file-transfer tile.
        if (targetDevice.devicePlatform == Constants.NSDPlatformType.Mac.getType()) {
            findViewById(R.id.function_container_windows).setVisibility(View.GONE);
            findViewById(R.id.function_container_mac).setVisibility(View.VISIBLE);
            container = findViewById(R.id.function_file_transfer_mac);
            ((ImageView) container.findViewById(R.id.icon)).setImageResource(R.drawable.ico_transfer_deco_36_n);
            ((TextView) container.findViewById(R.id.title)).setText(R.string.glidex_15_20_158);
            container.setOnClickListener(functionClickListener);
            functionViews.add(container);
        }
    }

    /**
     * Skipped for the special vendor. Otherwise a General plan type, matched ignoring case,
     * disables communication, gallery, shared camera and app streaming, each with its own reason
     * key. These tiles are looked up and disabled even when bindFunctionViews hid them.
     */
    public final void updateFunctionAvailability() {
        if (!AppConstants.isSpecialVendor && targetDevice.devicePlanType.equalsIgnoreCase(Constants.DevicePlanType.General.planType)) {
            Logger2.logInfo(StringDecoder.decode(-1101245219932653064L), StringDecoder.decode(-1101245323011868168L));
            showDisabledReason(findViewById(R.id.function_communication), StringDecoder.decode(-1101245898537485832L));
            showDisabledReason(findViewById(R.id.function_gallery), StringDecoder.decode(-1101245958667027976L));
            showDisabledReason(findViewById(R.id.function_shared_cam), StringDecoder.decode(-1101246018796570120L));
            showDisabledReason(findViewById(R.id.function_app_streaming), StringDecoder.decode(-1101246078926112264L));
        }
    }

    public final void applyLaunchFlags() {
        if (launchUri != null && launchUri.getQueryParameter(StringDecoder.decode(-1101244300809651720L)) != null) {
            // Bit mask from the launch link: 0x08 keeps only file transfer and communication,
            // 0x10..0x200 each enable one function
            int functionFlags = Integer.parseInt(launchUri.getQueryParameter(StringDecoder.decode(-1101244317989520904L)));
            if ((functionFlags & 0x02) == 0x02) {
                sharingAllowed = true;
            }
            // Bits 0x02 and 0x400 are read before the 0x08 branch, so they apply in both modes.
            if ((functionFlags & 0x400) == 0x0400) {
                streamingFlag = true;
            }
            if ((functionFlags & 0x08) == 0x08) {
                disableOtherFunctions(StringDecoder.decode(-1101244335169390088L));
            } else {
                if ((functionFlags & 0x10) != 0x10) {
                    showDisabledReason(findViewById(R.id.function_mirror), StringDecoder.decode(-1101244412478801416L));
                }
                if ((functionFlags & 0x20) != 0x20) {
                    showDisabledReason(findViewById(R.id.function_extend), StringDecoder.decode(-1101244494083180040L));
                }
                if ((functionFlags & 0x40) != 0x40) {
                    showDisabledReason(findViewById(R.id.function_unify), StringDecoder.decode(-1101244575687558664L));
                }
                if ((functionFlags & 0x80) != 0x80) {
                    showDisabledReason(findViewById(R.id.function_shared_cam), StringDecoder.decode(-1101244657291937288L));
                }
                if ((functionFlags & 0x100) != 0x100) {
                    showDisabledReason(findViewById(R.id.function_gallery), StringDecoder.decode(-1101244738896315912L));
                }
                if ((functionFlags & 0x200) != 0x200) {
                    showDisabledReason(findViewById(R.id.function_app_streaming), StringDecoder.decode(-1101244820500694536L));
                }
            }
        }
        // Runs whether or not a launch link exists, and ConnectionManager.readBoolean receives a
        // fresh empty JSONObject. A true result applies the same keep-two rule as bit 0x08 with
        // its own reason key, so both disabling paths can run in one call.
        boolean shouldDisable = ConnectionManager.readBoolean(StringDecoder.decode(-1102824951853794824L), new JSONObject());
        String tag = StringDecoder.decode(-1101244902105073160L);
        CommonUtils.appendBoolAndLog(-1101245005184288264L, new StringBuilder(), shouldDisable, tag);
        if (shouldDisable) {
            disableOtherFunctions(StringDecoder.decode(-1101245168393045512L));
        }
    }

    /**
     * Always disables the tile, dims item_icon_title to 0.4 and disables item_body. Text is
     * written only while hint_text is hidden, so once the hint shows, later reasons leave the text
     * alone; an error message can still be replaced by a later call. The first of four reason keys
     * shows hint_text, and the other three show error_message with distinct strings. An unmatched
     * reason only disables and dims.
     */
    public final void showDisabledReason(View view, String reason) {
        view.setEnabled(false);
        view.findViewById(R.id.item_icon_title).setAlpha(0.4f);
        view.findViewById(R.id.item_body).setEnabled(false);
        if (view.findViewById(R.id.hint_text).getVisibility() != View.VISIBLE) {
            if (reason.equals(StringDecoder.decode(-1101245627954546184L))) {
                view.findViewById(R.id.hint_text).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.hint_text)).setText(getString(R.string.glidex_17_1_7));
            } else if (reason.equals(StringDecoder.decode(-1101245688084088328L))) {
                view.findViewById(R.id.error_message).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.error_message)).setText(getString(R.string.glidex_17_1_4));
            } else if (reason.equals(StringDecoder.decode(-1101245739623695880L))) {
                view.findViewById(R.id.error_message).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.error_message)).setText(getString(R.string.glidex_17_1_5));
            } else if (reason.equals(StringDecoder.decode(-1101245821228074504L))) {
                view.findViewById(R.id.error_message).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.error_message)).setText(getString(R.string.glidex_17_1_6));
            }
        }
    }

    /**
     * Keeps the Windows file-transfer and communication tiles enabled at full alpha and disables
     * every other tile in functionViews with the given reason. Re-enabling sets only the outer
     * view's enabled state and alpha. item_icon_title alpha, item_body and any text that
     * showDisabledReason wrote earlier stay as they were.
     */
    public final void disableOtherFunctions(String reason) {
        View fileTransfer = findViewById(R.id.function_file_transfer_windows);
        View communication = findViewById(R.id.function_communication);
        for (View view : (ArrayList<View>) functionViews) {
            if (view == fileTransfer || view == communication) {
                view.setEnabled(true);
                view.setAlpha(1f);
            } else {
                showDisabledReason(view, reason);
            }
        }
    }

    public final void openCommunication() {
        // Requires launchUri to be non-null. Uri.getQueryParameter returns null for an absent
        // parameter, and that null is passed on as the extra.
        String callNumber = launchUri.getQueryParameter(StringDecoder.decode(-1101246925034669576L));
        Intent intent = new Intent(App.appContext, CommunicationActivity.class);
        // The start goes through the application context rather than this activity, and Android
        // needs FLAG_ACTIVITY_NEW_TASK for a start from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(-1101246942214538760L), callNumber);
        App.appContext.startActivity(intent);
        // Sets the transition animation for this switch. finish then removes this screen, so it
        // does not stay behind CommunicationActivity.
        overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
        FunctionConnectActivity.this.finish();
    }

    /**
     * Error types 5, 16, 17, 18 and 19 each fill in a function name key, title, body and button
     * text, all with the same error image. Any other value still shows a dialog, with the
     * DialogStruct fields at their defaults. Every dialog gets a DialogActionCallback built with
     * 3.
     */
    public final void showErrorDialog(int errorType) {
        Logger2.logInfo(StringDecoder.decode(-1101246139055654408L),
                StringDecoder.decode(-1101246242134869512L) + DeepLinkHandler.getStatusText(errorType));
        DialogStruct dialog = new DialogStruct();
        dialog.extraObject = new DialogActionCallback(this, 3);
        switch (errorType) {
            case 16:
                dialog.functionName = StringDecoder.decode(-1101246478358070792L);
                dialog.title = getString(R.string.glidex_3_1_36);
                dialog.fileDescription = getString(R.string.glidex_17_1_11);
                dialog.imageResourceId = R.drawable.img_dialog_error;
                dialog.positiveBtnTxt = getString(R.string.glidex_4_1_29);
                break;
            case 17:
                dialog.functionName = StringDecoder.decode(-1101246590027220488L);
                dialog.title = getString(R.string.glidex_15_56_24);
                dialog.fileDescription = getString(R.string.glidex_15_60_22);
                dialog.imageResourceId = R.drawable.img_dialog_error;
                dialog.positiveBtnTxt = getString(R.string.glidex_15_1_1);
                break;
            case 5:
                dialog.functionName = StringDecoder.decode(-1101246366688921096L);
                dialog.title = getString(R.string.glidex_15_56_24);
                dialog.fileDescription = getString(R.string.glidex_17_1_69);
                dialog.imageResourceId = R.drawable.img_dialog_error;
                dialog.positiveBtnTxt = getString(R.string.glidex_4_1_29);
                break;
            case 18:
                dialog.functionName = StringDecoder.decode(-1101246701696370184L);
                dialog.title = getString(R.string.glidex_17_1_41);
                dialog.fileDescription = getString(R.string.glidex_17_1_42);
                dialog.imageResourceId = R.drawable.img_dialog_error;
                dialog.positiveBtnTxt = getString(R.string.glidex_15_1_1);
                break;
            case 19:
                dialog.functionName = StringDecoder.decode(-1101246813365519880L);
                dialog.title = getString(R.string.glidex_3_1_36);
                dialog.fileDescription = getString(R.string.glidex_15_66_04);
                dialog.imageResourceId = R.drawable.img_dialog_error;
                dialog.positiveBtnTxt = getString(R.string.glidex_15_1_1);
                break;
        }
        new DialogView(this, dialog).show();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.logMessage(StringDecoder.decode(-1101241788253783560L), StringDecoder.decode(-1101241891332998664L) + launchUri);
        bindFunctionViews();
        updateFunctionAvailability();
        applyLaunchFlags();
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101241264267773448L), StringDecoder.decode(-1101241367346988552L));
        // When selectedFunType is 0, a local broadcast is sent through the application context
        // instead of this activity.
        if (targetDevice.selectedFunType == 0) {
            Intent intent = new Intent(StringDecoder.decode(-1101241410296661512L));
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        }
        // Every selected type except 8 is reported through connectionManager.reportError.
        if (targetDevice.selectedFunType != 8) {
            connectionManager.reportError(StringDecoder.decode(-1101241590685287944L),
                    new ConnectionMessage(StringDecoder.decode(-1101241642224895496L)));
        }
        Logger2.logInfo(StringDecoder.decode(-1101242604297569800L), StringDecoder.decode(-1101242707376784904L));
        // The unregister is wrapped in try, so a receiver whose registration failed does not crash
        // teardown, and clearing the field prevents a second unregister. super.onDestroy runs only
        // after this cleanup.
        if (connectionReceiver != null) {
            try {
                LocalBroadcast.getInstance(this).unregisterReceiver(connectionReceiver);
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1101242788981163528L), StringDecoder.decode(-1101242892060378632L), e);
            }
            connectionReceiver = null;
        }
        super.onDestroy();
    }
}
