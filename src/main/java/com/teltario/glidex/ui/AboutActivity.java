/*
 * Shows the about screen: the app version, the region-dependent terms text, and rows that open the
 * privacy policy, the license agreement, account or region web pages, or the PC-linking screen. A
 * privacy-information panel lives in R.id.fragment_container, hosting a FeatureTypeFragment.
 * onClick shows it, and onBackPressed hides it before allowing the activity to close. The panel's
 * visibility is written in onSaveInstanceState and read back in onRestoreInstanceState under one
 * shared key, so an open panel survives recreation. onRequestPermissionsResult shows a permission
 * dialog only when a denial can no longer be re-asked.
 */
package com.teltario.glidex.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.NavigationClickListener;
import unnamed.TitleClickListener;
import unnamed.FeatureTypeFragment;
import unnamed.DialogActionCallback;
import unnamed.CallbackHub;
import unnamed.AppUtils;
import unnamed.AppAccountManager;
import unnamed.AppPermissions;
import unnamed.StringBuilderUtils;

public class AboutActivity extends FullStatusBarActivity implements View.OnClickListener{
    public int counter;
    public AboutActivity() {
        counter = 0;
    }

    static {
        StringDecoder.decode(-1103212168925333000L);
    }

    /**
     * Back first closes the privacy panel if it is open, so one press hides the panel and a second
     * press leaves the screen with the right-slide exit animation.
     */
    @Override
    public final void onBackPressed() {
        Logger2.logMessage(StringDecoder.decode(-1103211185377822216L), StringDecoder.decode(-1103211245507364360L));
        View fragment_container = findViewById(R.id.fragment_container);
        if(fragment_container.getVisibility() == View.VISIBLE)
        {
            fragment_container.setVisibility(View.GONE);
        }
        else{
            super.onBackPressed();
            overridePendingTransition(R.anim.horizontal_slide_stay, R.anim.right_slide_out);
        }
    }

