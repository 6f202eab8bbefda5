/*
 * Screen that shows two device-plan pages, exclusive and general, in a ViewPager2 with matching
 * tabs, plus a toolbar and a status button. onCreate inflates the layout, then calls
 * setupToolbarAndStatus and then setupPager. onConfigurationChanged re-inflates the same layout,
 * reapplies guideline percentages from resources and repeats both setup calls, because
 * setContentView replaces every view they had wired. selectedPageIndex picks the starting page: -1
 * lets the resolved plan type decide, and any other value is restored directly, with the
 * current-SKU hint shown only when that page fits the plan. The lifecycle callbacks log their
 * events.
 */
package com.teltario.glidex.billing;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.teltario.glidex.utils.Constants.DevicePlanType;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.DeviceEditionClickListener;
import unnamed.DeviceEditionNavigationListener;
import unnamed.DeviceEditionTabListener;
import unnamed.DevicePlanPageCallback;
import unnamed.DevicePlanPageTransformer;
import unnamed.DevicePlanPagerAdapter;
import unnamed.Logger2;
import unnamed.PointerTracker;
import unnamed.StringDecoder;

public class DeviceEditionActivity extends FullStatusBarActivity {

    static {
        // Decodes the class tag string; the result is unused.
        StringDecoder.decode(-1102266520205968904L);
    }

    /**
     * -1 means no page has been chosen, so setupPager picks one from the plan type; any other
     * value goes straight to setCurrentItem.
     */
    public int selectedPageIndex = -1;
    public static final int DEFAULT_PAGE_INDEX = 0;

    public TabLayout tabLayout;
    /**
     * One listener instance per activity, added again to each new TabLayout that setupPager finds
     * after a re-inflate.
     */
    public final DeviceEditionTabListener pageChangeListener = new DeviceEditionTabListener(this);
    /**
     * The same callback object is registered on every pager that setupPager sets up, including
     * after a configuration change.
     */
    public final DevicePlanPageCallback pageTransformerHolder = new DevicePlanPageCallback();

