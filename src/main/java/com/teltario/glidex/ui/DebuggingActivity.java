package com.teltario.glidex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.DialogStruct;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.Logger2;
import unnamed.NavigationClickListener;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.DialogView;

/**
 * Walks through enabling developer options and then USB debugging. Each row is enabled only while
 * its step is still pending.
 */
public class DebuggingActivity extends FullStatusBarActivity implements View.OnClickListener {

    public ViewGroup developerOptionsRow;
    public ViewGroup usbDebuggingRow;

    public DebuggingActivity() {
        StringDecoder.decode(-1103319762151065096L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1103319839460476424L),
                StringDecoder.decode(-1103319916769887752L));
        setContentView(R.layout.layout_activity_debugging);
        Logger2.logInfo(StringDecoder.decode(-1103320681274066440L),
                StringDecoder.decode(-1103320758583477768L));

        if (getIntent() != null) {
            getIntent().getIntExtra(StringDecoder.decode(-1103320810123085320L), 0);
        }

        developerOptionsRow = findViewById(R.id.developer_options_row);
        usbDebuggingRow = findViewById(R.id.usb_debugging_row);
        developerOptionsRow.setOnClickListener(this);
        usbDebuggingRow.setOnClickListener(this);
        findViewById(R.id.debugging_faq_button).setOnClickListener(this);

