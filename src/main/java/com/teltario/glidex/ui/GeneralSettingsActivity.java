/*
 * Hosts a settings screen that switches between a main list and three sub-pages. Each page is a
 * fragment added to R.id.fragment_container and pushed on the back stack. currentPage holds the
 * key of the page on screen. It comes from an intent extra, falls back to the first page, survives
 * recreation through the saved-state bundle, and decides the toolbar title through updateTitle.
 * Clicks in onClick either route to showPage for a sub-page or leave for another screen.
 */
package com.teltario.glidex.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.filetransfer.FavoriteDeviceFragment;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.AppUtils;
import unnamed.BackPressedCallback;
import unnamed.BackStackListener;
import unnamed.CommonUtils;
import unnamed.GeneralSettingsFragment;
import unnamed.Logger2;
import unnamed.NavigationClickListener;
import unnamed.NotificationSettingsFragment;
import unnamed.ServiceSettingsFragment;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.TitleClickListener;

public class GeneralSettingsActivity extends FullStatusBarActivity implements View.OnClickListener {

    static {
        StringDecoder.decode(-1101255141307106824L);
    }

    /**
     * Set in onCreate before any page is shown, and showPage relies on it, so showPage must not
     * run before onCreate.
     */
    public androidx.fragment.app.FragmentManager fragmentManager;
    public String currentPage;
    public int currentIndex = 0;
    public boolean featureEnabled = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger2.logMessage(StringDecoder.decode(-1101250399663212040L), StringDecoder.decode(-1101250502742427144L));
        setContentView(R.layout.layout_activity_general_settings);

        Logger2.logInfo(StringDecoder.decode(-1101251580779218440L), StringDecoder.decode(-1101251683858433544L));
        fragmentManager = getSupportFragmentManager();

