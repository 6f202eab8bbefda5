/*
 * Hosts a screen with a navigation drawer. A subclass's content goes into a stub inside a shared
 * drawer layout, and every drawer row sends its tap through one click handler to login, settings,
 * help, sharing, file transfer, camera and Bluetooth pairing screens. onCreate builds the layout,
 * wires the listeners and the drawer toggle, starts a worker thread and registers two broadcast
 * receivers; onDestroy removes the receivers and quits the thread. The account and Bluetooth
 * panels are redrawn from static session and pairing fields on resume and on configuration change.
 * parseAnnouncements filters a JSON announcement list by country, app version and login state, and
 * collects unseen notice keys in noticeIds for the notice-board row. Clicks and back presses share
 * a 400 ms debounce kept in MainActivity.lastResumeTime.
 */
package com.teltario.glidex.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.teltario.glidex.App;
import com.teltario.glidex.MainActivity;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.camera.SharedCamActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.ui.filetransfer.FileTransferActivity;
import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;
import com.teltario.glidex.utils.Constants;
import com.google.android.material.navigation.NavigationView;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.NavDrawerToggle;
import unnamed.ShowViewsRunnable;
import unnamed.NavDrawerReceiver;
import unnamed.AppConfig;
import unnamed.CommonUtils;
import unnamed.ServerRequestLog;
import unnamed.AppConstants;
import unnamed.DeepLinkHandler;
import unnamed.StringDecoder;
import unnamed.DialogActionCallback;
import unnamed.ReloadTask;
import unnamed.ActionConstants;
import unnamed.ProfileImageStorage;
import unnamed.AppUtils;
import unnamed.LogUploader;
import unnamed.AccountSessionState;
import unnamed.LocalBroadcast;
import unnamed.AppAccountManager;
import unnamed.AlertDialogShower;
import unnamed.AppPermissions;
import unnamed.PrefsHelper;
import unnamed.LogConstants;
import unnamed.BluetoothHolder;
import unnamed.ConnectActivity;
import unnamed.LogUtil;
import unnamed.AnalyticsUtils;

/**
 * Every view is found by id in the activity_setting base layout, so that layout must be set before
 * any lookup. onCreate and onConfigurationChanged both set it first.
 */