        try {
            // Each text is split at its separator into a title and a content part.
            String developerText = getString(R.string.glidex_2_1_9);
            int splitIndex = -1;

            // Worked example: if the separator is found at index 5, the title is characters 0 to 5
            // and the content starts at 7. The character right after the separator is dropped.
            if (developerText.contains(StringDecoder.decode(-1103320853072758280L))) {
                splitIndex = developerText.indexOf(StringDecoder.decode(-1103320861662692872L));
            } else if (developerText.contains(StringDecoder.decode(-1103320870252627464L))) {
                splitIndex = developerText.indexOf(StringDecoder.decode(-1103320878842562056L));
            } else if (AppConstants.constantStringR.equals(
                    StringDecoder.decode(-1103320887432496648L))
                    && developerText.contains(StringDecoder.decode(-1103320900317398536L))) {
                splitIndex = developerText.indexOf(StringDecoder.decode(-1103320913202300424L));
                // In this case the cut moves one place right, so the title keeps one more
                // character and the content starts one later.
                splitIndex += 1;
            }

            // If no separator is found, the title and content views keep their layout text.
            if (splitIndex != -1) {
                String developerTitle = developerText.substring(0, splitIndex + 1);
                String developerContent = developerText.substring(splitIndex + 2);
                TextView developerTitleView = findViewById(R.id.debugging_developer_options_title);
                developerTitleView.setText(developerTitle);

                TextView developerContentView = findViewById(R.id.debugging_developer_options_content);
                developerContentView.setText(developerContent);
            }

            String usbText = getString(R.string.glidex_2_1_12);
            splitIndex = -1;

            if (usbText.contains(StringDecoder.decode(-1103320926087202312L))) {
                splitIndex = usbText.indexOf(StringDecoder.decode(-1103320934677136904L));
            } else if (usbText.contains(StringDecoder.decode(-1103320943267071496L))) {
                splitIndex = usbText.indexOf(StringDecoder.decode(-1103320951857006088L));
            } else if (AppConstants.constantStringR.equals(
                    StringDecoder.decode(-1103320960446940680L))
                    && usbText.contains(StringDecoder.decode(-1103320973331842568L))) {
                splitIndex = usbText.indexOf(StringDecoder.decode(-1103320986216744456L));
                splitIndex += 1;
            }

            if (splitIndex != -1) {
                String usbTitle = usbText.substring(0, splitIndex + 1);
                String usbContent = usbText.substring(splitIndex + 2);
                TextView usbTitleView = findViewById(R.id.debugging_usb_debugging_title);
                usbTitleView.setText(usbTitle);

                TextView usbContentView = findViewById(R.id.debugging_usb_debugging_content);
                usbContentView.setText(usbContent);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103320999101646344L),
                    StringDecoder.decode(-1103321076411057672L), e);
        }

        MaterialToolbar toolbar = findViewById(R.id.debugging_topAppBar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

    }

    /**
     * Settings are re-read on every resume, so the rows reflect what the user just changed in
     * system settings.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1103319955424593416L),
                StringDecoder.decode(-1103320032734004744L));

        // A missing setting reads as 0 and counts as disabled. Only the value 1 counts as enabled.
        boolean adbDeveloperOptionsEnabled = Settings.Secure
                .getInt(getContentResolver(), StringDecoder.decode(-1101635443481298440L), 0) == 1;
        boolean adbEnabled = AppUtils.isAdbEnabled(this);
        String tag = StringDecoder.decode(-1103320329086748168L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendLabeled(-1103320406396159496L, builder, adbDeveloperOptionsEnabled);
        CommonUtils.appendAndLog(-1103320591079753224L, builder, adbEnabled, tag);

        // The developer row is actionable only while the setting is off. The USB row is actionable
        // only once developer options are on and ADB is still off.
        developerOptionsRow.setEnabled(!adbDeveloperOptionsEnabled);
        usbDebuggingRow.setEnabled(adbDeveloperOptionsEnabled && !adbEnabled);

        ImageView developerIcon = findViewById(R.id.developer_options_icon);
        TextView developerTitle = findViewById(R.id.developer_row_title);
        TextView developerState = findViewById(R.id.state_developer_row);
        TextView developerDescription = findViewById(R.id.developer_row_description);
        ImageView developerArrow = findViewById(R.id.developer_row_arrow);
        ImageView developerCheck = findViewById(R.id.developer_row_check);

        developerIcon.setEnabled(!adbDeveloperOptionsEnabled);
        developerTitle.setEnabled(!adbDeveloperOptionsEnabled);
        developerDescription.setEnabled(!adbDeveloperOptionsEnabled);
        // While a step is pending it shows its state text and arrow. Once done, only the check
        // mark shows.
        developerState.setVisibility(adbDeveloperOptionsEnabled ? View.INVISIBLE : View.VISIBLE);
        developerArrow.setVisibility(adbDeveloperOptionsEnabled ? View.INVISIBLE : View.VISIBLE);
        developerCheck.setVisibility(adbDeveloperOptionsEnabled ? View.VISIBLE : View.INVISIBLE);

        ImageView usbIcon = findViewById(R.id.usb_debugging_row_icon);
        TextView usbTitle = findViewById(R.id.usb_debugging_row_title);
        TextView usbState = findViewById(R.id.state_usb_debugging_row);
        TextView usbDescription = findViewById(R.id.usb_debugging_row_description);
        ImageView usbArrow = findViewById(R.id.usb_debugging_row_arrow);
        ImageView usbCheck = findViewById(R.id.usb_debugging_row_check);

        usbIcon.setEnabled(adbDeveloperOptionsEnabled && !adbEnabled);
        usbTitle.setEnabled(adbDeveloperOptionsEnabled && !adbEnabled);
        usbDescription.setEnabled(adbDeveloperOptionsEnabled && !adbEnabled);
        usbArrow.setEnabled(adbDeveloperOptionsEnabled && !adbEnabled);
        usbCheck.setEnabled(adbDeveloperOptionsEnabled && !adbEnabled);
        // These visibilities depend only on adbEnabled, not on whether developer options are on.
        usbState.setVisibility(adbEnabled ? View.INVISIBLE : View
                .VISIBLE);
        usbArrow.setVisibility(adbEnabled ? View.INVISIBLE : View.VISIBLE);
        usbCheck.setVisibility(adbEnabled ? View.VISIBLE : View
                .INVISIBLE);

    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1103320071388710408L),
                StringDecoder.decode(-1103320148698121736L));
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Logger2.logMessage(StringDecoder.decode(-1103320191647794696L),
                StringDecoder.decode(-1103320268957206024L));
        finish();
        overridePendingTransition(R.anim.horizontal_slide_stay, R.anim.right_slide_out);
    }

    /**
     * Dispatches by view id. Unknown ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.developer_options_row:
                Logger2.logInfo(StringDecoder.decode(-1103321166605370888L),
                        StringDecoder.decode(-1103321243914782216L));
                final Intent intent = new Intent(StringDecoder.decode(-1103321415713474056L));
                startActivity(intent);
                break;
            case R.id.usb_debugging_row:
                Logger2.logInfo(StringDecoder.decode(-1103321578922231304L),
                        StringDecoder.decode(-1103321656231642632L));
                // The USB row opens a hint dialog rather than starting a settings screen directly.
                DialogStruct userIdentityStruct = new DialogStruct();
                userIdentityStruct.functionName =
                        StringDecoder.decode(-1103321810850465288L);
                userIdentityStruct.title = getString(R.string.glidex_2_1_46);
                userIdentityStruct.fileDescription = getString(R.string.glidex_2_1_47);
                userIdentityStruct.positiveBtnTxt = getString(R.string.glidex_3_1_18);
                userIdentityStruct.imageResourceId = R.drawable.system_debug_hint;
                DialogView userIdentityDialog = new DialogView(this, userIdentityStruct);
                userIdentityDialog.show();
                break;
            case R.id.debugging_faq_button:
                Logger2.logInfo(StringDecoder.decode(-1103321913929680392L),
                        StringDecoder.decode(-1103321991239091720L));
                AppUtils.openUrl(this, getString(R.string.glidex_0_1_1));
                break;
            default:
                break;
        }
    }

}