        // Read once from a private preferences file, and false when the key is absent.
        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(-1101251705333270024L), Context.MODE_PRIVATE);
        featureEnabled = prefs.getBoolean(StringDecoder.decode(-1101251756872877576L), false);

        Logger2.logInfo(StringDecoder.decode(-1101251817002419720L), StringDecoder.decode(-1101251920081634824L));
        // The activity is passed as lifecycle owner, so the dispatcher drops this callback once
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 3));

        fragmentManager.addOnBackStackChangedListener(new BackStackListener(this));
        MaterialToolbar toolbar = findViewById(R.id.general_topAppBar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        toolbar.setOnClickListener(new TitleClickListener(this));

        // A missing or empty extra falls back to the same key that showPage treats as the first
        // page, and that page also pops the whole back stack.
        currentPage = getIntent().getStringExtra(StringDecoder.decode(-1101250541397132808L));
        if (TextUtils.isEmpty(currentPage)) {
            currentPage = StringDecoder.decode(-1101250592936740360L);
        }

        // After recreation the fragment manager restores its own fragments and back stack, so
        // showing the page again would add a second copy. In that case currentPage and the title
        // come from onRestoreInstanceState, which runs after onCreate.
        if (savedInstanceState == null) {
            showPage(currentPage);
        }
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101250696015955464L), StringDecoder.decode(-1101250799095170568L));
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        Logger2.logMessage(StringDecoder.decode(-1101250842044843528L), StringDecoder.decode(-1101250945124058632L));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Logger2.logMessage(StringDecoder.decode(-1101250983778764296L), StringDecoder.decode(-1101251086857979400L));
        super.onSaveInstanceState(outState);

        // Saved so onRestoreInstanceState can restore the page name and title after recreation.
        outState.putString(StringDecoder.decode(-1101251172757325320L), currentPage);
    }

    @Override
    public final void onRestoreInstanceState(Bundle inState) {
        Logger2.logMessage(StringDecoder.decode(-1101251224296932872L), StringDecoder.decode(-1101251327376147976L));
        super.onRestoreInstanceState(inState);

        // Runs after onCreate, so the saved value replaces the one read from the intent. A bundle
        // without the key yields the given default instead.
        currentPage = inState.getString(StringDecoder.decode(-1101251172757325320L), StringDecoder.decode(-1101251477700003336L));
        updateTitle(currentPage);
    }

    /**
     * Three page keys map to their own titles, and any other key, the first page included, gets
     * the default title. The toolbar is looked up again on each call rather than kept in a field.
     */
    public final void updateTitle(String page) {
        MaterialToolbar toolbar = findViewById(R.id.general_topAppBar);

        if (page.equals(StringDecoder.decode(-1101253728262866440L))) {
            toolbar.setTitle(R.string.glidex_2_3_1);
        } else if (page.equals(StringDecoder.decode(-1101254299493516808L))) {
            toolbar.setTitle(R.string.glidex_5_1_13);
        } else if (page.equals(StringDecoder.decode(-1101255042522859016L))) {
            toolbar.setTitle(R.string.glidex_17_1_51);
        } else {
            toolbar.setTitle(R.string.glidex_5_1_2);
        }
    }

    /**
     * currentPage and the title are updated before any transaction, so they change even for a key
     * that matches no branch, and such a key adds no fragment. Each page is added over the current
     * one rather than replacing it, and each add is its own back-stack entry under a null name, so
     * popping removes one page at a time.
     */
    public final void showPage(String page) {
        String tag = StringDecoder.decode(-1101251967326275080L);
        StringBuilderUtils.appendAndLog(-1101252070405490184L, new StringBuilder(), page, tag);
        currentPage = page;

        updateTitle(page);

        if (page.equals(StringDecoder.decode(-1101250592936740360L))) {
            // The first page clears the whole back stack before it is shown
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragment_container, GeneralSettingsFragment.class, null, StringDecoder.decode(-1101252628751238664L))
                    .addToBackStack(null)
                    .commit();
        } else if (page.equals(StringDecoder.decode(-1101253728262866440L))) {
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragment_container, NotificationSettingsFragment.class, null, StringDecoder.decode(-1101252731830453768L))
                    .addToBackStack(null)
                    .commit();
        } else if (page.equals(StringDecoder.decode(-1101254299493516808L))) {
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragment_container, ServiceSettingsFragment.class, null, StringDecoder.decode(-1101252856384505352L))
                    .addToBackStack(null)
                    .commit();
        } else if (page.equals(StringDecoder.decode(-1101255042522859016L))) {
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragment_container, FavoriteDeviceFragment.class, null, StringDecoder.decode(-1101252959463720456L))
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each of these three rows shows a sub-page. The second argument to logInfoAndGet is the
        // same constant that showPage and updateTitle compare for that page.
        if (id == R.id.rowNotificationSettings) {

            showPage(CommonUtils.logInfoAndGet(-1101253590823912968L, -1101253728262866440L, StringDecoder.decode(-1101253487744697864L)));

        } else if (id == R.id.rowServiceSettings) {

            showPage(CommonUtils.logInfoAndGet(-1101254183529399816L, -1101254299493516808L, StringDecoder.decode(-1101254080450184712L)));

        } else if (id == R.id.rowFavoriteSettings) {

            showPage(CommonUtils.logInfoAndGet(-1101254922263774728L, -1101255042522859016L, StringDecoder.decode(-1101254819184559624L)));

        } else if (id == R.id.rowAccessibilitySettings) {

            Logger2.logInfo(StringDecoder.decode(-1101254402572731912L), StringDecoder.decode(-1101254505651947016L));
            // NEW_TASK starts the target in its own task, and EXCLUDE_FROM_RECENTS keeps that task
            // out of the recent-apps list.
            Intent intent = new Intent(StringDecoder.decode(-1101254647385867784L));
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == R.id.rowDeveloperSettings) {

            Logger2.logInfo(StringDecoder.decode(-1101253852816918024L), StringDecoder.decode(-1101253955896133128L));
            AppUtils.openDebugActivity(this, 2);
        }
    }
}
