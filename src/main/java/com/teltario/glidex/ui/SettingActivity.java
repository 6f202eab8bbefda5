/*
 * Settings screen with three rows. About and General each open their own activity with a slide-in
 * animation. Edit Profile opens a URL, sends a profile log request, or opens the login screen,
 * depending on AccountSessionState.enabled and the region. A local broadcast receiver for one
 * action is registered in onCreate and released in onDestroy before super.onDestroy runs. The
 * toolbar's navigation button is handled by SettingNavigationListener, and back presses apply a
 * custom page transition.
 */
package com.teltario.glidex.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.Logger2;
import unnamed.ServerRequestLog;
import unnamed.AppConstants;
import unnamed.StringDecoder;
import unnamed.SettingNavigationListener;
import unnamed.ActionConstants;
import unnamed.AppUtils;
import unnamed.ActionReceiver;
import unnamed.LogUploader;
import unnamed.AccountSessionState;
import unnamed.LocalBroadcast;
import unnamed.AppAccountManager;
import unnamed.LogConstants;

public class SettingActivity extends FullStatusBarActivity implements View.OnClickListener {
    public ActionReceiver settingsReceiver;

    static {
        StringDecoder.decode(-1101545283527820808L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101544149656454664L), StringDecoder.decode(-1101544218375931400L));
        setContentView(R.layout.layout_activity_setting);
        MaterialToolbar toolbar = findViewById(R.id.setting_topAppBar);
        toolbar.setNavigationOnClickListener(new SettingNavigationListener(this));
        findViewById(R.id.rowAbout).setOnClickListener(this);
        findViewById(R.id.rowEditProfile).setOnClickListener(this);
        findViewById(R.id.rowGeneral).setOnClickListener(this);
        // The null check stops a second receiver from being registered if the field is already
        // set. The field is assigned only here.
        if (settingsReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(-1101544257030637064L));
            settingsReceiver = new ActionReceiver(this, 24);
            LocalBroadcast.getInstance(this).registerReceiver(settingsReceiver, intentFilter);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101544437419263496L), StringDecoder.decode(-1101544506138740232L));
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, and then the page transition is overridden.
        super.onBackPressed();
        Logger2.logMessage(StringDecoder.decode(-1101544836851222024L), StringDecoder.decode(-1101544905570698760L));
        AppUtils.overridePageTransition(this);
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101544544793445896L), StringDecoder.decode(-1101544613512922632L));
        try {
            // Unregistering happens before super.onDestroy. Any exception is logged and not
            // rethrown, so destruction continues.
            if (settingsReceiver != null) {
                LocalBroadcast.getInstance(this).unregisterReceiver(settingsReceiver);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101544656462595592L), StringDecoder.decode(-1101544725182072328L), e);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rowAbout:
                intent = new Intent(App.appContext, AboutActivity.class);
                // 268435456 is 0x10000000, the value of Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(268435456);
                startActivity(intent);
                // Called right after startActivity so the slide animation applies to this
                // transition.
                overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                break;
            case R.id.rowEditProfile:
                // When AccountSessionState.enabled is true, a special region opens a URL and other regions
                // log and send the profile request. Both paths return early, so the login screen
                // opens only when the flag is false.
                if (AccountSessionState.enabled) {
                    if (AppAccountManager.isSpecialRegion()) {
                        AppUtils.openUrl(this, StringDecoder.decode(-1101544965700240904L));
                        return;
                    } else {
                        LogUploader logUploader = LogUploader.getInstance(App.appContext);
                        ServerRequestLog.logLoginEvent(this, logUploader.isNetworkConnected, StringDecoder.decode(-1101545107434161672L), StringDecoder.decode(-1101545176153638408L));
                        // The log request carries the profile key, the log type and whether the
                        // region is the special one.
                        String profileKey = AppConstants.editProfileKey;
                        boolean specialRegion = AppAccountManager.isSpecialRegion();
                        logUploader.sendFlaggedLog(profileKey, LogConstants.type, specialRegion);
                        return;
                    }
                }
                AppUtils.openLoginActivity(this, ActionConstants.loginAction);
                break;
            case R.id.rowGeneral:
                intent = new Intent(App.appContext, GeneralSettingsActivity.class);
                intent.setFlags(268435456);
                startActivity(intent);
                overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                break;
        }
    }
}
