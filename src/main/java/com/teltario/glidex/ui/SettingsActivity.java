/*
 * A settings screen that keeps a discovery switch and two service check boxes (mirror and
 * extender) in step with stored Preference booleans, and starts or stops those services through
 * ServerManager or by launching CoordinatorBackgroundService. One shared checkedChangeListener
 * handles all three controls, routing each change through applyOption and briefly locking the
 * controls with setControlsEnabled. A server-region radio group opens a QuitEditDialog, and a
 * ModeReceiver registered on LocalBroadcaster later resyncs the radio buttons or refreshes the
 * description and goes back. Seven taps on the title toggle a debug mode kept in
 * SharedPreferences, which shows listening ports taken from ServerManager's sockets and from its
 * NSD callback. onCreate must finish before any listener fires, because the listeners read
 * serverManager and the view fields it assigns.
 */
package com.teltario.glidex.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;
import com.teltario.glidex.nsdmanager.NSDRegisterStateCallback;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.utils.UserInfo;

import java.net.ServerSocket;

import unnamed.AppConfig;
import unnamed.StringDecoder;
import unnamed.SessionFlags;
import unnamed.DebugTrace;
import unnamed.AutoBrightnessSwitchListener;
import unnamed.AppUtils;
import unnamed.QuitEditDialog;
import unnamed.NotificationSwitchListener;
import unnamed.NsdSwitchClickListener;
import unnamed.MirrorLabelClickListener;
import unnamed.Logger;
import unnamed.ExtenderLabelClickListener;
import unnamed.AppAccountManager;
import unnamed.LocalBroadcaster;
import unnamed.ServerManager;

/**
 * Acts as the click listener for the back button, the title and the server-select row; onClick
 * dispatches by view ID.
 */
public class SettingsActivity extends FullStatusBarActivity implements View.OnClickListener {
    public AppConfig appHelper;
    public SwitchCompat switchNsdController;
    public ServerManager serverManager;
    /**
     * Counts title taps toward the debug toggle. It returns to 0 only when the toggle fires, so
     * taps spread over time still add up.
     */
    public int debugClickCount = 0;
    /**
     * Copy of the stored debug flag, reloaded by refreshDebugPorts and loadDebugSettings. The NSD
     * callback reads it to decide whether port labels are shown.
     */
    public boolean debugEnabled = false;

    public CheckBox checkBoxMirror, checkBoxExtender;
    public TextView textViewMirror, textViewExtender;
    /**
     * Port labels shown only in debug mode. refreshDebugPorts looks them up again, and the NSD
     * callback null-checks them before use.
     */
    public TextView textViewMirrorDebug, textViewExtenderDebug;

