/*
 * Shows a help screen with a toolbar and a list of FAQ strings from a resource array. The first
 * entry of that array is filled in with app-specific strings before display. Item clicks go to
 * ItemClickHandler together with the shared AppConfig. A back press applies a page transition
 * after the default handling, and configuration changes re-apply the guideline positions from
 * resources.
 */
package com.teltario.glidex.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ListView;

import androidx.constraintlayout.widget.Guideline;

import com.teltario.glidex.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.AppAccountManager;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.HelpCenterAdapter;
import unnamed.HelpCenterBackClickListener;
import unnamed.ItemClickHandler;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class HelpCenterActivity extends FullStatusBarActivity {

    static {
        StringDecoder.decode(-1101285871798109704L);
    }

    public final void onCreate(Bundle savedInstanceState) {
        Logger2.logMessage(StringDecoder.decode(-1101285115883865608L), StringDecoder.decode(-1101285197488244232L));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        AppConfig appConfig = AppConfig.getInstance(this);
        MaterialToolbar toolbar = findViewById(R.id.help_center_topAppBar);

        toolbar.setNavigationOnClickListener(new HelpCenterBackClickListener(this));
        ListView help_center_list_view = findViewById(R.id.lsv_help);
        String[] content = getResources().getStringArray(R.array.HelpCenterFAQ);
        // The three tokens in the first entry are replaced pairwise by the three strings given.
        // The first replacement depends on AppAccountManager.isSpecialRegion.
        String refactorContent = AppUtils.replaceAll(content[0],new String[] { StringDecoder.decode(-1101285236142949896L), StringDecoder.decode(-1101285291977524744L), StringDecoder.decode(-1101285343517132296L) }, new String[] { getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1), getString(R.string.glidex_3_1_110), getString(R.string.glidex_3_1_111) });
        // Written back into the same array, so the adapter below sees the filled-in text.
        content[0] = refactorContent;
        // The same array is passed for both arguments.
        HelpCenterAdapter adapter = new HelpCenterAdapter(this, content, content);
        help_center_list_view.setAdapter(adapter);
        help_center_list_view.setOnItemClickListener(new ItemClickHandler(1, this, appConfig));
    }

    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101285425121510920L), StringDecoder.decode(-1101285506725889544L));
        super.onDestroy();
    }

    public final void onBackPressed() {
        // The transition override runs after the default back handling, which finishes the
        // activity when no other callback takes the press.
        super.onBackPressed();
        Logger2.logMessage(StringDecoder.decode(-1101285730064188936L), StringDecoder.decode(-1101285811668567560L));
        AppUtils.overridePageTransition(this);
    }

    /**
     * Called only for configuration changes the activity handles itself, so the layout is not
     * reinflated. The guideline percents can differ by resource qualifier, so they must be read
     * again and applied by hand. getFloat needs the dimen entries to be float-typed values, and
     * the true flag resolves references to them.
     */
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.logMessage(StringDecoder.decode(-1101285549675562504L), StringDecoder.decode(-1101285631279941128L));
        TypedValue guidelineLeftTv = new TypedValue();
        getResources().getValue(R.dimen.guideline_left_size, guidelineLeftTv, true);
        float guidelineLeftPercent = guidelineLeftTv.getFloat();
        TypedValue guidelineRightTv = new TypedValue();
        getResources().getValue(R.dimen.guideline_right_size, guidelineRightTv, true);
        float guidelineRightPercent = guidelineRightTv.getFloat();
        Guideline guidelineLeft = findViewById(R.id.GuidelineLeft);
        guidelineLeft.setGuidelinePercent(guidelineLeftPercent);
        Guideline guidelineRight = findViewById(R.id.GuidelineRight);
        guidelineRight.setGuidelinePercent(guidelineRightPercent);
    }
}