public class NavDrawerActivity
    extends FullStatusBarActivity
    implements View.OnClickListener {
    public static final int DEFAULT_TYPE;
    public AppConfig analytics;
    /**
     * Registered once with LocalBroadcast in onCreate as receiver kind 1. The null check there
     * prevents a second registration.
     */
    public NavDrawerReceiver localReceiver;
    public LogUploader accountManager;
    public AppAccountManager roleManager;
    /**
     * The background thread and its handler are created in onCreate, and the thread is quit in
     * onDestroy. The handler is bound to this thread's looper, so work posted through it runs off
     * the UI thread.
     */
    public HandlerThread workerThread = null;
    public Handler workerHandler = null;
    /**
     * Looked up again after each inflation of the base layout, because onConfigurationChanged
     * replaces the views. parseAnnouncements reads its visibility.
     */
    public ImageView noticeBoardIcon;
    public ImageView noticeDot;
    /**
     * Preference keys (a fixed prefix plus an announcement id) of qualifying announcements that
     * are not yet in the preferences file. Rebuilt by each parseAnnouncements call and walked by
     * the notice-board click.
     */
    public final ArrayList noticeIds = new ArrayList();
    public boolean pendingFlag = false;
    /**
     * Registered with the context in onCreate as receiver kind 0, using flag 2
     * (RECEIVER_EXPORTED).
     */
    public NavDrawerReceiver systemReceiver;

    static {
        DEFAULT_TYPE = 0;
        StringDecoder.decode(-1101389457819354632L);
    }

    /**
     * Reads an array of announcements from the JSON object in s. An announcement is kept only if
     * it passes, in order: a type check, a country include or exclude list, a field check, a
     * version and login check, and a page content check. Each kept announcement's key is either
     * queued in noticeIds or, if already stored, may cause the dot to be shown. Nothing is
     * returned.
     */
    public static void parseAnnouncements(final NavDrawerActivity navDrawerActivity, final String s) {
        final ArrayList noticeIds = navDrawerActivity.noticeIds;
        StringDecoder.decode(-1101386739105056264L);
        StringDecoder.decode(-1101386816414467592L);
        final FileWriter logWriter = Logger2.logWriter;
        try {
            // The stored country code wins, and only an empty one falls back to the device locale.
            // For example, an empty code on a device set to en_GB gives GB.
            String country = AppConstants.countryCode;
            if (country.isEmpty()) {
                country = Locale.getDefault().getCountry();
            }
            final JSONArray jsonArray = new JSONObject(s).getJSONArray(StringDecoder.decode(-1101386992508126728L));
            final SharedPreferences sharedPreferences = navDrawerActivity.getSharedPreferences(StringDecoder.decode(-1101387065522570760L), 0);
            // Cleared only after the JSON and its array have parsed. Malformed input throws before
            // this point and leaves the previous keys in place.
            noticeIds.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.decode(-1101387142831982088L));
                // optJSONObject returns null for a missing key. The getString call then throws,
                // and the catch below ends the whole parse, so the remaining announcements are not
                // read.
                final String string = optJSONObject.getString(StringDecoder.decode(-1101387202961524232L));
                // An announcement whose type matches none of these three values is skipped at
                // once.
                if (!string.equals(StringDecoder.decode(-1101387275975968264L)) && !string.equals(StringDecoder.decode(-1101387323220608520L))
                        && !string.equals(StringDecoder.decode(-1101387357580346888L))) {
                    continue;
                }
                if (string.equals(StringDecoder.decode(-1101387391940085256L))) {
                    // only kept when the current country is listed
                    final JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(-1101387426299823624L));
                    // listed starts false, so a missing or empty include list drops the
                    // announcement. With no list at all, it is shown in no country.
                    boolean listed = false;
                    if (optJSONArray != null) {
                        for (int j = 0; j < optJSONArray.length(); ++j) {
                            // JSONArray.get returns Object. String.equals matches only string
                            // entries, so a numeric entry never counts as the country.
                            if (country.equals(optJSONArray.get(j))) {
                                listed = true;
                                break;
                            }
                        }
                    }
                    if (!listed) {
                        continue;
                    }
                }
                else if (string.equals(StringDecoder.decode(-1101387460659561992L))) {
                    // skipped when the current country is listed
                    final JSONArray optJSONArray2 = optJSONObject.optJSONArray(StringDecoder.decode(-1101387495019300360L));
                    // This is the opposite rule: a missing or empty exclude list keeps the
                    // announcement in every country.
                    boolean listed = false;
                    if (optJSONArray2 != null) {
                        for (int k = 0; k < optJSONArray2.length(); ++k) {
                            if (country.equals(optJSONArray2.get(k))) {
                                listed = true;
                                break;
                            }
                        }
                    }
                    if (listed) {
                        continue;
                    }
                }
                // Announcements whose field equals this value are skipped entirely. All others go
                // on to the version and login checks.
                if (!jsonObject.getString(StringDecoder.decode(-1101387529379038728L)).equals(StringDecoder.decode(-1101387568033744392L))) {
                    final JSONObject optJSONObject2 = jsonObject.optJSONObject(StringDecoder.decode(-1101387589508580872L));
                    if (optJSONObject2.getString(StringDecoder.decode(-1101387653933090312L)).equalsIgnoreCase(StringDecoder.decode(-1101387705472697864L))) {
                        final JSONArray optJSONArray3 = optJSONObject2.optJSONArray(StringDecoder.decode(-1101387735537468936L));
                        String s3 = StringDecoder.decode(-1101387821436814856L);
                        // Takes the version string from the first entry where either checked field
                        // matches. found stays false when the array is missing or no entry
                        // matches, and the announcement is then dropped.
                        boolean found = false;
                        if (optJSONArray3 != null) {
                            for (int j = 0; j < optJSONArray3.length(); ++j) {
                                final JSONObject jsonObject2 = optJSONArray3.getJSONObject(j);
                                if (jsonObject2.getString(StringDecoder.decode(-1101387842911651336L)).equalsIgnoreCase(StringDecoder.decode(-1101387881566357000L))
                                        || jsonObject2.getString(StringDecoder.decode(-1101387915926095368L)).equalsIgnoreCase(StringDecoder.decode(-1101387954580801032L))) {
                                    s3 = jsonObject2.getString(StringDecoder.decode(-1101388001825441288L));
                                    found = true;
                                    break;
                                }
                            }
                        }
                        // Three conditions must all hold: an entry was found,
                        // AppUtils.isVersionNewer accepts the running app version against that
                        // entry's version, and either the field differs from this value or
                        // AccountSessionState.loggedIn is true.
                        if (found && AppUtils.isVersionNewer(AppUtils.getAppVersion(), s3)
                                && (!optJSONObject2.getString(StringDecoder.decode(-1101388079134852616L)).equalsIgnoreCase(StringDecoder.decode(-1101388113494590984L)) || AccountSessionState.loggedIn)) {
                            final JSONArray optJSONArray4 = jsonObject.optJSONArray(StringDecoder.decode(-1101388134969427464L));
                            // every page needs a text element; stops at the first page that does not qualify
                            boolean hasContent = false;
                            // A missing pages array throws here, and the catch ends the parse.
                            // hasContent is set after each passing page and is never reset. For
                            // pages [text page, page with no elements], the loop stops at the
                            // second page, yet hasContent stays true.
                            for (int n = 0; n < optJSONArray4.length(); ++n) {
                                final JSONObject jsonObject3 = optJSONArray4.getJSONObject(n);
                                final JSONArray optJSONArray5 = jsonObject3.optJSONArray(StringDecoder.decode(-1101388186509035016L));
                                if (optJSONArray5 == null || optJSONArray5.length() == 0) {
                                    break;
                                }
                                boolean hasText = false;
                                for (int k = 0; k < optJSONArray5.length(); ++k) {
                                    if (optJSONArray5.getJSONObject(k).getString(StringDecoder.decode(-1101388238048642568L))
                                            .equals(Constants.AnnouncementElementType.ElementTypeText.getType())) {
                                        hasText = true;
                                        break;
                                    }
                                }
                                // A page also fails when either of its two checked fields equals
                                // the given value. A failing page ends the scan.
                                if (jsonObject3.getString(StringDecoder.decode(-1101388289588250120L)).equals(StringDecoder.decode(-1101388315358053896L))
                                        || jsonObject3.getString(StringDecoder.decode(-1101388336832890376L)).equals(StringDecoder.decode(-1101388375487596040L))
                                        || !hasText) {
                                    break;
                                }
                                hasContent = true;
                            }
                            if (hasContent) {
                                final String string3 = jsonObject.getString(StringDecoder.decode(-1101388396962432520L));
                                // The key is a fixed prefix plus the announcement id. The
                                // notice-board click checks and stores keys of this form.
                                final String string4 = StringDecoder.decode(-1101388439912105480L) + string3;
                                // An unseen key is queued. ShowViewsRunnable kind 0 is posted only
                                // while the icon is GONE (8).
                                if (!sharedPreferences.contains(string4)) {
                                    noticeIds.add(string4);
                                    if (navDrawerActivity.noticeBoardIcon.getVisibility() == 8) {
                                        navDrawerActivity.runOnUiThread(new ShowViewsRunnable(navDrawerActivity, 0));
                                    }
                                }
                                else if (!PrefsHelper.getBoolean(navDrawerActivity.getApplicationContext(), string4)) {
                                    navDrawerActivity.runOnUiThread(new ShowViewsRunnable(navDrawerActivity, 1));
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            // Any failure, such as a missing key or a type mismatch, ends the loop. Keys queued
            // before the failure stay in noticeIds.
            Logger2.error(StringDecoder.decode(-1101388551581255176L), StringDecoder.decode(-1101388628890666504L), ex);
        }
    }

    /** Shows the message of an account broadcast that carried both of its flags (TaskRunner kind 5). */
    public static void onAccountResult(final NavDrawerActivity navDrawerActivity, final String message) {
        // runOnUiThread runs the toast at once when already on the UI thread and posts it
        // otherwise, so callers on any thread can use this method.
        navDrawerActivity.runOnUiThread(() -> android.widget.Toast.makeText(navDrawerActivity, message, android.widget.Toast.LENGTH_LONG).show());
    }

    /**
     * Clears the session and local account data before refreshing the drawer. The UI is then drawn
     * in its logged-out form whatever AccountSessionState.loggedIn holds.
     */
    public static void resetAccountState(final NavDrawerActivity navDrawerActivity) {
        Logger2.debug(StringDecoder.decode(-1101388753444718088L), StringDecoder.decode(-1101388830754129416L));
        AppAccountManager.clearSession();
        navDrawerActivity.accountManager.clearLocalData();
        navDrawerActivity.updateUserInfo(false);
    }

    /**
     * Builds the dialog offered when a device is paired and Bluetooth is on, with
     * DialogActionCallback kind 11 as its extra object. The AlertDialogShower instance is not
     * kept. Any exception while building it is logged and does not reach the click handler.
     */
    public final void showPcBtDialog() {
        try {
            final DialogStruct dialogStruct = new DialogStruct();
            dialogStruct.title = this.getString(R.string.sync_17_36_01);
            dialogStruct.functionName = StringDecoder.decode(-1101384552966702600L);
            dialogStruct.fileDescription = this.getString(R.string.sync_15_34_37);
            dialogStruct.negativeBtnTxt = this.getString(R.string.sync_17_40_04);
            dialogStruct.positiveBtnTxt = this.getString(R.string.sync_15_34_38);
            dialogStruct.extraObject = new DialogActionCallback(this, 11);
            new AlertDialogShower(this, dialogStruct);
        }
        catch (final Exception ex) {
            Logger2.error(StringDecoder.decode(-1101384617391212040L), StringDecoder.decode(-1101384694700623368L), ex);
        }
    }

    /**
     * Handles a configuration change in place. The base layout is inflated again, which replaces
     * every view, so listeners, the toggle, the account panel, the drawer width and the notice
     * view fields are all set up again, much as in onCreate. Receivers, the worker thread and the
     * singletons are left untouched.
     */
    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Logger2.logMessage(StringDecoder.decode(-1101377165622953480L), StringDecoder.decode(-1101377242932364808L));
        // super.setContentView sets the base drawer layout. The override below would instead try
        // to inflate into the stub.
        super.setContentView(R.layout.activity_setting);
        this.hideActionBarHomeUp();
        this.setupToolbarPadding();
        this.bindClickListeners();
        this.setupDrawerToggle();
        this.bindAccountListeners();
        // The new views start with layout defaults, so the account panel is filled here. onCreate
        // leaves this step to onResume.
        this.updateUserInfo(AccountSessionState.loggedIn);
        this.adjustNavViewWidth();
        // Fetched again because the old views were discarded with the previous layout.
        this.noticeBoardIcon = (ImageView)this.findViewById(R.id.ic_notice_board);
        this.noticeDot = (ImageView)this.findViewById(R.id.notice_dot);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        Logger2.logMessage(StringDecoder.decode(-1101373643749770760L), StringDecoder.decode(-1101373721059182088L));
        // The base layout goes in first through super, so the stub and drawer views exist for
        // every lookup that follows.
        super.setContentView(R.layout.activity_setting);
        final Context applicationContext = this.getApplicationContext();
        this.accountManager = LogUploader.getInstance(applicationContext);
        this.roleManager = AppAccountManager.getInstance(applicationContext);
        this.analytics = AppConfig.getInstance(applicationContext);
        this.hideActionBarHomeUp();
        this.setupToolbarPadding();
        this.bindClickListeners();
        this.setupDrawerToggle();
        this.bindAccountListeners();
        this.adjustNavViewWidth();
        this.noticeBoardIcon = (ImageView)this.findViewById(R.id.ic_notice_board);
        this.noticeDot = (ImageView)this.findViewById(R.id.notice_dot);
        (this.workerThread = new HandlerThread(StringDecoder.decode(-1101373759713887752L))).start();
        this.workerHandler = new Handler(this.workerThread.getLooper());
        final LogUploader accountManager = this.accountManager;
        // Uploading is turned on only when the uploader already reports a network connection.
        // Otherwise its setting is left as it was.
        if (accountManager.isNetworkConnected) {
            accountManager.setUploadEnabled(true);
        }
        // The null checks keep each receiver to a single registration. Both receivers are removed
        // in onDestroy.
        if (this.localReceiver == null) {
            final IntentFilter intentFilter = new IntentFilter();
            LogUtil.addActions(-1101373931512579592L, intentFilter, -1101374124786107912L);
            LogUtil.addActions(-1101374275109963272L, intentFilter, -1101374395369047560L);
            LogUtil.addActions(-1101374575757673992L, intentFilter, -1101374769031202312L);
            LogUtil.addActions(-1101374923650024968L, intentFilter, -1101375138398389768L);
            intentFilter.addAction(StringDecoder.decode(-1101375267247408648L));
            this.localReceiver = new NavDrawerReceiver(this, 1);
            LocalBroadcast.getInstance(this).registerReceiver(this.localReceiver, intentFilter);
        }
        if (this.systemReceiver == null) {
            final IntentFilter intentFilter2 = new IntentFilter();
            LogUtil.addActions(-1101375460520936968L, intentFilter2, -1101375623729694216L);
            intentFilter2.addAction(StringDecoder.decode(-1101375825593157128L));
            intentFilter2.addAction(StringDecoder.decode(-1101376010276750856L));
            // Flag 2 is Context.RECEIVER_EXPORTED, so matching broadcasts sent by other apps are
            // delivered as well.
            this.registerReceiver(this.systemReceiver = new NavDrawerReceiver(this, 0), intentFilter2, 2);
        }
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101376856385308168L), StringDecoder.decode(-1101376933694719496L));
        // An exception from either unregister call is caught and logged, so the worker thread
        // still quits and super.onDestroy still runs.
        try {
            if (this.systemReceiver != null) {
                this.unregisterReceiver(this.systemReceiver);
            }
            if (this.localReceiver != null) {
                LocalBroadcast.getInstance(this).unregisterReceiver(this.localReceiver);
            }
        }
        catch (final Exception ex) {
            Logger2.error(StringDecoder.decode(-1101376976644392456L), StringDecoder.decode(-1101377053953803784L), ex);
        }
        if (this.workerThread != null) {
            // quitSafely lets messages that are already due run, then stops the looper. Messages
            // posted afterwards are not delivered.
            this.workerThread.quitSafely();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger2.logMessage(StringDecoder.decode(-1101376637341976072L), StringDecoder.decode(-1101376714651387400L));
    }

    /**
     * Both panels are redrawn on every resume from the static session and pairing fields, so
     * changes made while this screen was hidden appear when it returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101376521377859080L), StringDecoder.decode(-1101376598687270408L));
        this.updateUserInfo(AccountSessionState.loggedIn);
        this.updateBluetoothState();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger2.logMessage(StringDecoder.decode(-1101376409708709384L), StringDecoder.decode(-1101376487018120712L));
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger2.logMessage(StringDecoder.decode(-1101376749011125768L), StringDecoder.decode(-1101376826320537096L));
    }

    /**
     * Inflates the given layout into the base layout's viewStub_main placeholder instead of
     * replacing the whole window. A ViewStub removes itself from the hierarchy when inflated. A
     * second call therefore finds no stub and throws NullPointerException unless the base layout
     * has been set again.
     */
    @Override
    public final void setContentView(final int layoutResource) {
        Logger2.logMessage(StringDecoder.decode(-1101376267974788616L), StringDecoder.decode(-1101376345284199944L));
        final ViewStub viewStub = (ViewStub)this.findViewById(R.id.viewStub_main);
        viewStub.setLayoutResource(layoutResource);
        viewStub.inflate();
    }

    /**
     * Sets the drawer width to a fraction of the screen width, read from a float dimen resource.
     * For a 1080-pixel screen and a value of 0.8, the drawer gets 864 pixels; the int cast
     * truncates any remainder. Failures such as a missing view are logged and leave the width
     * unchanged.
     */
    public final void adjustNavViewWidth() {
        Logger2.debug(StringDecoder.decode(-1101388877998769672L), StringDecoder.decode(-1101388955308181000L));
        try {
            final TypedValue typedValue = new TypedValue();
            this.getResources().getValue(R.dimen.navdrawer_guideline_right_size, typedValue, true);
            final float float1 = typedValue.getFloat();
            final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            ((NavigationView)this.findViewById(R.id.layout_navigationView)).getLayoutParams().width = (int)(displayMetrics.widthPixels * float1);
        }
        catch (final Exception ex) {
            Logger2.error(StringDecoder.decode(-1101389032617592328L), StringDecoder.decode(-1101389109927003656L), ex);
        }
    }

    /**
     * Both the account region and the login/logout text go to onClick, which checks
     * AccountSessionState.loggedIn at the moment of the tap.
     */
    public final void bindAccountListeners() {
        Logger2.logMessage(StringDecoder.decode(-1101385704017937928L), StringDecoder.decode(-1101385781327349256L) + AccountSessionState.loggedIn);
        ((View)this.findViewById(R.id.drawer_account_region)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.tv_loginout)).setOnClickListener((View.OnClickListener)this);
    }

    /**
     * Every drawer row and toolbar button is routed to onClick, which dispatches on the view id.
     * The title is set first. ReloadTask kind 5 for the drawer icon goes through runOnUiThread,
     * which runs it at once when already on the UI thread.
     */
    public final void bindClickListeners() {
        this.updateToolbarTitle();
        final ImageView imageView = (ImageView)this.findViewById(R.id.toolbar_left_imageView_drawer);
        this.runOnUiThread(new ReloadTask(imageView, 5));
        ((View)this.findViewById(R.id.toolbar_left_button)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.row_edit_profile)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.tv_function_setting)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.tv_permission_management)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.tv_about)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.row_help_center)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.row_subscription)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.image_login_qrcode)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.row_notice_board)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.row_promotion)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.row_invite)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.tv_upload_log)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.tv_shared_cam)).setOnClickListener((View.OnClickListener)this);
        this.findViewById(R.id.tv_file_transfer).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.tv_remote_file_access)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.tv_receive_history)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.layout_connect_pc_bt)).setOnClickListener((View.OnClickListener)this);
    }

    /**
     * Attaches a NavDrawerToggle and then syncs it by hand. The arrow is drawn fully open (1.0) or
     * closed (0.0) to match the start drawer. The content description is the close text while the
     * drawer is open and the open text while it is closed. 8388611 is Gravity.START.
     */
    public final void setupDrawerToggle() {
        Logger2.debug(StringDecoder.decode(-1101385317470881288L), StringDecoder.decode(-1101385394780292616L));
        final DrawerLayout drawerLayout = (DrawerLayout)this.findViewById(R.id.layout_activity_main);
        drawerLayout.setFitsSystemWindows(true);
        drawerLayout.setClipToPadding(false);
        // Pads the settings content by the status-bar height so it starts below the bar, because
        // the drawer layout fits system windows and does not clip to its padding.
        this.findViewById(R.id.layout_setting_general).setPadding(0, AppUtils.getStatusBarHeight(), 0, 0);
        final NavDrawerToggle navDrawerToggle = new NavDrawerToggle(this, drawerLayout);
        drawerLayout.addDrawerListener(navDrawerToggle);
        final DrawerLayout drawerLayout2 = navDrawerToggle.drawerLayout;
        if (drawerLayout2.isDrawerOpen(8388611)) {
            navDrawerToggle.setArrowProgress(1.0f);
        }
        else {
            navDrawerToggle.setArrowProgress(0.0f);
        }
        final int descRes = drawerLayout2.isDrawerOpen(8388611) ? navDrawerToggle.closeDescRes : navDrawerToggle.openDescRes;
        final boolean toggleActive = navDrawerToggle.toggleActive;
        final ActionBarDrawerToggle.Delegate delegate = navDrawerToggle.toggleDelegate;
        // toggleActive is switched on only when it is off and the delegate reports no visible
        // navigation. The up indicator is set in either case.
        if (!toggleActive && !delegate.isNavigationVisible()) {
            navDrawerToggle.toggleActive = true;
        }
        delegate.setActionBarUpIndicator(navDrawerToggle.arrowDrawable, descRes);
    }

    /**
     * Pushes the custom toolbar's content down by the status-bar height, then queues ReloadTask
     * kind 4 for the toolbar through runOnUiThread.
     */
    public final void setupToolbarPadding() {
        Logger2.debug(StringDecoder.decode(-1101385145672189448L), StringDecoder.decode(-1101385222981600776L));
        final ConstraintLayout constraintLayout = (ConstraintLayout)this.findViewById(R.id.custom_toolbar);
        constraintLayout.setPadding(0, AppUtils.getStatusBarHeight(), 0, 0);
        this.runOnUiThread(new ReloadTask((View)constraintLayout, 4));
    }

    /**
     * Hides the support action bar so only the custom toolbar is shown. When there is no action
     * bar, nothing happens.
     */
    public final void hideActionBarHomeUp() {
        Logger2.debug(StringDecoder.decode(-1101384832139576840L), StringDecoder.decode(-1101384909448988168L));
        try {
            final androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                // Home-as-up is marked as explicitly set, so a later default cannot turn the up
                // arrow back on. Only the DISPLAY_HOME_AS_UP bit (4) is cleared, and the other
                // display options are kept.
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.hide();
            }
        }
        catch (final Exception ex) {
            Logger2.error(StringDecoder.decode(-1101384969578530312L), StringDecoder.decode(-1101385046887941640L), ex);
        }
    }

    /**
     * Returns true only when the call changed the drawer, that is, when it opened a closed drawer
     * or closed an open one. A call that matches the current state returns false, and
     * onBackPressed relies on this to fall back to the normal back action.
     */
    public final boolean setDrawerOpen(final boolean b) {
        final String tag = StringDecoder.decode(-1101385489269573128L);
        CommonUtils.appendBoolAndLog(-1101385566578984456L, new StringBuilder(), b, tag);
        final DrawerLayout drawerLayout = (DrawerLayout)this.findViewById(R.id.layout_activity_main);
        if (b) {
            if (!drawerLayout.isDrawerOpen(8388611)) {
                // Opening with no start drawer in the layout throws IllegalArgumentException.
                // Closing with no start drawer just returns false.
                drawerLayout.openDrawer(8388611);
                return true;
            }
        }
        else {
            if (drawerLayout.isDrawerOpen(8388611)) {
                // The second argument animates the close.
                drawerLayout.closeDrawer(8388611, true);
                return true;
            }
        }
        return false;
    }

    /**
     * With true, both avatar views load the stored profile image under their keys. With false,
     * they get the bundled default images.
     */
    public final void updateAvatars(final boolean b) {
        final ImageView imageView = (ImageView)this.findViewById(R.id.image_avatar);
        final ImageView imageView2 = (ImageView)this.findViewById(R.id.toolbar_left_imageView_drawer);
        if (b) {
            ProfileImageStorage.loadProfileImage((Context)this, imageView, StringDecoder.decode(-1101386142104602120L));
            ProfileImageStorage.loadProfileImage((Context)this, imageView2, StringDecoder.decode(-1101386193644209672L));
        }
        else {
            imageView.setImageResource(R.drawable.asus_anywhere_myasus_default_profile);
            imageView2.setImageResource(R.drawable.ic_swicon_account);
        }
    }

    /**
     * Chooses one of four displays. Not paired shows only the no-pair group. Paired with the
     * adapter off shows the fail icon and the off message. Paired, on and with at least one
     * connection entry shows the connected text. Paired and on with no entries shows the error
     * text. Visibility 0 is VISIBLE and 8 is GONE.
     */
    public final void updateBluetoothState() {
        Logger2.logMessage(StringDecoder.decode(-1101386361147934216L), StringDecoder.decode(-1101386438457345544L));
        try {
            final ViewGroup pairedGroup = (ViewGroup) findViewById(R.id.bt_paired_state);
            final ViewGroup noPairGroup = (ViewGroup) findViewById(R.id.bt_no_pair_state);
            if (AppConstants.btPaired) {
                pairedGroup.setVisibility(0);
                noPairGroup.setVisibility(8);
                ((TextView)this.findViewById(R.id.tx_pc_bt_devices_name)).setText(AppConstants.btDeviceName);
                // getDefaultAdapter returns null on a device without Bluetooth. The call then
                // throws, the catch logs it, and the paired group stays visible with the device
                // name already set.
                final boolean enabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
                final ConcurrentHashMap connections = BluetoothHolder.getInstance(this.getApplicationContext()).connections;
                // A null map counts as not connected, the same as an empty one.
                final boolean connected = connections != null && connections.size() > 0;
                final ImageView removeIcon = (ImageView)this.findViewById(R.id.ic_remove_bt);
                final ImageView failIcon = (ImageView)this.findViewById(R.id.ic_bt_fail);
                final TextView errorText = (TextView)this.findViewById(R.id.tx_bt_paired_error_state);
                final TextView stateText = (TextView)this.findViewById(R.id.bt_connection_state);
                if (!enabled) {
                    removeIcon.setVisibility(8);
                    failIcon.setVisibility(0);
                    errorText.setVisibility(0);
                    errorText.setText(this.getResources().getString(R.string.sync_15_48_05));
                    stateText.setText(R.string.sync_15_48_13);
                    return;
                }
                removeIcon.setVisibility(0);
                failIcon.setVisibility(8);
                if (connected) {
                    errorText.setVisibility(8);
                    stateText.setText(R.string.sync_15_35_06);
                    return;
                }
                errorText.setVisibility(0);
                errorText.setText(this.getResources().getString(R.string.sync_15_48_03));
                stateText.setText(R.string.sync_15_48_13);
                return;
            }
            pairedGroup.setVisibility(8);
            noPairGroup.setVisibility(0);
        }
        catch (final Exception ex) {
            Logger2.error(StringDecoder.decode(-1101386532946626056L), StringDecoder.decode(-1101386610256037384L), ex);
        }
    }

    /**
     * Chooses the title string by AppAccountManager.isSpecialRegion. onClick makes the same choice
     * for the invite message.
     */
    public final void updateToolbarTitle() {
        Logger2.debug(StringDecoder.decode(-1101386245183817224L), StringDecoder.decode(-1101386322493228552L));
        ((TextView)this.findViewById(R.id.toolbar_textView_title)).setText(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1);
    }

    /**
     * With true, the panel shows the user name and email from AppConstants and the logout label.
     * With false, it shows placeholder text, a login prompt in the email line and the login label.
     * The avatars follow the same flag.
     */
    public final void updateUserInfo(final boolean b) {
        final String tag = StringDecoder.decode(-1101385918766302728L);
        CommonUtils.appendBoolAndLog(-1101385996075714056L, new StringBuilder(), b, tag);
        final TextView textView = (TextView)this.findViewById(R.id.user_name_txv);
        final TextView textView2 = (TextView)this.findViewById(R.id.user_email_txv);
        final TextView textView3 = (TextView)this.findViewById(R.id.tv_loginout);
        if (b) {
            textView.setText((CharSequence)AppConstants.userName);
            textView2.setText((CharSequence)AppConstants.userEmail);
            textView3.setText((CharSequence)this.getString(R.string.glidex_1_1_48));
        }
        else {
            textView.setText((CharSequence)this.getString(R.string.sync_15_34_01));
            // The login text is wrapped in two decoded strings and passed through Html.fromHtml,
            // so any tags in them are rendered rather than shown as text.
            textView2.setText((CharSequence)Html.fromHtml(StringDecoder.decode(-1101386103449896456L) + this.getString(R.string.glidex_1_1_44) + StringDecoder.decode(-1101386120629765640L)));
            textView3.setText((CharSequence)this.getString(R.string.glidex_1_1_44));
        }
        this.updateAvatars(b);
    }

    @Override
    public final void onBackPressed() {
        Logger2.debug(StringDecoder.decode(-1101377341716612616L), StringDecoder.decode(-1101377419026023944L));
        // Back is ignored when less than 400 ms have passed since the last recorded press or
        // click. The timestamp is refreshed even when the press is ignored, so presses 300 ms
        // apart are all ignored after the first.
        if (SystemClock.elapsedRealtime() - MainActivity.lastResumeTime < 400L) {
            MainActivity.lastResumeTime = SystemClock.elapsedRealtime();
            return;
        }
        MainActivity.lastResumeTime = SystemClock.elapsedRealtime();
        final ConstraintLayout constraintLayout = (ConstraintLayout)this.findViewById(R.id.layout_setting_general);
        // While the settings content is visible, back first closes an open drawer, and the default
        // back action runs only if setDrawerOpen(false) changed nothing. When the content is
        // missing or hidden, back only logs a warning and the activity stays.
        if (constraintLayout != null && constraintLayout.getVisibility() == 0) {
            if (!this.setDrawerOpen(false)) {
                super.onBackPressed();
            }
            return;
        }
        Logger2.warn(StringDecoder.decode(-1101377479155566088L), StringDecoder.decode(-1101377556464977416L));
    }

    /**
     * Dispatches each bound view by id inside one try, so an exception in any branch is logged
     * instead of crashing the activity.
     */
    @Override
    public void onClick(final View view) {
        final ArrayList noticeIds = this.noticeIds;
        // This debounce is shared with onBackPressed. A tap 250 ms after the reference time is
        // dropped and becomes the new reference, so a tap 250 ms after that is dropped too. A tap
        // 400 ms or more after the reference is handled.
        if (SystemClock.elapsedRealtime() - MainActivity.lastResumeTime < 400L) {
            MainActivity.lastResumeTime = SystemClock.elapsedRealtime();
            return;
        }
        MainActivity.lastResumeTime = SystemClock.elapsedRealtime();
        try {
            switch (view.getId()) {
                case R.id.drawer_account_region: {
                    Logger2.debug(StringDecoder.decode(-1101380446977967624L), StringDecoder.decode(-1101380524287378952L) + AccountSessionState.loggedIn);
                    // Starts login only when logged out. A tap while logged in does nothing here.
                    if (!AccountSessionState.loggedIn) {
                        AppUtils.openLoginActivity(this, ActionConstants.loginAction);
                    }
                    break;
                }
                case R.id.image_login_qrcode: {
                    Logger2.debug(StringDecoder.decode(-1101380232229602824L), StringDecoder.decode(-1101380309539014152L));
                    DeepLinkHandler.getInstance().startQrScan(this, StringDecoder.decode(-1101380425503131144L), null);
                    break;
                }
                case R.id.layout_connect_pc_bt: {
                    Logger2.logMessage(StringDecoder.decode(-1101383801347425800L), StringDecoder.decode(-1101383878656837128L) + AppConstants.btPaired);
                    // When paired and Bluetooth is off, asks the system to enable it, with the
                    // result returning under request code 113. When paired and Bluetooth is on,
                    // shows the paired-device dialog. When not paired, closes the drawer and shows
                    // ConnectActivity through the support fragment manager.
                    if (AppConstants.btPaired) {
                        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                            this.startActivityForResult(new Intent(StringDecoder.decode(-1101384063340430856L)), 113);
                            break;
                        }
                        this.showPcBtDialog();
                        break;
                    }
                    this.setDrawerOpen(false);
                    new ConnectActivity().show(this.getSupportFragmentManager(), StringDecoder.decode(-1101384269498861064L));
                    break;
                }
                case R.id.row_edit_profile: {
                    Logger2.debug(StringDecoder.decode(-1101378741875951112L), StringDecoder.decode(-1101378819185362440L));
                    // Logged in within the special region opens a web page. Logged in elsewhere
                    // records the action and sends a flagged log for the current user id. Logged
                    // out opens login.
                    if (AccountSessionState.loggedIn) {
                        if (AppAccountManager.isSpecialRegion()) {
                            AppUtils.openUrl((Context)this, StringDecoder.decode(-1101378935149479432L));
                            break;
                        }
                        ServerRequestLog.trackAction(this, this.accountManager.isNetworkConnected, StringDecoder.decode(-1101379076883400200L), StringDecoder.decode(-1101379154192811528L));
                        final LogUploader accountManager = this.accountManager;
                        final String userId = AppConstants.userId;
                        final boolean specialRegion = AppAccountManager.isSpecialRegion();
                        accountManager.sendFlaggedLog(userId, LogConstants.type, specialRegion);
                        break;
                    }
                    AppUtils.openLoginActivity(this, ActionConstants.loginAction);
                    break;
                }
                case R.id.row_help_center: {
                    Logger2.debug(StringDecoder.decode(-1101380043251041800L), StringDecoder.decode(-1101380120560453128L));
                    final Intent intent = new Intent((Context)this, HelpCenterActivity.class);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK. Several of the other screens opened
                    // below set the same flag.
                    intent.setFlags(268435456);
                    this.startActivity(intent);
                    break;
                }
                case R.id.row_invite: {
                    Logger2.debug(StringDecoder.decode(-1101381331741230600L), StringDecoder.decode(-1101381409050641928L));
                    final String inviteAction = AnalyticsUtils.inviteAction;
                    // Analytics event 70110 is logged before the share sheet opens.
                    this.analytics.startWorker(AnalyticsUtils.eventCategory, 70110, -1, inviteAction);
                    // The template's placeholder is replaced with the region's app title. The
                    // region's link is appended right after the message, with nothing in between.
                    final String message = AppUtils.replaceAll(this.getString(R.string.glidex_2_8_2), new String[] { StringDecoder.decode(-1101381490655020552L) },
                            new String[] { this.getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1) });
                    final String link = AppAccountManager.isSpecialRegion() ? StringDecoder.decode(-1101381546489595400L) : StringDecoder.decode(-1101381911561815560L);
                    final Intent intent2 = new Intent();
                    intent2.setAction(StringDecoder.decode(-1101382280929003016L));
                    intent2.putExtra(StringDecoder.decode(-1101382396893120008L), message + link);
                    intent2.setType(StringDecoder.decode(-1101382508562269704L));
                    // A chooser with a null title lets the user pick which app receives the text.
                    this.startActivity(Intent.createChooser(intent2, (CharSequence)null));
                    break;
                }
                case R.id.row_notice_board: {
                    Logger2.debug(StringDecoder.decode(-1101381069748225544L), StringDecoder.decode(-1101381147057636872L));
                    final SharedPreferences sharedPreferences = this.getSharedPreferences(StringDecoder.decode(-1101381254431819272L), 0);
                    // Each queued key that is not yet in this preferences file is saved as false
                    // through PrefsHelper before the board opens.
                    for (int i = 0; i < noticeIds.size(); ++i) {
                        if (!sharedPreferences.contains((String)noticeIds.get(i))) {
                            PrefsHelper.saveBoolean(this.getApplicationContext(), (String)noticeIds.get(i), false);
                        }
                    }
                    final Intent intent3 = new Intent(this.getApplication(), BulletinBoardActivity.class);
                    intent3.setFlags(268435456);
                    this.startActivity(intent3);
                    final AppConfig analytics = this.analytics;
                    final String noticeBoardAction = AnalyticsUtils.noticeBoardAction;
                    // Event 70107 is logged after the board activity has been started.
                    analytics.startWorker(AnalyticsUtils.eventCategory, 70107, -1, noticeBoardAction);
                    break;
                }
                case R.id.toolbar_left_button: {
                    Logger2.debug(StringDecoder.decode(-1101378535717520904L), StringDecoder.decode(-1101378613026932232L));
                    // Only opens the drawer. If it is already open, it stays as it is.
                    this.setDrawerOpen(true);
                    break;
                }
                case R.id.tv_about: {
                    Logger2.debug(StringDecoder.decode(-1101379884337251848L), StringDecoder.decode(-1101379961646663176L));
                    final Intent intent4 = new Intent((Context)this, AboutActivity.class);
                    intent4.setFlags(268435456);
                    this.startActivity(intent4);
                    break;
                }
                case R.id.tv_file_transfer: {
                    this.startActivity(new Intent((Context)this, FileTransferActivity.class));
                    break;
                }
                case R.id.tv_function_setting: {
                    Logger2.debug(StringDecoder.decode(-1101379261566993928L), StringDecoder.decode(-1101379338876405256L));
                    final Intent intent5 = new Intent((Context)this, GeneralSettingsActivity.class);
                    intent5.setFlags(268435456);
                    this.startActivity(intent5);
                    break;
                }
                case R.id.tv_loginout: {
                    Logger2.debug(StringDecoder.decode(-1101380726150841864L), StringDecoder.decode(-1101380803460253192L) + AccountSessionState.loggedIn);
                    // When logged out, the label starts login. When logged in, it shows the logout
                    // confirmation dialog built below.
                    if (!AccountSessionState.loggedIn) {
                        AppUtils.openLoginActivity(this, ActionConstants.loginAction);
                        break;
                    }
                    final DialogStruct dialogStruct = new DialogStruct();
                    dialogStruct.title = this.getString(R.string.glidex_17_1_19);
                    dialogStruct.functionName = StringDecoder.decode(-1101380962374043144L);
                    dialogStruct.fileDescription = this.getString(R.string.glidex_17_1_20);
                    dialogStruct.negativeBtnTxt = this.getString(R.string.glidex_1_1_47);
                    dialogStruct.positiveBtnTxt = this.getResources().getString(R.string.glidex_1_1_48);
                    new AlertDialogShower((Context)this, dialogStruct);
                    break;
                }
                case R.id.tv_permission_management: {
                    Logger2.debug(StringDecoder.decode(-1101379467725424136L), StringDecoder.decode(-1101379545034835464L));
                    final Intent intent6 = new Intent((Context)this, PermissionManagerActivity.class);
                    intent6.setFlags(268435456);
                    intent6.putExtra(StringDecoder.decode(-1101379695358690824L), StringDecoder.decode(-1101379738308363784L));
                    this.startActivity(intent6);
                    break;
                }
                case R.id.tv_receive_history: {
                    Logger2.debug(StringDecoder.decode(-1101383608073897480L), StringDecoder.decode(-1101383685383308808L));
                    final Intent intent7 = new Intent((Context)this, FileTransferHistoryActivity.class);
                    intent7.setFlags(268435456);
                    this.startActivity(intent7);
                    break;
                }
                case R.id.tv_remote_file_access: {
                    Logger2.debug(StringDecoder.decode(-1101383401915467272L), StringDecoder.decode(-1101383479224878600L));
                    this.startActivity(new Intent((Context)this, RemoteFileAccessActivity.class));
                    break;
                }
                case R.id.tv_shared_cam: {
                    Logger2.debug(StringDecoder.decode(-1101382727605601800L), StringDecoder.decode(-1101382804915013128L));
                    try {
                        // Opens the shared camera, with false in its boolean extra, only when the
                        // access permissions are held. Otherwise it opens the permission screen in
                        // a new task. This branch's own try logs failures with separate tags, and
                        // the break below still runs.
                        if (AppPermissions.hasAccessPermissions(App.appContext)) {
                            final Intent intent8 = new Intent((Context)this, SharedCamActivity.class);
                            intent8.putExtra(StringDecoder.decode(-1101382899404293640L), false);
                            this.startActivity(intent8);
                        }
                        else {
                            final Intent intent9 = new Intent((Context)this, PermissionManagerActivity.class);
                            intent9.putExtra(StringDecoder.decode(-1101382976713704968L), StringDecoder.decode(-1101383019663377928L));
                            intent9.setFlags(268435456);
                            this.startActivity(intent9);
                        }
                    }
                    catch (final Exception ex) {
                        Logger2.error(StringDecoder.decode(-1101383191462069768L), StringDecoder.decode(-1101383268771481096L), ex);
                    }
                    break;
                }
                case R.id.tv_upload_log: {
                    Logger2.debug(StringDecoder.decode(-1101382555806909960L), StringDecoder.decode(-1101382633116321288L));
                    // Opens the log-upload screen without the new-task flag, as the file transfer
                    // and remote access entries also do.
                    this.startActivity(new Intent((Context)this, UploadLogActivity.class));
                    break;
                }
                default: {
                    break;
                }
            }
        }
        catch (final Exception ex2) {
            // Failures from any branch end up here, such as a null Bluetooth adapter in the
            // pairing row.
            Logger2.error(StringDecoder.decode(-1101384402642847240L), StringDecoder.decode(-1101384479952258568L), ex2);
        }
    }
}