    // NSD callback to receive port updates
    public NSDRegisterStateCallback nsdStateCallback = new NSDRegisterStateCallback() {
        // ServerManager may call this from any thread, so the label update is posted to the UI
        // thread. Only the two type strings compared below change a label; any other type is
        // logged and ignored.
        @Override
        public void onRegisterStateChanged(String type, boolean registered, int port) {
            // The try covers only the logging and the post. An exception thrown later inside run()
            // happens outside it and is not caught here.
            try {
                Logger.debug(StringDecoder.decode(-539599107248912L), StringDecoder.decode(-539672121692944L) + type + StringDecoder.decode(-539800970711824L) + registered + StringDecoder.decode(-539869690188560L) + port);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (type.equals(StringDecoder.decode(-539560452543248L))) {
                            if (textViewExtenderDebug != null) {
                                if (debugEnabled) {
                                    textViewExtenderDebug.setText(String.valueOf(port));
                                    textViewExtenderDebug.setVisibility(View.VISIBLE);
                                } else {
                                    textViewExtenderDebug.setVisibility(View.GONE);
                                }
                            }
                        } else if (type.equals(StringDecoder.decode(-539530387772176L))) {
                            if (textViewMirrorDebug != null) {
                                if (debugEnabled) {
                                    textViewMirrorDebug.setText(String.valueOf(port));
                                    textViewMirrorDebug.setVisibility(View.VISIBLE);
                                } else {
                                    textViewMirrorDebug.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                Logger.exception(StringDecoder.decode(-539938409665296L), StringDecoder.decode(-540011424109328L), e);
            }
        }
    };

    /**
     * One listener serves the NSD switch and both check boxes, chosen by view ID. It also fires
     * for programmatic setChecked calls that change state. For example, onCreate restoring a
     * stored true onto an unchecked box runs the matching case below.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            final Context applicationContext = getApplicationContext();
            // getApplicationContext() can be null before the activity is attached; in that case
            // the change is logged and dropped without touching preferences.
            if (applicationContext == null) {
                Logger.warn(StringDecoder.decode(-541106640769808L), StringDecoder.decode(-541179655213840L));
                return;
            }

            switch (buttonView.getId()) {
                case R.id.checkBox_mirror:
                    Logger.info(StringDecoder.decode(-542150317822736L), StringDecoder.decode(-542223332266768L) + isChecked);
                    applyOption(SettingsActivity.this, StringDecoder.decode(-542468145402640L), isChecked);
                    // The controls are locked for 1500 ms only when the manager's current state
                    // differs from the new check state. When the delay ends, they are re-enabled
                    // according to the NSD switch as it is at that moment, not as it was at the
                    // click.
                    if (serverManager.mirrorEnabled != isChecked) {
                        // Keep the controls disabled for a moment while the change is applied.
                        setControlsEnabled(SettingsActivity.this, StringDecoder.decode(-542498210173712L), false);
                        // A plain Handler binds to the calling thread's looper. That thread is the
                        // UI thread here, because check-change callbacks arrive on it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setControlsEnabled(SettingsActivity.this, StringDecoder.decode(-541037921293072L), switchNsdController.isChecked());
                            }
                        }, 1500);
                    }
                    break;
                case R.id.checkBox_extender:
                    Logger.info(StringDecoder.decode(-542528274944784L), StringDecoder.decode(-542601289388816L) + isChecked);
                    applyOption(SettingsActivity.this, StringDecoder.decode(-542854692459280L), isChecked);
                    if (serverManager.extenderEnabled != isChecked) {
                        // Keep the controls disabled for a moment while the change is applied.
                        setControlsEnabled(SettingsActivity.this, StringDecoder.decode(-542893347164944L), false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setControlsEnabled(SettingsActivity.this, StringDecoder.decode(-541067986064144L), switchNsdController.isChecked());
                            }
                        }, 1500);
                    }
                    break;
                // Turning the NSD switch on or off re-applies both services from their own stored
                // check-box flags.
                case R.id.switch_nsd_controller:
                    Logger.info(StringDecoder.decode(-541385813644048L), StringDecoder.decode(-541458828088080L) + isChecked);
                    // A stored flag is read into isEnableBefore before isChecked is written. The
                    // two are compared below to decide whether to lock the controls.
                    boolean isEnableBefore = Preference.getBoolean(SettingsActivity.this.getApplicationContext(), StringDecoder.decode(-541729411027728L));
                    Preference.putBoolean(applicationContext, StringDecoder.decode(-541802425471760L), isChecked);
                    // applyOption starts a service only while the switch is checked. Turning the
                    // switch off therefore routes both types through the stop branch, whatever
                    // their stored flags.
                    applyOption(SettingsActivity.this, StringDecoder.decode(-541875439915792L), Preference.getBoolean(applicationContext, StringDecoder.decode(-541905504686864L)));
                    applyOption(SettingsActivity.this, StringDecoder.decode(-541935569457936L), Preference.getBoolean(applicationContext, StringDecoder.decode(-541974224163600L)));
                    // On a real change, the switch and both check-box groups are locked for 1500
                    // ms and then re-enabled to match isChecked. Otherwise the check boxes follow
                    // isChecked at once.
                    if (isEnableBefore != isChecked) {
                        // Disable the switch and check boxes for a moment while the change is applied.
                        switchNsdController.setEnabled(false);
                        setControlsEnabled(SettingsActivity.this, StringDecoder.decode(-542012878869264L), false);
                        setControlsEnabled(SettingsActivity.this, StringDecoder.decode(-542042943640336L), false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchNsdController.setEnabled(true);
                                setControlsEnabled(SettingsActivity.this, StringDecoder.decode(-540969201816336L), isChecked);
                                setControlsEnabled(SettingsActivity.this, StringDecoder.decode(-540999266587408L), isChecked);
                            }
                        }, 1500);
                    } else {
                        // State unchanged, apply the check boxes' enable state right away.
                        setControlsEnabled(SettingsActivity.this, StringDecoder.decode(-542081598346000L), isChecked);
                        setControlsEnabled(SettingsActivity.this, StringDecoder.decode(-542111663117072L), isChecked);
                    }
                    break;
            }
        }
    };

    /**
     * The confirmation dialog appears only when the chosen button disagrees with
     * AppAccountManager.isSpecialRegion(). A selection that matches the current region, such as the resync from
     * ModeReceiver, returns without a dialog.
     */
    public RadioGroup.OnCheckedChangeListener serverOptionListener = new RadioGroup.OnCheckedChangeListener() {
        // The dialog title and description depend on the current region and on
        // SessionFlags.active. extraObject carries whether the China button was chosen. This
        // listener never reverts the radio selection itself.
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton globalRadioBtn = findViewById(R.id.radioButtonGlobal);
            RadioButton chinaRadioBtn = findViewById(R.id.radioButtonChina);
            Logger.debug(StringDecoder.decode(-538259077452560L), StringDecoder.decode(-538332091896592L) + globalRadioBtn.isChecked() + StringDecoder.decode(-538542545294096L) + chinaRadioBtn.isChecked());

            boolean isCurrentChina = AppAccountManager.isSpecialRegion();
            if (!(globalRadioBtn.isChecked() && isCurrentChina ||
                    chinaRadioBtn.isChecked() && !isCurrentChina)) {
                return;
            }

            DialogStruct dialogStruct = new DialogStruct();
            // isSpecialRegion() is queried again for the title. This normally gives the same
            // answer as isCurrentChina a few lines above.
            dialogStruct.title = AppAccountManager.isSpecialRegion() ? getString(R.string.glidex_1_1_9) : AppUtils.replacePlaceholders(getString(R.string.glidex_1_1_10),
                    new String[]{StringDecoder.decode(-538679984247568L)}, new String[]{StringDecoder.decode(-538731523855120L)});
            dialogStruct.functionName = StringDecoder.decode(-538752998691600L);
            dialogStruct.fileDescription = SessionFlags.active ? getString(R.string.glidex_5_1_12) : getString(R.string.glidex_5_1_11);
            dialogStruct.negativeBtnTxt = getString(R.string.glidex_1_1_47);
            dialogStruct.positiveBtnTxt = getString(R.string.glidex_3_1_48);
            dialogStruct.extraObject = chinaRadioBtn.isChecked();
            new QuitEditDialog(SettingsActivity.this, dialogStruct);
        }
    };
    public static final int DEFAULT_INDEX = 0;
    /**
     * Registered in onCreate only while null, and unregistered and cleared in onDestroy, so each
     * activity instance registers at most one receiver.
     */
    public ModeReceiver modeReceiver;

    static {
        StringDecoder.decode(-551732389860112L);
        StringDecoder.decode(-551805404304144L);
        StringDecoder.decode(-551878418748176L);
    }

    public SettingsActivity() {
    }

    /**
     * Persists enable under the key type, then decides between start and stop. Start is chosen
     * only when enable is true and the NSD switch is checked; every other case stops. It must run
     * after onCreate has set switchNsdController and serverManager.
     */
    public static void applyOption(@NonNull SettingsActivity activity, @NonNull String type, boolean enable) {
        Logger.debug(StringDecoder.decode(-546655738516240L), StringDecoder.decode(-546728752960272L) + type + StringDecoder.decode(-546831832175376L) + enable);

        Preference.putBoolean(activity.getApplicationContext(), type, enable);
        if (enable && activity.switchNsdController.isChecked()) {
            String tag = StringDecoder.decode(-546896256684816L);
            DebugTrace.appendAndLog(new StringBuilder().append(StringDecoder.decode(-546969271128848L)).append(type).append(StringDecoder.decode(-547059465442064L)),
                    CoordinatorBackgroundService.isRunning, tag);

            // If the coordinator service is not running, it is launched as a foreground service
            // instead of calling serverManager.start(type) directly.
            if (!CoordinatorBackgroundService.isRunning) {
                Intent intent = new Intent(activity, CoordinatorBackgroundService.class);
                activity.startForegroundService(intent);
            } else {
                activity.serverManager.start(type);
            }
        } else {
            String tag = StringDecoder.decode(-547299983610640L);
            DebugTrace.appendAndLog(new StringBuilder().append(StringDecoder.decode(-547372998054672L)).append(type).append(StringDecoder.decode(-547463192367888L)),
                    CoordinatorBackgroundService.isRunning, tag);

            // With the coordinator service stopped, there is nothing to stop, so this branch only
            // logs.
            if (!CoordinatorBackgroundService.isRunning) {
                Logger.debug(StringDecoder.decode(-547708005503760L), StringDecoder.decode(-547781019947792L));
            } else {
                activity.serverManager.stop(type);
            }
        }
    }

    /**
     * Sets both the enabled and the clickable state of a check box and its label, so tapping the
     * label cannot change a locked option. A type matching neither string leaves every view
     * unchanged.
     */
    public static void setControlsEnabled(@NonNull SettingsActivity activity, @NonNull String type, boolean enable) {
        Logger.debug(StringDecoder.decode(-550886281302800L), StringDecoder.decode(-550959295746832L) + type + StringDecoder.decode(-551092439733008L) + enable);
        if (type.equals(StringDecoder.decode(-551135389405968L))) {
            activity.checkBoxMirror.setEnabled(enable);
            activity.checkBoxMirror.setClickable(enable);
            activity.textViewMirror.setEnabled(enable);
            activity.textViewMirror.setClickable(enable);
        } else if (type.equals(StringDecoder.decode(-551165454177040L))) {
            activity.checkBoxExtender.setEnabled(enable);
            activity.checkBoxExtender.setClickable(enable);
            activity.textViewExtender.setEnabled(enable);
            activity.textViewExtender.setClickable(enable);
        }
    }

    /**
     * Reads the debug flag and two sub-flags, shows the two debug rows only in debug mode, and
     * wires their switches to write back to SharedPreferences. Any exception, such as a missing
     * row view, is logged and leaves the remaining steps undone.
     */
    public final void loadDebugSettings() {
        try {
            debugEnabled = getSharedPreferences(StringDecoder.decode(-549640740786960L), MODE_PRIVATE).getBoolean(StringDecoder.decode(-549692280394512L), false);
            boolean billingDbEnabled = getSharedPreferences(StringDecoder.decode(-549752409936656L), MODE_PRIVATE).getBoolean(StringDecoder.decode(-549803949544208L), false);
            boolean extenderFpsEnabled = getSharedPreferences(StringDecoder.decode(-549872669020944L), MODE_PRIVATE).getBoolean(StringDecoder.decode(-549924208628496L), false);
            Logger.debug(StringDecoder.decode(-550001518039824L), StringDecoder.decode(-550074532483856L) + debugEnabled
                    + StringDecoder.decode(-550224856339216L) + billingDbEnabled + StringDecoder.decode(-550340820456208L) + extenderFpsEnabled);

            // Show/hide the debug setting row
            ConstraintLayout rowDebugSetting = findViewById(R.id.row_debug_setting);
            rowDebugSetting.setVisibility(debugEnabled ? View.VISIBLE : View.GONE);
            SwitchCompat swBillingDb = findViewById(R.id.switch_billing_db_setting);

            // Show/hide the extender FPS row
            ConstraintLayout rowExtenderFps = findViewById(R.id.row_extender_fps);
            rowExtenderFps.setVisibility(debugEnabled ? View.VISIBLE : View.GONE);
            SwitchCompat swExtenderFps = findViewById(R.id.switch_extender_fps);

            // Both switches must exist for the listeners and values to be applied. Calling this
            // again replaces the earlier listeners rather than adding to them.
            if (swBillingDb != null && swExtenderFps != null) {
                // Set up listeners before setChecked
                swBillingDb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        getSharedPreferences(StringDecoder.decode(-542932001870608L), MODE_PRIVATE)
                           .edit().putBoolean(StringDecoder.decode(-542983541478160L), isChecked).apply();
                    }
                });
                swExtenderFps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        getSharedPreferences(StringDecoder.decode(-543052260954896L), MODE_PRIVATE)
                           .edit().putBoolean(StringDecoder.decode(-543103800562448L), isChecked).apply();
                    }
                });

                // Listeners are already attached, so setChecked(true) stores the loaded value
                // again. When debug mode is off, the switches keep their checked state, but the
                // stored flags and UserInfo.debugBillingDb are forced to false.
                if (debugEnabled) {
                    swBillingDb.setChecked(billingDbEnabled);
                    swExtenderFps.setChecked(extenderFpsEnabled);
                } else {
                    // Reset to false when debug mode is off
                    UserInfo.debugBillingDb = false;
                    getSharedPreferences(StringDecoder.decode(-550465374507792L), MODE_PRIVATE)
                       .edit().putBoolean(StringDecoder.decode(-550516914115344L), false).apply();
                    getSharedPreferences(StringDecoder.decode(-550585633592080L), MODE_PRIVATE)
                       .edit().putBoolean(StringDecoder.decode(-550637173199632L), false).apply();
                }
            }
        } catch (Exception e) {
            Logger.exception(StringDecoder.decode(-550714482610960L), StringDecoder.decode(-550787497054992L), e);
        }
    }

    /**
     * Shows the local port of each open server socket when debug mode is on. For example, a mirror
     * socket bound to port 40123 makes the mirror label read 40123. A null or closed socket leaves
     * its label visible with its previous text.
     */
    public final void refreshDebugPorts() {
        try {
            Logger.debug(StringDecoder.decode(-549228423926544L), StringDecoder.decode(-549301438370576L));
            debugEnabled = getSharedPreferences(StringDecoder.decode(-549361567912720L), MODE_PRIVATE).getBoolean(StringDecoder.decode(-549413107520272L), false);
            textViewMirrorDebug = findViewById(R.id.textView_mirror_debug);
            textViewExtenderDebug = findViewById(R.id.textView_extender_debug);
            // Both labels must be found; if either is missing, nothing is shown or hidden.
            if (textViewMirrorDebug != null && textViewExtenderDebug != null) {
                textViewMirrorDebug.setVisibility(debugEnabled ? View.VISIBLE : View.GONE);
                textViewExtenderDebug.setVisibility(debugEnabled ? View.VISIBLE : View.GONE);

                // serverManager is null before onCreate assigns it; in that case both labels are
                // hidden.
                if (debugEnabled && serverManager != null) {
                    // Show the local ports of the open server sockets
                    int mirrorPort = 0;
                    int extenderPort = 0;

                    // Mirror port
                    ServerSocket mirrorSocket = serverManager.mirrorSocket;
                    if (mirrorSocket != null && !mirrorSocket.isClosed()) {
                        mirrorPort = mirrorSocket.getLocalPort();
                        textViewMirrorDebug.setText(String.valueOf(mirrorPort));
                        textViewMirrorDebug.setVisibility(View.VISIBLE);
                    }

                    // Extender port
                    ServerSocket extenderSocket = serverManager.extenderSocket;
                    if (extenderSocket != null && !extenderSocket.isClosed()) {
                        extenderPort = extenderSocket.getLocalPort();
                        textViewExtenderDebug.setText(String.valueOf(extenderPort));
                        textViewExtenderDebug.setVisibility(View.VISIBLE);
                    }
                } else {
                    textViewMirrorDebug.setVisibility(View.GONE);
                    textViewExtenderDebug.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.exception(StringDecoder.decode(-549473237062416L), StringDecoder.decode(-549546251506448L), e);
        }
    }

    /**
     * Both substituted values follow AppAccountManager.isSpecialRegion(). Call this again after a region
     * change, as ModeReceiver does before leaving, or the text stays on the old region.
     */
    public final void updateServerDescription() {
        Logger.debug(StringDecoder.decode(-545719435645712L), StringDecoder.decode(-545792450089744L));
        TextView descSelServer = findViewById(R.id.descriptionServer);
        // Both replacement strings come from the same region test. They are the same pairs used
        // for the China and Global radio button labels in onCreate, so the description matches the
        // selected button.
        descSelServer.setText(AppUtils.replacePlaceholders(getString(R.string.glidex_5_1_14), new String[]{StringDecoder.decode(-545908414206736L), StringDecoder.decode(-545994313552656L)},
                new String[]{getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1),
                        getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_1_1_97 : R.string.glidex_1_1_98)}));
    }

    /**
     * While the server list is open, back returns to the general list instead of leaving the
     * screen. Otherwise the default behavior finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Logger.info(StringDecoder.decode(-545474622509840L), StringDecoder.decode(-545547636953872L));

        LinearLayout contentList = findViewById(R.id.layoutGeneralSettings);
        LinearLayout serverList = findViewById(R.id.layoutServerSettings);

        if (serverList.getVisibility() == View.VISIBLE) {
            contentList.setVisibility(View.VISIBLE);
            serverList.setVisibility(View.GONE);
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rowServerSelect:
                LinearLayout contentList = findViewById(R.id.layoutGeneralSettings);
                LinearLayout serverList = findViewById(R.id.layoutServerSettings);

                // Swap layoutGeneralSettings & layoutServerSettings
                contentList.setVisibility(View.GONE);
                serverList.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            // The seventh tap raises the count from 6 to 7, passes the > 6 test, resets the count
            // to 0 and flips debug mode. Both sub-flags are cleared on every flip.
            case R.id.tv_settings_title:
                // Secret trigger: 7 clicks on the title toggle debug options
                debugClickCount++;
                if (debugClickCount > 6) {
                    debugClickCount = 0;
                    debugEnabled = !debugEnabled;
                    getSharedPreferences(StringDecoder.decode(-551204108882704L), MODE_PRIVATE)
                       .edit().putBoolean(StringDecoder.decode(-551255648490256L), debugEnabled).apply();
                    // Reset sub-switches when toggling the whole debug mode
                    getSharedPreferences(StringDecoder.decode(-551315778032400L), MODE_PRIVATE)
                       .edit().putBoolean(StringDecoder.decode(-551367317639952L), false).apply();
                    getSharedPreferences(StringDecoder.decode(-551436037116688L), MODE_PRIVATE)
                       .edit().putBoolean(StringDecoder.decode(-551487576724240L), false).apply();
                    Toast.makeText(this,
                        debugEnabled ? StringDecoder.decode(-551564886135568L) : StringDecoder.decode(-551646490514192L),
                        Toast.LENGTH_SHORT).show();
                    // Port labels are refreshed first, then the debug rows. Both methods re-read
                    // the flag just written.
                    refreshDebugPorts();
                    loadDebugSettings();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(StringDecoder.decode(-544615629050640L), StringDecoder.decode(-544688643494672L));

        // The receiver is registered before setContentView. Views it looks up return null until
        // the layout is set.
        if (modeReceiver == null) {
            modeReceiver = new ModeReceiver();
            IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(-544727298200336L));
            LocalBroadcaster.getInstance(this).registerReceiver(modeReceiver, intentFilter);
        }

        setContentView(R.layout.layout_activity_settings);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_settings_title).setOnClickListener(this);
        findViewById(R.id.rowServerSelect).setOnClickListener(this);

        appHelper = AppConfig.getInstance(getApplicationContext());

        ConstraintLayout toolbar = findViewById(R.id.toolbar);
        toolbar.setPadding(0, AppUtils.getStatusBarHeight(), 0, 0);

        SwitchCompat switchAutoBrightness = findViewById(R.id.switch_auto_brightness_controller);
        if (switchAutoBrightness != null) {
            switchAutoBrightness.setChecked(Preference.isAutoBrightnessEnabled(getApplicationContext()));
            switchAutoBrightness.setOnCheckedChangeListener(new AutoBrightnessSwitchListener(this));
        }

        SwitchCompat switchNotificationController = findViewById(R.id.switch_notification_controller);
        if (switchNotificationController != null) {
            getApplicationContext();
            Preference.getFlag(StringDecoder.decode(-545607766496016L));
            switchNotificationController.setChecked(true);
            switchNotificationController.setOnCheckedChangeListener(new NotificationSwitchListener(this));
        }

        updateServerDescription();

        RadioGroup serverOptionGroup = findViewById(R.id.radioGroupServerOptions);
        // The stored region is checked before the listener is attached, so the initial selection
        // never reaches serverOptionListener.
        serverOptionGroup.check(AppAccountManager.isSpecialRegion() ? R.id.radioButtonChina : R.id.radioButtonGlobal);
        serverOptionGroup.setOnCheckedChangeListener(serverOptionListener);

        Logger.debug(StringDecoder.decode(-546045853160208L), StringDecoder.decode(-546118867604240L));
        RadioButton globalRadioButton = findViewById(R.id.radioButtonGlobal);
        globalRadioButton.setText(AppUtils.replacePlaceholders(getString(R.string.glidex_5_1_17), new String[]{StringDecoder.decode(-546226241786640L), StringDecoder.decode(-546312141132560L)},
                new String[]{getString(R.string.glidex_10_1_1), getString(R.string.glidex_1_1_98)}));
        RadioButton chinaRadioButton = findViewById(R.id.radioButtonChina);
        chinaRadioButton.setText(AppUtils.replacePlaceholders(getString(R.string.glidex_5_1_17), new String[]{StringDecoder.decode(-546363680740112L), StringDecoder.decode(-546449580086032L)},
                new String[]{getString(R.string.glidex_10_1_2), getString(R.string.glidex_1_1_97)}));

        serverManager = ServerManager.getInstance(getApplicationContext());
        // Register callback to receive port updates
        serverManager.callback = nsdStateCallback;

        Logger.debug(StringDecoder.decode(-546501119693584L), StringDecoder.decode(-546574134137616L));
        switchNsdController = findViewById(R.id.switch_nsd_controller);
        // The listener is attached before the stored states are restored below. Each restore that
        // changes a control's state therefore runs the same start/stop path as a user tap.
        switchNsdController.setOnCheckedChangeListener(checkedChangeListener);
        switchNsdController.setOnClickListener(new NsdSwitchClickListener(this));

        checkBoxMirror = findViewById(R.id.checkBox_mirror);
        checkBoxExtender = findViewById(R.id.checkBox_extender);
        checkBoxMirror.setOnCheckedChangeListener(checkedChangeListener);
        checkBoxExtender.setOnCheckedChangeListener(checkedChangeListener);

        textViewMirror = findViewById(R.id.textView_mirror);
        textViewMirror.setOnClickListener(new MirrorLabelClickListener(this));
        textViewExtender = findViewById(R.id.textView_extender);
        textViewExtender.setOnClickListener(new ExtenderLabelClickListener(this));

        textViewMirrorDebug = findViewById(R.id.textView_mirror_debug);
        textViewExtenderDebug = findViewById(R.id.textView_extender_debug);

        Logger.debug(StringDecoder.decode(-548124617331472L), StringDecoder.decode(-548197631775504L));
        if (switchNsdController != null) {
            boolean enable = Preference.getBoolean(getApplicationContext(), StringDecoder.decode(-548300710990608L));
            String tag = StringDecoder.decode(-548373725434640L);
            DebugTrace.appendDecodedAndLog(-548446739878672L, new StringBuilder(), enable, tag);
            // The switch is restored before the check boxes. When a check box then fires,
            // applyOption already sees the switch as checked and can start its service.
            switchNsdController.setChecked(enable);
        }
        if (checkBoxMirror != null) {
            boolean enable = Preference.getBoolean(getApplicationContext(), StringDecoder.decode(-548635718439696L));
            String tag = StringDecoder.decode(-548665783210768L);
            DebugTrace.appendDecodedAndLog(-548738797654800L, new StringBuilder(), enable, tag);
            checkBoxMirror.setChecked(enable);
        }
        if (checkBoxExtender != null) {
            boolean enable = Preference.getBoolean(getApplicationContext(), StringDecoder.decode(-548923481248528L));
            String tag = StringDecoder.decode(-548962135954192L);
            DebugTrace.appendDecodedAndLog(-549035150398224L, new StringBuilder(), enable, tag);
            checkBoxExtender.setChecked(enable);
        }

        // Initialize debug port display
        refreshDebugPorts();

        // Load debug settings visibility
        loadDebugSettings();
    }

    @Override
    public void onDestroy() {
        Logger.info(StringDecoder.decode(-544856147219216L), StringDecoder.decode(-544929161663248L));
        if (modeReceiver != null) {
            LocalBroadcaster.getInstance(this).unregisterReceiver(modeReceiver);
            modeReceiver = null;
        }
        // The identity check keeps a newer instance's callback in place. For example, on
        // recreation the new onCreate can run before the old onDestroy.
        if (serverManager != null && serverManager.callback == nsdStateCallback) {
            serverManager.callback = null;
        }
        super.onDestroy();
    }

    /**
     * Runs after onCreate has set the layout. It reopens the server list if onSaveInstanceState
     * recorded it as visible.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Logger.info(StringDecoder.decode(-545216924472080L), StringDecoder.decode(-545289938916112L));
        super.onRestoreInstanceState(savedInstanceState);

        boolean showServerSettings = savedInstanceState.getBoolean(StringDecoder.decode(-545388723163920L));
        LinearLayout contentList = findViewById(R.id.layoutGeneralSettings);
        LinearLayout serverList = findViewById(R.id.layoutServerSettings);
        if (showServerSettings) {
            contentList.setVisibility(View.GONE);
            serverList.setVisibility(View.VISIBLE);
        } else {
            contentList.setVisibility(View.VISIBLE);
            serverList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.info(StringDecoder.decode(-544972111336208L), StringDecoder.decode(-545045125780240L));
        super.onSaveInstanceState(outState);
        LinearLayout serverList = findViewById(R.id.layoutServerSettings);
        // Saves which panel is visible under the key that onRestoreInstanceState reads back.
        outState.putBoolean(StringDecoder.decode(-545131025126160L), serverList.getVisibility() == View.VISIBLE);
    }

    /**
     * An inner class, so it reads the activity's views and calls its methods directly.
     */
    public class ModeReceiver extends BroadcastReceiver {
        public ModeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or an empty action is logged and dropped. Only the single action
            // compared below is acted on.
            if (intent == null) {
                Logger.error(StringDecoder.decode(-543181109973776L), StringDecoder.decode(-543254124417808L));
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                Logger.error(StringDecoder.decode(-543507527488272L), StringDecoder.decode(-543580541932304L));
                return;
            }

            Logger.debug(StringDecoder.decode(-543838239970064L), StringDecoder.decode(-543911254414096L) + action);
            if (StringDecoder.decode(-544104527942416L).equals(action)) {
                boolean needForceEnd = intent.getBooleanExtra(StringDecoder.decode(-544233376961296L), false);
                String tag = StringDecoder.decode(-544319276307216L);
                DebugTrace.appendDecodedAndLog(-544392290751248L, new StringBuilder(), needForceEnd, tag);
                // On a forced end, the description is refreshed for the new region and back is
                // pressed. This closes the server list if it is open, or finishes the screen
                // otherwise.
                if (needForceEnd) {
                    updateServerDescription();
                    onBackPressed();
                } else {
                    RadioButton globalRadioBtn = findViewById(R.id.radioButtonGlobal);
                    RadioButton chinaRadioBtn = findViewById(R.id.radioButtonChina);
                    // Checking the button for the current region fires serverOptionListener. That
                    // listener finds the selection matching the region and returns without a
                    // dialog.
                    if (AppAccountManager.isSpecialRegion()) {
                        chinaRadioBtn.setChecked(true);
                    } else {
                        globalRadioBtn.setChecked(true);
                    }
                }
            }
        }
    }
}
