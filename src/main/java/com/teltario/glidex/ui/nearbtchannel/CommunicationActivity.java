/*
 * Shows whether a Bluetooth peer is connected, using AppConstants.isConnected and
 * connectedDeviceName, and drives the steps toward connecting. Each step that needs location
 * permission goes through requestLocationPermission, which stores the next step in
 * pendingRequestCode and requests code 108. onRequestPermissionsResult reads and clears that value
 * and resumes the step, or shows a permission dialog after a denial without rationale. onResume
 * redraws the status with updateConnectionView and, when the launching intent carries the
 * auto-connect key, may start requestBluetoothEnable. onCreate registers two receivers; onDestroy
 * unregisters both and cancels timer.
 */
package com.teltario.glidex.ui.nearbtchannel;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AppAccountManager;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ActivityResultHandler;
import unnamed.AlertDialogShower;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BluetoothHolder;
import unnamed.BluetoothSettingsClickListener;
import unnamed.ColorResources;
import unnamed.CommonUtils;
import unnamed.CommunicationClickListener;
import unnamed.CommunicationReceiver;
import unnamed.ConnectHintClickListener;
import unnamed.DialogActionListener;
import unnamed.DisconnectClickListener;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.NavigationClickListener;
import unnamed.AppPermissions;
import unnamed.PermissionRequester;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;

