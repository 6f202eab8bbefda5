/*
 * Shows a status screen whose texts, image and buttons depend on permission and notification
 * checks that are re-evaluated on every resume. onCreate sets the layout, registers
 * permissionReceiver with the LocalBroadcast instance for App.appContext, and wires the toolbar
 * and four buttons. onDestroy unregisters that same receiver before calling super.
 * refreshStatusViews reads the checks through AppPermissions and AppUtils and switches visibility
 * so that exactly one of the developer-options, general-settings and notification-settings buttons
 * is visible in each state.
 */
package com.teltario.glidex.ui.gallery;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.AppUtils;
import unnamed.AppSettingsClickListener;
import unnamed.CommonUtils;
import unnamed.CrossDeviceClickListener;
import unnamed.ConnectionManager;
import unnamed.LocalBroadcast;
import unnamed.NavigationClickListener;
import unnamed.Logger2;
import unnamed.AppPermissions;
import unnamed.ReceiverDispatcher;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;

public class GalleryActivity extends FullStatusBarActivity {

    public static final int DEFAULT_STATE = 0;
    /**
     * Kept in a field so onCreate registers and onDestroy unregisters the same instance.
     */
    public final ReceiverDispatcher permissionReceiver = new ReceiverDispatcher(this, 26);
    /**
     * A single listener instance shared by the developer-options, general-settings and
     * notification-settings buttons, attached in onCreate.
     */
    public final CrossDeviceClickListener buttonClickListener = new CrossDeviceClickListener(this);

    static {
        StringDecoder.decode(-1101249768303019528L);
    }

    /**
     * Recomputes the screen from the current permission state; onResume calls it, so changes made
     * in system settings show up when the user returns. It looks every view up again on each call,
     * so it must run only after setContentView.
     */
    public final void refreshStatusViews() {
        Logger2.logInfo(StringDecoder.decode(-1101249252906944008L), StringDecoder.decode(-1101249321626420744L));
        TextView linking_title = findViewById(R.id.text_title_linking);
        TextView textview_device_linking = findViewById(R.id.text_device_linking);
        linking_title.setText(R.string.glidex_17_1_47);
        textview_device_linking.setText(ConnectionManager.getDeviceName());

        // The warning strip uses GONE, so it takes no layout space when hasPermission is true.
        findViewById(R.id.permission_warning).setVisibility(AppPermissions.hasPermission(App.appContext)? View.GONE : View.VISIBLE);

        // Both checks must pass; for example, hasAllPermissions true but isPermissionGranted false
        // still leads to the no-permission branch below.
        boolean permissionOK = AppPermissions.hasAllPermissions(getApplicationContext()) && AppUtils.isPermissionGranted(getApplicationContext());
        boolean isNotificationOK = AppUtils.isNotificationSetupOk(getApplicationContext());

        String tag = StringDecoder.decode(-1101249373166028296L);
        StringBuilder builder = new StringBuilder();
        // Appends both flags into one builder and logs it under tag; this only logs and does not
        // change either flag.
        StringBuilderUtils.appendBoolean(-1101249441885505032L, builder, permissionOK);
        CommonUtils.appendBoolAndLog(-1101249656633869832L, builder, isNotificationOK, tag);

        ImageView mGalleryImg = findViewById(R.id.gallery_img);
        // btng and titleb look up the same ids as textview_device_linking and linking_title, so
        // they refer to the views already set above.
        TextView btng = findViewById(R.id.text_device_linking);
        TextView descb = findViewById(R.id.text_private_description);
        TextView titleb = findViewById(R.id.text_title_linking);
        Button btn_custom_set = findViewById(R.id.btn_general_settings);
        Button btn_notify_set = findViewById(R.id.btn_notification_settings);
        Button btn_dev = findViewById(R.id.btn_developer_options);

        // INVISIBLE rather than GONE keeps each hidden view's layout space, so the layout does not
        // shift between states.
        if(permissionOK) {
            descb.setVisibility(View.INVISIBLE);
            btng.setText(ConnectionManager.getDeviceName());
            btng.setVisibility(View.VISIBLE);
            btn_custom_set.setVisibility(View.INVISIBLE);
            // With permissions in place, notification setup decides the follow-up button:
            // notification settings while setup is incomplete, developer options once it is done.
            if(isNotificationOK){
                btn_notify_set.setVisibility(View.INVISIBLE);
                btn_dev.setVisibility(View.VISIBLE);
            } else {
                btn_notify_set.setVisibility(View.VISIBLE);
                btn_dev.setVisibility(View.INVISIBLE);
            }
        } else {
            // In this branch the title set above is overwritten with the no-permission text, and
            // the device name is hidden.
            if (titleb != null) {
                titleb.setText(R.string.glidex_2_1_25);
            }
            mGalleryImg.setImageResource(R.drawable.img_nopermission);
            descb.setText(R.string.glidex_17_1_68);
            descb.setVisibility(View.VISIBLE);
            btng.setVisibility(View.INVISIBLE);
            btn_custom_set.setVisibility(View.VISIBLE);
            btn_notify_set.setVisibility(View.INVISIBLE);
            btn_dev.setVisibility(View.INVISIBLE);

        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101248548532307464L), StringDecoder.decode(-1101248617251784200L));
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_gallery);

        IntentFilter intentFilter = new IntentFilter();
        StringBuilderUtils.addActions(-1101248874949821960L, intentFilter, -1101249008093808136L);
        // Registered on the LocalBroadcast for App.appContext; onDestroy unregisters through the
        // same context.
        LocalBroadcast.getInstance(App.appContext).registerReceiver(permissionReceiver, intentFilter);

        Logger2.logInfo(StringDecoder.decode(-1101249136942827016L), StringDecoder.decode(-1101249205662303752L));
        MaterialToolbar toolbar = findViewById(R.id.gallery_toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        Button buttonAppSettings = findViewById(R.id.btn_app_settings);
        //button for setting the app info page
        buttonAppSettings.setOnClickListener(new AppSettingsClickListener(this));

        Button btnDev = findViewById(R.id.btn_developer_options);
        btnDev.setOnClickListener(buttonClickListener);

        Button buttonCustomSetting = findViewById(R.id.btn_general_settings);
        buttonCustomSetting.setOnClickListener(buttonClickListener);


        Button btnNotify = findViewById(R.id.btn_notification_settings);
        btnNotify.setOnClickListener(buttonClickListener);

    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101248655906489864L), StringDecoder.decode(-1101248724625966600L));
        // Unregisters before super.onDestroy so the receiver, which was built with this activity,
        // stops receiving once the activity is gone.
        LocalBroadcast.getInstance(App.appContext).unregisterReceiver(permissionReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101248767575639560L), StringDecoder.decode(-1101248836295116296L));
        refreshStatusViews();
    }


}
