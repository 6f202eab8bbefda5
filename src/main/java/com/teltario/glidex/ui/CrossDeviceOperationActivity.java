package com.teltario.glidex.ui;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.NavigationClickListener;
import unnamed.CrossDeviceClickListener;
import unnamed.DeviceManager;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.AccountSessionState;
import unnamed.AppUtils;
import unnamed.AppPermissions;
import unnamed.ReceiverDispatcher;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;

/**
 * Shows the state of a cross-device feature and the buttons needed to set it up.
 */
public class CrossDeviceOperationActivity extends FullStatusBarActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Replaced in onCreate by the intent extra, or by a fallback mode when that extra is missing
     * or empty.
     */
    public String operationMode = StringDecoder.decode(-1103316755673957896L);

    public final CrossDeviceClickListener clickListener = new CrossDeviceClickListener(this);

    public TextView titleText;

    public Button developerOptionsButton;

    public final ReceiverDispatcher deviceReceiver =
            new ReceiverDispatcher(this, 16);

    static {
        StringDecoder.decode(-1103319508747994632L);
        StringDecoder.decode(-1103319633302046216L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_device_operation);

        operationMode = getIntent().getStringExtra(StringDecoder.decode(-1101287151698363912L));

        // isEmpty covers both a missing extra (null) and an empty string. Without this fallback,
        // the equals calls in bindViews and updateStatusViews would throw on null.
        if (TextUtils.isEmpty(operationMode)) {
            operationMode = StringDecoder.decode(-1103316905997813256L);
        }

        Logger2.logMessage(StringDecoder.decode(-1103316927472649736L),
                StringDecoder.decode(-1103317052026701320L) + operationMode);

        Logger2.logMessage(StringDecoder.decode(-1103317820825847304L),
                StringDecoder.decode(-1103317945379898888L));

        IntentFilter intentFilter =
                new IntentFilter();
        StringBuilderUtils.addAction(-1103317966854735368L, intentFilter, -1103318099998721544L)
                ;
        // Registered on the application context here and unregistered in onDestroy, so each
        // registration is paired with exactly one removal.
        LocalBroadcast.getInstance(App.appContext)
                .registerReceiver(deviceReceiver, intentFilter);

        // bindViews runs here and again in onResume, so on first start it runs twice. It must stay
        // safe to repeat: it re-finds views and re-sets the same listener each time.
        bindViews();
    }


        /**
         * Binds UI elements such as toolbar, buttons, and views.
         * Sets up click listeners and initializes UI based on current mode.
         */
    public final void bindViews() {
        Logger2.logMessage(StringDecoder.decode(-1103318228847740424L),
                StringDecoder.decode(-1103318353401792008L));
        Toolbar toolbar = (MaterialToolbar) findViewById(R.id.top_app_bar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // A mode that matches none of these leaves the toolbar title from the layout.
        if (operationMode.equals(StringDecoder.decode(-1101288659231884808L))) {
            toolbar.setTitle(R.string.glidex_15_27_148);
        } else if (operationMode.equals(StringDecoder.decode(-1101286962719802888L))) {
            toolbar.setTitle(R.string.glidex_15_27_82);
        } else if (operationMode.equals(StringDecoder.decode(-1101287121633592840L))) {
            toolbar.setTitle(R.string.glidex_16_2_45);
        } else if (operationMode.equals(StringDecoder.decode(-1101287280547382792L))) {
            toolbar.setTitle(R.string.glidex_5_3_1);
        }

        titleText = findViewById(R.id.text_title);

        TextView infoText = findViewById(R.id.text_device_info);
        infoText.setText(DeviceManager.getDeviceName());

        Logger2.logMessage(StringDecoder.decode(-1103318542380353032L),
                StringDecoder.decode(-1103318666934404616L));
        // This image is only the default for the mode. updateStatusViews runs afterwards and may
        // replace it, so it must keep running last.
        ImageView img = findViewById(R.id.home_img_private);
        if (operationMode.equals(StringDecoder.decode(-1101288659231884808L))) {
            img.setImageResource(R.drawable.img_homepage_app_streaming);
        } else if (operationMode.equals(StringDecoder.decode(-1101286962719802888L))) {
            img.setImageResource(R.drawable.img_homepage_mirror);
        } else if (operationMode.equals(StringDecoder.decode(-1101287121633592840L))) {
            img.setImageResource(R.drawable.img_homepage_extend);
        } else if (operationMode.equals(StringDecoder.decode(-1101287280547382792L))) {
            img.setImageResource(R.drawable.img_homepage_unify);
        }

        Button graphicsDriverButton = findViewById(R.id.btn_developer_options);
        // Kept in a field because updateStatusViews reads it. It is assigned before that call, so
        // moving updateStatusViews earlier would hit a null button.
        developerOptionsButton = graphicsDriverButton;
        graphicsDriverButton.setOnClickListener(clickListener);

        Button openAppButton = findViewById(R.id.btn_login);
        openAppButton.setOnClickListener(clickListener);

        Button generalSettingsButton = findViewById(R.id.btn_general_settings);
        generalSettingsButton.setOnClickListener(clickListener);

        Button notificationSettingsButton = findViewById(R.id.btn_notification_settings);
        notificationSettingsButton.setOnClickListener(clickListener);

        // Must come after all views and listeners are bound, because it overrides visibility,
        // texts and the image set above.
        updateStatusViews();
    }

        /**
         * Updates UI elements based on permission and notification states.
         */
    public final void updateStatusViews() {
        // Both checks must pass. If either fails, the screen falls back to the no-permission
        // layout.
        boolean hasPermission = AppPermissions.hasDeviceControlPermissions(getApplicationContext()) &&
                AppUtils.isPermissionGranted(getApplicationContext());
        boolean isNotificationOk = AppUtils.isNotificationSetupOk(getApplicationContext());
        String tag = StringDecoder.decode(-1103318868797867528L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendLabeled(-1103318993351919112L, builder, hasPermission);
        StringBuilderUtils.appendLabeled(-1103319208100283912L, builder, isNotificationOk);
        Logger2.logInfo(tag,
                builder.append(StringDecoder.decode(-1103319319769433608L)).append(AccountSessionState.enabled).toString());

        ImageView imgView = findViewById(R.id.home_img_private);
        TextView deviceInfoText = findViewById(R.id.text_device_info);
        TextView privateDescText = findViewById(R.id.text_private_description);
        Button generalSettingsButton = findViewById(R.id.btn_general_settings);
        Button notificationSettingsButton = findViewById(R.id.btn_notification_settings);
        Button openAppButton = findViewById(R.id.btn_login);

        // Without permission, general settings is the only button shown and every other action is
        // hidden.
        if (!hasPermission) {
            // titleText is assigned in bindViews, so the null guards only matter if this runs
            // before binding.
            if (titleText != null) titleText.setText(R.string.glidex_2_1_25);
            imgView.setImageResource(R.drawable.img_nopermission);
            privateDescText.setText(R.string.glidex_17_1_68);
            privateDescText.setVisibility(View.VISIBLE);
            deviceInfoText.setVisibility(View.INVISIBLE);
            generalSettingsButton.setVisibility(View.VISIBLE);
            notificationSettingsButton.setVisibility(View.INVISIBLE);
            openAppButton.setVisibility(View.INVISIBLE);
            developerOptionsButton.setVisibility(View.INVISIBLE);
        } else {
            // The private app view is used only in one mode, and only while AccountSessionState.enabled is
            // false.
            boolean shouldShowPrivateAppView = false;
            if (operationMode.equals(StringDecoder.decode(-1101288659231884808L))) {
                if (!AccountSessionState.enabled) {
                    shouldShowPrivateAppView = true;
                }
            }

            if (titleText != null) {
                if (operationMode.equals(StringDecoder.decode(-1103319457208387080L))) {
                    titleText.setText(R.string.glidex_17_1_48);
                } else {
                    titleText.setText(R.string.glidex_17_1_47);
                }
            }

            generalSettingsButton.setVisibility(View.INVISIBLE);

            // Notification setup takes priority over the remaining states. This branch returns
            // early, leaving notification settings as the only visible action.
            if (!isNotificationOk) {
                privateDescText.setVisibility(View.INVISIBLE);
                deviceInfoText.setText(DeviceManager.getDeviceName());
                deviceInfoText.setVisibility(View.VISIBLE);
                notificationSettingsButton.setVisibility(View.VISIBLE);
                openAppButton.setVisibility(View.INVISIBLE);
                developerOptionsButton.setVisibility(View.INVISIBLE);
                return;
            }

            notificationSettingsButton.setVisibility(View.INVISIBLE);

            if (shouldShowPrivateAppView) {
                if (titleText != null) titleText.setVisibility(View.INVISIBLE);
                imgView.setImageResource(R.drawable.img_app_streaming);
                privateDescText.setText(R.string.glidex_15_66_03);
                privateDescText.setVisibility(View.VISIBLE);
                deviceInfoText.setVisibility(View.INVISIBLE);
                openAppButton.setVisibility(View.VISIBLE);
                developerOptionsButton.setVisibility(View.INVISIBLE);
            } else {
                if (titleText != null) titleText.setVisibility(View.VISIBLE);
                privateDescText.setVisibility(View.INVISIBLE);
                deviceInfoText.setText(DeviceManager.getDeviceName());
                deviceInfoText.setVisibility(View.VISIBLE);
                openAppButton.setVisibility(View.INVISIBLE);
                // The developer button is shown in every mode except one. This branch leaves its
                // visibility unchanged for that mode.
                if (!operationMode.equals(StringDecoder.decode(-1103319482978190856L))) {
                    developerOptionsButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }


        /**
         * Handles activity destruction.
         * Unregisters the broadcast receiver.
         */
    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1103317146515981832L),
                StringDecoder.decode(-1103317271070033416L));
        super.onDestroy();
        // Unregistering matches the registration in onCreate. It runs after super.onDestroy.
        LocalBroadcast.getInstance(App.appContext).unregisterReceiver(deviceReceiver);
    }

        /**
         * Handles back button press.
         * Closes the activity with animation.
         */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Logger2.logMessage(StringDecoder.decode(-1103317636142253576L),
                StringDecoder.decode(-1103317760696305160L));
        // Called after super.onBackPressed so this slide replaces the default exit animation.
        overridePendingTransition(R.anim.horizontal_slide_stay, R.anim.right_slide_out);
    }

        /**
         * Handles activity pause state.
         * Logs the paused state.
         */
    @Override
    public final void onPause() {
        Logger2.logMessage(StringDecoder.decode(-1103317477228463624L),
                StringDecoder.decode(-1103317601782515208L));
        super.onPause();
    }

        /**
         * Handles activity resume state.
         * Refreshes UI elements.
         */
    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1103317314019706376L),
                StringDecoder.decode(-1103317438573757960L));

        // Re-binding on every resume picks up permission or notification changes made in system
        // settings while the screen was hidden.
        bindViews();
    }

}