public class CommunicationActivity extends FullStatusBarActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Cancelled and cleared in onDestroy; a null value is skipped there.
     */
    public Timer timer;
    /**
     * Kept so onRequestPermissionsResult does not open a second permission dialog while one is
     * still showing.
     */
    public AlertDialogShower permissionDialog;
    public CommunicationReceiver connectionReceiver;
    public CommunicationReceiver stateReceiver;
    /**
     * These two flags limit onResume's prompts per activity instance; they are not saved in a
     * Bundle, so a recreated activity starts again at false.
     */
    public boolean locationPromptShown = false;
    public boolean autoConnectDone = false;
    /**
     * Step to resume after location permission is granted: 1 re-runs requestBluetoothEnable, 2
     * launches the intent in onRequestPermissionsResult, and 0 (DEFAULT_STATE) does nothing.
     */
    public int pendingRequestCode = 0;

    /**
     * registerForActivityResult has to run before the activity is started, so both launchers are
     * created as field initializers; each one's ActivityResultHandler gets its own index, 0 or 1.
     */
    public final ActivityResultLauncher<Intent> enableBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    public final ActivityResultLauncher<Intent> discoverableLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));

    static {
        StringDecoder.decode(-1101402102203074056L);
    }

    /**
     * Builds a dialog with a title, description and a positive button but no negative button; any
     * exception while building is logged and not thrown.
     */
    public static void showFunctionDialog(CommunicationActivity activity) {
        Logger2.logInfo(StringDecoder.decode(-1101400749288375816L), StringDecoder.decode(-1101400843777656328L));
        try {
            DialogStruct d2 = new DialogStruct();
            d2.title = activity.getString(R.string.glidex_3_1_36);
            d2.functionName = StringDecoder.decode(-1101400964036740616L);
            d2.fileDescription = activity.getString(R.string.glidex_15_34_115);
            d2.positiveBtnTxt = activity.getString(R.string.glidex_3_1_48);
            new AlertDialogShower(activity, d2);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101401054231053832L), StringDecoder.decode(-1101401148720334344L), e);
        }
    }


    /**
     * Location permission comes first: if it is missing, the request is made with next step 1 and
     * this returns, and the grant path in onRequestPermissionsResult calls this method again. With
     * permission, a disabled adapter leads to enableBluetoothLauncher. An enabled adapter either
     * shows the connect dialog, when the intent asked for auto-connect and a peer is already
     * connected, or launches a second intent through discoverableLauncher.
     */
    public final void requestBluetoothEnable() {
        if (requestLocationPermission(1)) return;
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!btAdapter.isEnabled()) {
            Intent btIntent = new Intent(StringDecoder.decode(-1101400079273477640L));
            enableBluetoothLauncher.launch(btIntent);
        } else {
            if (hasAutoConnectExtra() && AppConstants.isConnected) {
                showConnectDialog();
                return;
            }
            Intent discoverableIntent = new Intent(StringDecoder.decode(-1101400285431907848L));
            // Only this launch adds the 300 extra; the case-2 launch in onRequestPermissionsResult
            // adds none.
            discoverableIntent.putExtra(StringDecoder.decode(-1101400517360141832L), 300);
            discoverableLauncher.launch(discoverableIntent);
        }
    }


    /**
     * The title template has one placeholder, replaced by AppConstants.connectedDeviceName, and
     * the description depends on whether the launching intent requested auto-connect. Button
     * actions go through DialogActionListener index 1, while the permission dialog uses index 0.
     * On failure the exception is logged and no dialog appears.
     */
    public final void showConnectDialog() {
        try {
            DialogStruct d2 = new DialogStruct();
            //show connect dialog
            d2.title = AppUtils.replaceAll(getString(R.string.glidex_2_10_5), new String[]{StringDecoder.decode(-1101401526677456392L)}, new String[]{AppConstants.connectedDeviceName});
            d2.functionName = StringDecoder.decode(-1101401573922096648L);
            //check if it have intent extras
            if (hasAutoConnectExtra()) {
                d2.fileDescription = getString(R.string.glidex_15_34_116);
            } else {
                d2.fileDescription = getString(R.string.glidex_15_34_37);
            }
            d2.negativeBtnTxt = getString(R.string.glidex_1_1_47);
            d2.positiveBtnTxt = getString(R.string.glidex_15_1_1);
            d2.extraObject = new DialogActionListener(this, 1);
            new AlertDialogShower(this, d2);
        } catch (Exception e2) {
            Logger2.logException(StringDecoder.decode(-1101401638346606088L), StringDecoder.decode(-1101401732835886600L), e2);
        }
    }

    /**
     * Only the presence of the key counts, not its value; a null intent or null extras give false,
     * and each call checks the current getIntent() again.
     */
    public final boolean hasAutoConnectExtra() {
        return getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(StringDecoder.decode(-1101397403508852232L));
    }

    /**
     * Returns true when it had to request permission, so the caller should stop and wait for
     * onRequestPermissionsResult; false means permission is held and the caller can continue.
     * Example: requestBluetoothEnable calls this with 1, pendingRequestCode becomes 1, and after
     * the grant, case 1 calls requestBluetoothEnable again, which now gets false.
     */
    public final boolean requestLocationPermission(int nextAction) {
        if (!AppPermissions.hasPermissions(this, AppPermissions.LOCATION_PERMISSIONS)) {
            Logger2.logDebug(StringDecoder.decode(-1101398571739956744L), StringDecoder.decode(-1101398666229237256L) + nextAction);
            pendingRequestCode = nextAction;
            // Request code 108 is the only code onRequestPermissionsResult acts on.
            PermissionRequester.requestPermissions(this, AppPermissions.LOCATION_PERMISSIONS, 108);
            return true;
        }
        return false;
    }

    /**
     * Rebuilt from shared state on every onResume; it shows exactly one of the connected and
     * disconnected layouts and, in the connected case, at most one warning.
     */
    public final void updateConnectionView() {
        TextView linking_title = findViewById(R.id.text_title_linking);
        TextView textview_device_linking = findViewById(R.id.text_device_linking);
        ConstraintLayout communication_disconnected = findViewById(R.id.communication_disconnected);
        ConstraintLayout communication_connected = findViewById(R.id.communication_connected);
        TextView textview_pair_hint = findViewById(R.id.text_pair_hint);
        if (AppConstants.isConnected) {
            linking_title.setText(getText(R.string.glidex_15_20_293));
            textview_device_linking.setText(AppConstants.connectedDeviceName);
            communication_disconnected.setVisibility(View.GONE);
            communication_connected.setVisibility(View.VISIBLE);

            // The warning and the Bluetooth-settings button start hidden, which clears a warning
            // left by an earlier call before the checks below.
            ConstraintLayout connected_warning = findViewById(R.id.connected_warning);
            connected_warning.setVisibility(View.GONE);

            TextView warning_textview = findViewById(R.id.warning_textview);
            Button button_path = findViewById(R.id.btn_bt_setting);
            button_path.setVisibility(View.GONE);

            // A disabled adapter takes precedence: the warning shows together with the settings
            // button, and the device-map check is skipped.
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                linking_title.setText(getText(R.string.glidex_15_20_404));
                warning_textview.setText(getString( R.string.glidex_15_48_05));
                connected_warning.setVisibility(View.VISIBLE);
                button_path.setVisibility(View.VISIBLE);
            } else {

                BluetoothHolder btholder = BluetoothHolder.getInstance(getApplicationContext());
                ConcurrentHashMap btmap = btholder.devices;
                // A null or empty device map also raises the warning, but here the settings button
                // stays hidden. The placeholder is filled with one of two strings chosen by
                // AppAccountManager.isSpecialRegion().
                if (!(btmap != null && (btmap.size() > 0)) ) {
                    linking_title.setText(getText(R.string.glidex_15_20_404));
                    warning_textview.setText(AppUtils.replaceAll(getString(R.string.glidex_15_48_03),
                            new String[]{StringDecoder.decode(-1101401307634124296L)},
                            new String[]{getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1)}));
                    connected_warning.setVisibility(View.VISIBLE);
                }
            }
            textview_pair_hint.setVisibility(View.GONE);
        } else {
            linking_title.setText(getText(R.string.glidex_15_34_109));
            String deviceName = StringDecoder.decode(-1101401363468699144L);
            // The adapter name replaces the default text only when the permission check returns
            // PERMISSION_GRANTED.
            if (ColorResources.checkSelfPermission(this, StringDecoder.decode(-1101401367763666440L)) == PackageManager.PERMISSION_GRANTED) {
                deviceName = BluetoothAdapter.getDefaultAdapter().getName();
            }
            textview_device_linking.setText(deviceName);
            communication_disconnected.setVisibility(View.VISIBLE);
            communication_connected.setVisibility(View.GONE);
            textview_pair_hint.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101397270364866056L), StringDecoder.decode(-1101397364854146568L));
        setContentView(R.layout.activity_communication);

        //toolbar navigation button
        MaterialToolbar toolbar = findViewById(R.id.communication_toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        //start connect and connect hint buttons
        Button buttonStartConnect = findViewById(R.id.btn_start_connect);
        buttonStartConnect.setOnClickListener(new CommunicationClickListener(this));
        Button buttonConnectHint = findViewById(R.id.btn_connect_hint);
        buttonConnectHint.setOnClickListener(new ConnectHintClickListener(this));
        Button buttonBtSetting = findViewById(R.id.btn_bt_setting);
        buttonBtSetting.setOnClickListener(new BluetoothSettingsClickListener(this));
        TextView description = findViewById(R.id.text_pair_hint);
        // The same region-based substitution as the warning in updateConnectionView, done once
        // here because this text does not depend on connection state.
        description.setText(AppUtils.replaceAll( getString(R.string.glidex_15_27_85), new String[]{StringDecoder.decode(-1101398245322442248L)}, new String[]{getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2: R.string.glidex_10_1_1)} ));

        //disconnect button
        Button disconnectButton = findViewById(R.id.btn_disconnect);
        disconnectButton.setOnClickListener(new DisconnectClickListener(this));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(-1101397652616955400L));
        intentFilter.addAction(StringDecoder.decode(-1101397845890483720L));
        // connectionReceiver goes to LocalBroadcast with two actions, and stateReceiver goes to
        // the context's registerReceiver with flags 2. onDestroy unregisters both without null
        // checks, relying on this method having set them.
        connectionReceiver = new CommunicationReceiver(this, 1);
        LocalBroadcast.getInstance(this).registerReceiver(connectionReceiver, intentFilter);

        IntentFilter intentFilter2 = new IntentFilter(StringDecoder.decode(-1101398043458979336L));
        stateReceiver = new CommunicationReceiver(this, 0);
        registerReceiver(stateReceiver, intentFilter2, 2);
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101397515178001928L), StringDecoder.decode(-1101397609667282440L));
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        LocalBroadcast.getInstance(this).unregisterReceiver(connectionReceiver);
        unregisterReceiver(stateReceiver);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        String tag = StringDecoder.decode(-1101399018416555528L);
        StringBuilderUtils.appendIntAndLog(-1101399112905836040L, new StringBuilder(), requestCode, tag);
        // Other request codes are only logged.
        if (requestCode == 108) {
            // An empty result means the request was interrupted; returning before
            // pendingRequestCode is cleared keeps the pending step for a later result.
            if (grantResults.length == 0) {
                Logger2.logDebug(StringDecoder.decode(-1101399288999495176L), StringDecoder.decode(-1101399383488775688L));
                return;
            }
            int resultCode = pendingRequestCode;
            // Cleared before the step runs, so a new requestLocationPermission call inside the
            // switch can set it again.
            pendingRequestCode = DEFAULT_STATE;
            boolean allGranted = true;
            boolean isDenied = false;
            // Indexes grantResults with permissions.length, relying on both arrays having equal
            // length. A denied permission with no rationale to show sets isDenied and stops the
            // scan, while a denied one with rationale only clears allGranted. Example: with two
            // permissions, the first granted and the second denied with rationale, allGranted is
            // false and isDenied is false, so neither the step nor the dialog runs.
            for (int i2 = 0; i2 < permissions.length; i2++) {
                if (grantResults[i2] != PackageManager.PERMISSION_GRANTED) {
                    if (!shouldShowRequestPermissionRationale(permissions[i2])) {
                        allGranted = false;
                        isDenied = true;
                        break;
                    }
                    allGranted = false;
                }
            }
            String logTag = StringDecoder.decode(-1101399606827075080L);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendInt(resultCode, -1101399701316355592L, builder);
            StringBuilderUtils.appendBoolean(-1101399894589883912L, builder, allGranted);
            CommonUtils.appendBoolAndLog(-1101399967604327944L, builder, isDenied, logTag);

            if (allGranted) {
                switch (resultCode) {
                    case 0:
                        break;
                    case 1:
                        requestBluetoothEnable();
                        break;
                    case 2:
                        // With allGranted this normally returns false; if it requests again, the
                        // step stays pending as 2.
                        if (requestLocationPermission(2)) return;
                        Intent discoverableIntent = new Intent(StringDecoder.decode(-1101398365581526536L));
                        discoverableLauncher.launch(discoverableIntent);
                        break;
                    default:
                        break;
                }
                // Returns so that a full grant never reaches the denial dialog.
                return;
            }
            if (isDenied) {
                // A dialog is created only when none exists or the previous one is no longer
                // showing, so repeated denials do not stack dialogs.
                if (permissionDialog == null || !permissionDialog.isShowing()) {
                    permissionDialog = AppPermissions.createPermissionDialog(this, 3, new DialogActionListener(this, 0));
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs before the auto-connect check, so the status reflects changes made while the
        // activity was paused.
        updateConnectionView();
        // Handle auto-connect request from the launching intent
        if (hasAutoConnectExtra()) {
            // When checkLocationPermission(false) is true, the Bluetooth request runs at most once.
            // Otherwise checkLocationPermission(true) is called at most once.
            if (AppPermissions.checkLocationPermission(false)) {
                // autoConnectDone is set even when requestBluetoothEnable only asked for location
                // permission; the remaining step then continues through pendingRequestCode 1
                // rather than a later onResume.
                if (!autoConnectDone) {
                    requestBluetoothEnable();
                    autoConnectDone = true;
                }
            }
            else if (!locationPromptShown) {
                AppPermissions.checkLocationPermission(true);
                locationPromptShown = true;
            }
        }
    }
}