    public final void setupPager() {
        try {
            Logger2.logDebug(StringDecoder.decode(-1102265351974864392L), StringDecoder.decode(-1102265446464144904L));
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated with a null parent, so the pages get no layout params from a container and
            // are handed to the adapter as finished views.
            @SuppressLint("InflateParams") View exclusivePlanView = layoutInflater.inflate(R.layout.layout_device_exclusive_plan, null);
            @SuppressLint("InflateParams") View generalPlanView = layoutInflater.inflate(R.layout.layout_device_general_plan, null);

            // Page order matters: index 0 is the exclusive-plan view and index 1 the general-plan
            // view. The tab titles and the selection checks below assume this order.
            ArrayList<View> pages = new ArrayList<>();
            pages.add(exclusivePlanView);
            pages.add(generalPlanView);

            ViewPager2 pager = findViewById(R.id.info_pager);

            DevicePlanPageCallback pageCallback = pageTransformerHolder;
            pager.registerOnPageChangeCallback(pageCallback);
            DevicePlanPagerAdapter adapter = new DevicePlanPagerAdapter();
            adapter.pages = pages;
            pager.setAdapter(adapter);
            pager.setPageTransformer(new DevicePlanPageTransformer());

            ArrayList<String> tabTitles = new ArrayList<>();
            tabTitles.add(getString(R.string.glidex_3_1_111));
            tabTitles.add(getString(R.string.glidex_3_1_110));

            // The mediator makes one tab per pager page and keeps tab and page selection in step.
            // The title list goes to the third argument in the same order as the pages.
            tabLayout = findViewById(R.id.tab_layout);
            (new TabLayoutMediator(tabLayout, pager,
                    new PointerTracker(tabTitles))).attach();
            tabLayout.addOnTabSelectedListener(pageChangeListener);
            // A null ripple color removes the press ripple on the tabs.
            tabLayout.setTabRippleColor(null);

            // Example: with no stored index and a General plan, the pager opens on page 1; any
            // other plan opens page 0. In this branch the hint keeps its layout-defined
            // visibility.
            if (selectedPageIndex == -1) {
                if (AppUtils.resolvePlanType().equals(com.teltario.glidex.utils.Constants.DevicePlanType.General.planType)) {
                    // Passing false jumps straight to the page without the scroll animation.
                    pager.setCurrentItem(1, false);
                } else {
                    pager.setCurrentItem(DEFAULT_PAGE_INDEX, false);
                }
            } else {
                pager.setCurrentItem(this.selectedPageIndex, false);

                // The hint is shown for page 0 with a non-General plan, or for page 1 with a
                // General plan. Any index other than 0 or 1 leaves the hint as it is.
                if (selectedPageIndex == 0) {
                    if (AppUtils.resolvePlanType().equals(com.teltario.glidex.utils.Constants.DevicePlanType.General.planType)) {
                        findViewById(R.id.current_sku_hint).setVisibility(View.INVISIBLE);
                    } else {
                        findViewById(R.id.current_sku_hint).setVisibility(View.VISIBLE);
                    }
                } else if (selectedPageIndex == 1) {
                    if (AppUtils.resolvePlanType().equals(com.teltario.glidex.utils.Constants.DevicePlanType.General.planType)) {
                        findViewById(R.id.current_sku_hint).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.current_sku_hint).setVisibility(View.INVISIBLE);
                    }
                }
            }

        } catch (Exception ex) {
            // Any failure, such as a missing view, is only logged, so the screen can be left
            // partly set up.
            Logger2.logException(StringDecoder.decode(-1102265553838327304L), StringDecoder.decode(-1102265648327607816L), ex);
        }

    }

    /**
     * Wires the toolbar's navigation click and the status button. The button label is the
     * glidex_3_1_112 string with one decoded token replaced by the glidex_3_1_111 text, the same
     * string used for the first tab title.
     */
    public final void setupToolbarAndStatus() {
        ((MaterialToolbar) findViewById(R.id.device_edition_toolbar)).setNavigationOnClickListener(new DeviceEditionNavigationListener(this));

        Button currentStatusText = findViewById(R.id.device_status_text_view);
        currentStatusText.setText(AppUtils.replaceAll(getString(R.string.glidex_3_1_112),
                new String[]{StringDecoder.decode(-1102266438601590280L)},
                new String[]{getString(R.string.glidex_3_1_111)}));
        currentStatusText.setTextColor(App.appContext.getColor(R.color.blue_60_blue_40));
        currentStatusText.setOnClickListener(new DeviceEditionClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Logger2.logMessage(StringDecoder.decode(-1102266064939435528L), StringDecoder.decode(-1102266159428716040L));
        AppUtils.overridePageTransition(this);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        Logger2.logMessage(StringDecoder.decode(-1102264879528461832L), StringDecoder.decode(-1102264974017742344L) + newConfig);
        super.onConfigurationChanged(newConfig);
        try{
            // Re-inflating replaces every view, so the guidelines, toolbar, tabs and pager below
            // must all be set up again.
            setContentView(R.layout.layout_device_edition);
            final Guideline leftGuideline = findViewById(R.id.GuidelineLeft);
            TypedValue tvLeft = new TypedValue();
            // The guideline percentage is read as a float resource. Passing true resolves
            // references, so the values chosen for the new configuration take effect.
            getResources().getValue(R.dimen.device_edition_guideline_left_size, tvLeft, true);
            float left = tvLeft.getFloat();
            leftGuideline.setGuidelinePercent(left);

            final Guideline rightGuideline = findViewById(R.id.GuidelineRight);
            TypedValue tvRight = new TypedValue();
            getResources().getValue(R.dimen.device_edition_guideline_right_size, tvRight, true);
            float right = tvRight.getFloat();
            rightGuideline.setGuidelinePercent(right);
            // Same order as onCreate: toolbar and status first, then the pager.
            setupToolbarAndStatus();
            setupPager();
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1102265124341597704L), StringDecoder.decode(-1102265218830878216L), ex);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1102264613240489480L), StringDecoder.decode(-1102264707729769992L));
        setContentView(R.layout.layout_device_edition);
        setupToolbarAndStatus();
        setupPager();
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1102265927500482056L), StringDecoder.decode(-1102266021989762568L));
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger2.logMessage(StringDecoder.decode(-1102265798651463176L), StringDecoder.decode(-1102265893140743688L));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1102264746384475656L), StringDecoder.decode(-1102264840873756168L));
    }
}