    @Override
    public void onClick(View view) {
        ViewGroup privacyInfoRow;
        // Ids not listed here are ignored; only the six rows registered in onCreate reach this
        // method.
        switch (view.getId()) {
            case R.id.rowPrivacyInfo:
                //show the pull out panel
                privacyInfoRow = findViewById(R.id.fragment_container);
                privacyInfoRow.setVisibility(View.VISIBLE);
                return;
            // The policy and license rows open the same activity and write the same first extra
            // key, with 2 here and 1 for the license row; that value selects which document
            // appears, and only this row adds the second extra.
            case R.id.rowPP:
                Intent intent = new Intent(this, PrivacyPolicyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(-1101288384353977864L), 2);
                intent.putExtra(StringDecoder.decode(-1101288457368421896L), 1);
                startActivity(intent);
                return;
            case R.id.rowEULA:
                Intent eulaIntent = new Intent(this, PrivacyPolicyActivity.class);
                eulaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                eulaIntent.putExtra(StringDecoder.decode(-1101288384353977864L), 1);
                startActivity(eulaIntent);
                return;
            // Each of the two account pages is picked by AppAccountManager.isSpecialRegion(), the
            // same test onCreate uses to choose the terms wording.
            case R.id.rowAccount:
                AppUtils.openUrl(this, AppAccountManager.isSpecialRegion() ?
                        StringDecoder.decode(-1103211524680238600L) :
                        StringDecoder.decode(-1103211713658799624L));
                return;
            case R.id.aboutCnId:
                AppUtils.openUrl(this, StringDecoder.decode(-1103211898342393352L));
                return;
            case R.id.rowLinkPC:
                Intent intentLinkPC = new Intent(this, SynchronizeWindowsActivity.class);
                intentLinkPC.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentLinkPC);
                return;

        }
    }

    /**
     * Builds the screen, wires the toolbar and rows, and reveals region-only rows when
     * AppUtils.isCnSku() is true, leaving them hidden by default otherwise. It then attaches or
     * reconnects the privacy panel fragment.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1103209664959399432L), StringDecoder.decode(-1103209725088941576L));
        setContentView(R.layout.layout_activity_about);
        TextView tv_app_version = findViewById(R.id.tv_app_version);
        tv_app_version.setText(AppUtils.getVersionName());
        TextView termContent = findViewById(R.id.termsAndPolicyContentTv);
        // A placeholder inside the terms template is replaced with one of two region-specific
        // strings, so the displayed text changes with isSpecialRegion().
        CharSequence termsAndPolicy = AppUtils.replaceAll(
                getString(R.string.glidex_7_1_5), new String[]{StringDecoder.decode(-1103209763743647240L)},
                new String[]{
                        getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1)});
        termContent.setText(termsAndPolicy);
        MaterialToolbar toolbar = findViewById(R.id.about_topAppBar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        toolbar.setOnClickListener(new TitleClickListener(this));
        // Every id here must exist in the layout, otherwise findViewById returns null and
        // setOnClickListener throws.
        for (int row : new int[]{R.id.rowPrivacyInfo, R.id.rowPP, R.id.rowEULA, R.id.rowAccount, R.id.aboutCnId, R.id.rowLinkPC}) {
            findViewById(row).setOnClickListener(this);
        }

        // The title is filled in only for this build, in the same way as the terms text. The row
        // and the aboutCnId button stay at their layout visibility otherwise.
        ViewGroup privacyInfoRow = findViewById(R.id.rowPrivacyInfo);
        if(AppUtils.isCnSku())
        {
            TextView tvPrivacyInfo = privacyInfoRow.findViewById(R.id.title_privacy_info);
            tvPrivacyInfo.setText(AppUtils.replaceAll(App.context.getString(R.string.glidex_1_1_122), new String[]{StringDecoder.decode(-1103209819578222088L)}, new String[]{App.context.getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1)}));
            privacyInfoRow.setVisibility(View.VISIBLE);
        }

        if(AppUtils.isCnSku())
        {
            Button aboutCnId = findViewById(R.id.aboutCnId);
            aboutCnId.setVisibility(View.VISIBLE);
        }
        Logger2.logMessage(StringDecoder.decode(-1103212014306510344L), StringDecoder.decode(-1103212074436052488L));
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the fragment, but a restored
        // instance is created fresh, so its featureType callback field is empty and must be set
        // again. Returning here also avoids adding a second fragment to the container.
        FeatureTypeFragment uiFragment = (FeatureTypeFragment) fragmentManager.findFragmentById(R.id.fragment_container);
        if (uiFragment != null) {
            uiFragment.featureType = new CallbackHub(this, 0);
            return;
        }
        uiFragment = new FeatureTypeFragment();
        uiFragment.featureType = new CallbackHub(this, 0);
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, uiFragment, null); // 1: add operation
        transaction.setReorderingAllowed(true);
        transaction.commit();
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1103210085866194440L), StringDecoder.decode(-1103210145995736584L));
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.logMessage(StringDecoder.decode(-1103209875412796936L), StringDecoder.decode(-1103209935542339080L));
    }

    /**
     * Works out whether every requested permission was granted and whether any denial is final. A
     * denied permission for which the system no longer offers a rationale is treated as final, and
     * the loop stops at the first such one. Denials that can still be re-asked lead to no action
     * at all. An empty permissions array leaves isGrant true.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String decodedText = StringDecoder.decode(-1103210734406256136L);
        StringBuilderUtils.appendAndLog(-1103210794535798280L, new StringBuilder(), requestCode, decodedText);
        boolean isGrant = true;
        boolean neverAskAgain = false;
        for (int i = 0; i < permissions.length; i++) {
            // grantResults is read at the same index as permissions, so both arrays are assumed to
            // have equal length.
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isGrant = false;
                if (!shouldShowRequestPermissionRationale(permissions[i])) {
                    neverAskAgain = true;
                    break;
                }
            }
        }
        if (isGrant) {
            Logger2.logWarning(StringDecoder.decode(-1103210970629457416L), StringDecoder.decode(-1103211030758999560L));
        } else if (neverAskAgain) {
            // Only the final-denial case shows dialog type 2, which receives this activity through
            // the callback.
            DialogActionCallback dialogClickListenerCloud = new DialogActionCallback(this, 0);
            AppPermissions.createPermissionDialog(this, 2, dialogClickListenerCloud);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1103210455233381896L), StringDecoder.decode(-1103210515362924040L));
        View fragment_container = findViewById(R.id.fragment_container);
        // If the key is missing, the panel defaults to GONE, so the screen restores with the panel
        // closed.
        int i = savedInstanceState.getInt(StringDecoder.decode(-1103210334974297608L), View.GONE);
        fragment_container.setVisibility(i);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1103209987081946632L), StringDecoder.decode(-1103210047211488776L));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.logMessage(StringDecoder.decode(-1103210188945409544L), StringDecoder.decode(-1103210249074951688L));
        FrameLayout fragment_container = findViewById(R.id.fragment_container);
        // The same key is read in onRestoreInstanceState; changing one without the other loses the
        // panel state.
        outState.putInt(StringDecoder.decode(-1103210334974297608L), fragment_container.getVisibility());
    }
}
