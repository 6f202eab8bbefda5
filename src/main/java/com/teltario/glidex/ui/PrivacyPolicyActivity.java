/*
 * Shows either an EULA page or a privacy-policy page, chosen by an integer intent extra, and
 * records whether the user agrees. onCreate binds the views, reads the mode and a second "source"
 * extra from the intent, builds the text with clickable link spans, and adds a server-list
 * fragment to fragment_container. buildPolicyText composes the policy statement, refreshes
 * regionCode and, through getRegionLabel, decides whether the age checkbox shows. handleAgreement
 * reads the same two extras again, so onNewIntent replaces the stored intent before any later
 * read. Back presses first hide the fragment container, and its visibility is saved and restored
 * across recreation.
 */
package com.teltario.glidex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.DialogStruct;

import java.util.Locale;

import unnamed.AppAccountManager;
import unnamed.AlertDialogShower;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.CallbackHub;
import unnamed.CommonUtils;
import unnamed.ServerRequestLog;
import unnamed.DialogActionCallback;
import unnamed.Logger2;
import unnamed.PrefsHelper;
import unnamed.PrivacyPolicyClickListener;
import unnamed.PrivacyDisagreeClickListener;
import unnamed.PrivacyLinkListener;
import unnamed.PrivacyLinkListener2;
import unnamed.PrivacyLinkListener3;
import unnamed.EulaLinkListener;
import unnamed.ReloadTask;
import unnamed.ServerListFragment;
import unnamed.ServerSelectDialog;
import unnamed.StatusEvent;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.SwitchCheckListener;
import unnamed.LogUploader;

public class PrivacyPolicyActivity extends FullStatusBarActivity {

    /**
     * Bound in onCreate; they stay null until then, so the static helpers below must only run on a
     * created activity.
     */
    public TextView eulaDescription, policyDescription, pageTitle;
    public View privacyPolicyContent, eulaContent;
    public CheckBox ageCheckBox;
    public Button agreeButton, disagreeButton;
    /**
     * Starts at 0 and onCreate always sets 1 or 2; handleAgreement's no-mode branch acts only when
     * it is 2.
     */
    public int pageMode = 0;           // 1: EULA page, 2: privacy policy page
    /**
     * onCreate loads it from preferences, and it is re-applied to the checkbox in mode 2 and after
     * state restore.
     */
    public boolean ageConfirmed = false;

    /**
     * LogUploader singleton fetched in onCreate; used to send the agree event, to check canSend
     * and to read network state.
     */
    public LogUploader policyManager;

    /**
     * Created only on the mode-2 path with an empty country code, so it may be null; onDestroy
     * checks for that.
     */
    private Handler reloadHandler;

    /**
     * Country code from AppConstants, or the default locale's country when that is empty (for
     * example en_US gives "US"); getRegionLabel reads it, so it must be set before that call.
     */
    public String regionCode;

    // 在類別變數中宣告一個回調
    public final SwitchCheckListener ageCheckListener = new SwitchCheckListener(this, 2);

    static {
        StringDecoder.decode(-1101453358342784520L);
        StringDecoder.decode(-1101453452832065032L);
        StringDecoder.decode(-1101453525846509064L);
    }

    // Switch the page back to the privacy policy with the age checkbox cleared
    public static void showPrivacyPolicyPage(PrivacyPolicyActivity activity) {
        // Set pageMode first, because handleAgreement's no-mode branch only records the answer
        // when pageMode is 2.
        activity.pageMode = 2;
        activity.pageTitle.setText(R.string.glidex_4_1_34);
        // buildPolicyText also sets the checkbox's visibility, so the visibility check below must
        // come after it.
        activity.policyDescription.setText(activity.buildPolicyText());
        activity.agreeButton.setText(R.string.glidex_7_1_42);
        activity.disagreeButton.setVisibility(View.VISIBLE);
        // A hidden checkbox was already left checked by buildPolicyText, so only a visible one is
        // cleared.
        if (activity.ageCheckBox.getVisibility() == View.VISIBLE) {
            activity.ageCheckBox.setChecked(false);
        }
    }

    // Handle agree/disagree according to the mode the page was opened with
    public static void handleAgreement(PrivacyPolicyActivity activity, boolean agreed) {
        // Both extras default to 0 when there is no intent or the extra is absent.
        Intent intent = activity.getIntent();
        int sourceMode = 0;
        int mode;
        if (intent != null) {
            mode = activity.getIntent().getIntExtra(StringDecoder.decode(-1101288384353977864L), 0);
        } else {
            mode = 0;
        }
        if (activity.getIntent() != null) {
            sourceMode = activity.getIntent().getIntExtra(StringDecoder.decode(-1101288457368421896L), 0);
        }
        // Logs mode, sourceMode and the country code before branching.
        String tag = StringDecoder.decode(-1101450034038097416L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendInt(mode, -1101450128527377928L, builder);
        StringBuilderUtils.appendInt(sourceMode, -1101450227311625736L, builder);
        StringBuilderUtils.appendAndLog(builder.append(StringDecoder.decode(-1101450287441167880L)), AppConstants.countryCode, tag);
        // EULA mode: leave without storing anything, whichever button was pressed.
        if (1 == mode) {
            activity.onBackPressed();
            return;
        }
        // Privacy-policy mode: the answer is stored first, so a refusal also persists false.
        if (2 == mode) {
            PrefsHelper.setPrivacyAgreed(App.appContext, agreed);
            if (!agreed) {
                // A refusal from source 1 while either file list is non-empty shows a confirm
                // dialog instead of leaving; for example one pending file opens the dialog, while
                // two empty lists fall through to onBackPressed.
                if (1 == sourceMode && (!AppConstants.pendingFileList.isEmpty() || !AppConstants.activeFileList.isEmpty())) {
                    DialogStruct dialogData = new DialogStruct();
                    dialogData.title = activity.getString(R.string.glidex_16_2_33);
                    dialogData.functionName = StringDecoder.decode(-1101450373340513800L);
                    dialogData.fileDescription = activity.getString(R.string.glidex_16_2_34);
                    dialogData.negativeBtnTxt = activity.getString(R.string.glidex_16_2_36);
                    dialogData.positiveBtnTxt = activity.getString(R.string.glidex_16_2_35);
                    // DialogActionCallback with code 12 handles the dialog buttons; returning
                    // keeps this page open.
                    dialogData.extraObject = new DialogActionCallback(activity, 12);
                    new AlertDialogShower(activity, dialogData);
                    return;
                }
                // onBackPressed is overridden, so if the server-list container is visible this
                // only hides it and the page stays.
                activity.onBackPressed();
                return;
            }
            // The agree event is sent before leaving the page.
            activity.policyManager.sendMessage(AppConstants.agreeEvent);
            activity.onBackPressed();
            // Source 2 continues straight into RemoteFileAccessActivity with a slide-in
            // transition.
            if (2 == sourceMode) {
                activity.startActivity(new Intent(activity, RemoteFileAccessActivity.class));
                activity.overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                return;
            }
        } else {
            // Any other mode, including a missing extra, lands here; pageMode and ageConfirmed are
            // logged first.
            String tag1 = StringDecoder.decode(-1101450476419728904L);
            StringBuilder builder1 = new StringBuilder();
            builder1.append(StringDecoder.decode(-1101450570909009416L));
            CommonUtils.appendInt(activity.pageMode, -1101450751297635848L, builder1);
            CommonUtils.appendBoolean(-1101450824312079880L, builder1, activity.ageConfirmed);
            StringBuilderUtils.appendAndLog(builder1, AppConstants.countryCode, tag1);
            if (activity.pageMode == 2) {
                Logger2.logMessage(StringDecoder.decode(-1101450914506393096L), StringDecoder.decode(-1101451008995673608L));
                // Only an agreement sends the event, but the answer and the shown flag are stored
                // either way.
                if (agreed) {
                    activity.policyManager.sendMessage(AppConstants.agreeEvent);
                }
                PrefsHelper.setPrivacyAgreed(App.appContext, agreed);
                PrefsHelper.setPrivacyPolicyShown(App.appContext, true);
                // The next screen depends on whether setup has finished; both launches use the
                // application context.
                if (PrefsHelper.isSetupCompleted(App.appContext)) {
                    Logger2.logInfo(StringDecoder.decode(-1101451073420183048L), StringDecoder.decode(-1101451167909463560L));
                    AppUtils.launchMain(App.appContext);
                } else {
                    Logger2.logInfo(StringDecoder.decode(-1101451404132664840L), StringDecoder.decode(-1101451498621945352L));
                    AppUtils.launchSetup(App.appContext);
                }
                // finish rather than onBackPressed, so a visible fragment container cannot keep
                // this page open.
                activity.finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Logs entry, then inflates the layout and gets the uploader before any view or
        // policyManager use.
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101446804222690824L), StringDecoder.decode(-1101446898711971336L));

        setContentView(R.layout.activity_privacy_policy);
        policyManager = LogUploader.getInstance(App.appContext);

        ageConfirmed = PrefsHelper.readBooleanDefaultTrue(App.appContext);
        pageTitle = findViewById(R.id.pp_title);
        eulaContent = findViewById(R.id.eula_content);
        eulaDescription = findViewById(R.id.eula_description);
        eulaDescription.setHighlightColor(0);  // 取消 highlight
        // LinkMovementMethod makes the ClickableSpans added by the linkify helpers respond to
        // taps; without it the links are plain text.
        eulaDescription.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyContent = findViewById(R.id.privacy_policy_content);
        policyDescription = findViewById(R.id.pp_description);
        policyDescription.setHighlightColor(0);  // 取消 highlight
        policyDescription.setMovementMethod(LinkMovementMethod.getInstance());
        ageCheckBox = findViewById(R.id.checkBoxPPAge);
        // The listener is attached before the setChecked calls later in onCreate and in
        // buildPolicyText, so those programmatic changes also reach it when they change the state.
        ageCheckBox.setOnCheckedChangeListener(ageCheckListener);
        regionCode = (AppConstants.countryCode.isEmpty() ? Locale.getDefault().getCountry() : AppConstants.countryCode);
        agreeButton = findViewById(R.id.pp_agree_btn);
        // Agree and disagree each get their own listener class holding this activity.
        agreeButton.setOnClickListener(new PrivacyPolicyClickListener(this));
        disagreeButton = findViewById(R.id.pp_disagree_btn);
        disagreeButton.setOnClickListener(new PrivacyDisagreeClickListener(this));

        // Logs ageConfirmed, the raw country code and the resolved regionCode together.
        String tag = StringDecoder.decode(-1101448122777650696L);
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecoder.decode(-1101448217266931208L));
        CommonUtils.appendBoolean(-1101448328936080904L, logBuilder, ageConfirmed);
        StringBuilderUtils.appendString(logBuilder, AppConstants.countryCode, -1101448419130394120L);
        Logger2.logInfo(tag, logBuilder.append(regionCode).toString());

        // Build for EULA page
        StringBuilder eulaBuilder = new StringBuilder();
        // The EULA text starts as two string resources joined through the helper.
        CommonUtils.appendStringResource(this, R.string.glidex_7_1_55, eulaBuilder, -1101451601701160456L);
        String sourceString = eulaBuilder.append(getString(R.string.glidex_7_1_94)).toString();
        // Built for every mode, but only the mode-1 branch puts it on screen.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(sourceString);

        // Privacy policy section appended to the EULA text
        String partOfPolicyString1 = getString(R.string.glidex_7_1_18);
        // Fragment 4 has two placeholders filled with the product name and the onNow text; the
        // other fragments are used as written.
        String partOfPolicyString2 = getString(R.string.glidex_7_1_19);
        String partOfPolicyString3 = getString(R.string.glidex_7_1_22);
        String partOfPolicyString4 = getString(R.string.glidex_7_1_23);
        String product = getString(R.string.glidex_3_1_41);
        String onNow = getString(R.string.glidex_7_1_56);
        partOfPolicyString4 = AppUtils.replaceAll(partOfPolicyString4, new String[]{StringDecoder.decode(-1101647027008095752L), StringDecoder.decode(-1101647061367834120L)}, new String[]{product, onNow});
        String partOfPolicyString5 = getString(R.string.glidex_7_1_24);
        String partOfPolicyString6 = getString(R.string.glidex_7_1_25);
        String partOfPolicyString7 = getString(R.string.glidex_7_1_26);
        String partOfPolicyString8 = getString(R.string.glidex_7_1_27);
        String partOfPolicyString9 = getString(R.string.glidex_7_1_37);
        String partOfPolicyString10 = getString(R.string.glidex_7_1_39);
        String partOfPolicyString11 = getString(R.string.glidex_7_1_40);
        String partOfPolicyString12 = getString(R.string.glidex_7_1_41);
        String partOfPolicyString14 = getString(R.string.glidex_7_1_80);

        // Each fragment is joined to the next with its own decoded separator, and the whole block
        // follows the EULA text.
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append(partOfPolicyString1)
                .append(StringDecoder.decode(-1101646988353390088L)).append(partOfPolicyString2)
                .append(StringDecoder.decode(-1101647001238291976L)).append(partOfPolicyString3)
                .append(StringDecoder.decode(-1101647014123193864L)).append(partOfPolicyString4)
                .append(StringDecoder.decode(-1101647100022539784L)).append(partOfPolicyString5)
                .append(StringDecoder.decode(-1101647112907441672L)).append(partOfPolicyString6)
                .append(StringDecoder.decode(-1101647125792343560L)).append(partOfPolicyString7)
                .append(StringDecoder.decode(-1101647138677245448L)).append(partOfPolicyString8)
                .append(StringDecoder.decode(-1101647151562147336L)).append(partOfPolicyString9)
                .append(StringDecoder.decode(-1101647164447049224L)).append(partOfPolicyString10)
                .append(StringDecoder.decode(-1101647177331951112L)).append(partOfPolicyString11)
                .append(StringDecoder.decode(-1101647190216853000L)).append(partOfPolicyString12)
                .append(StringDecoder.decode(-1101647203101754888L)).append(partOfPolicyString14);

        spannableString.append(ss);

        // Read the page mode and its source from the intent
        int mode = (getIntent() != null ? getIntent().getIntExtra(StringDecoder.decode(-1101288384353977864L), 0) : 0);
        int sourceMode = (getIntent() != null ? getIntent().getIntExtra(StringDecoder.decode(-1101288457368421896L), 0) : 0);
        String modeTag = StringDecoder.decode(-1101448616698889736L);
        StringBuilderUtils.logInt(-1101448711188170248L, new StringBuilder(), mode, modeTag);

        // EULA mode: only the EULA container shows.
        if (1 == mode) {
            pageMode = 1;
            eulaContent.setVisibility(View.VISIBLE);
            privacyPolicyContent.setVisibility(View.GONE);
            // Display EULA
            pageTitle.setText( AppUtils.replaceAll(getString(R.string.glidex_7_1_5), new String[]{StringDecoder.decode(-1101448809972418056L)}, new String[]{getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1)}) );
            // Add link on the string in EULA description
            TextView tvDescription = eulaDescription;
            try {
                // All link calls share one try block, so an exception stops the remaining calls,
                // gets logged, and the text is still set below with the links made so far.
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101647847346849288L), getString(R.string.glidex_7_1_57), getString(R.string.glidex_0_1_11));
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101647911771358728L), getString(R.string.glidex_1_1_24), getString(R.string.glidex_0_1_9));
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101647941836129800L), getString(R.string.glidex_7_1_58), getString(R.string.glidex_0_1_12));
                final String supportLink = getString(R.string.glidex_0_1_5);
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101647993375737352L), supportLink, supportLink);
                final String policeLink = getString(R.string.glidex_0_2_3);
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101648027735475720L), policeLink, policeLink);
                // Its display text comes from the same resource as the first policy fragment, so
                // that fragment becomes the link.
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101648083570050568L), getString(R.string.glidex_7_1_18), getString(R.string.glidex_0_1_26));
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101648221009004040L), getString(R.string.glidex_7_4_24), getString(R.string.glidex_0_1_26));
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101648457232205320L), getString(R.string.glidex_7_4_25), getString(R.string.glidex_0_1_26));
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101648641915799048L), getString(R.string.glidex_7_4_29), getString(R.string.glidex_0_1_11));
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101648710635275784L), getString(R.string.glidex_7_4_30), getString(R.string.glidex_0_1_9));
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101648744995014152L), getString(R.string.glidex_7_4_26), getString(R.string.glidex_0_1_26));
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101648792239654408L), getString(R.string.glidex_7_4_27), getString(R.string.glidex_0_1_26));
                AppUtils.linkifyWithUri(this, spannableString, StringDecoder.decode(-1101648843779261960L), getString(R.string.glidex_7_4_28), getString(R.string.glidex_0_1_26));
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1101648895318869512L), StringDecoder.decode(-1101648959743378952L), e);
            }
            // setText runs after the try block, so the text appears even when linking fails.
            tvDescription.setText(spannableString);
            // The EULA page has no checkbox or disagree button, and agree is enabled with a
            // different label.
            ageCheckBox.setVisibility(View.GONE);
            agreeButton.setEnabled(true);
            agreeButton.setText(R.string.sync_15_1_1);
            disagreeButton.setVisibility(View.GONE);
        } else if (2 == mode) {
            // Privacy-policy mode: only the policy container shows.
            pageMode = 2;
            eulaContent.setVisibility(View.GONE);
            privacyPolicyContent.setVisibility(View.VISIBLE);
            // With no country code yet and the uploader able to send, a request dialog is shown, a
            // QUERY notice is sent and ReloadTask is scheduled.
            if(AppConstants.countryCode.isEmpty() && policyManager.canSend()) {
                ServerRequestLog.showDialog(this, policyManager.isNetworkConnected, StringDecoder.decode(-1101448865806992904L), StringDecoder.decode(-1101448960296273416L));
                LogUploader.getInstance(App.appContext).sendNotice(StatusEvent.QUERY);
                // Reload after 3 seconds
                reloadHandler = new Handler();
                // The no-argument Handler uses this thread's looper; onDestroy removes the pending
                // task if the activity goes first.
                reloadHandler.postDelayed(new ReloadTask(this, 8), 3000L);  // 3s
            }
            // Display Privacy Policy
            pageTitle.setText(R.string.glidex_4_1_34);
            // Must run before the visibility check below, since it decides whether the checkbox
            // shows.
            policyDescription.setText(
                    buildPolicyText()
            );
            agreeButton.setText(R.string.glidex_7_1_42);
            disagreeButton.setVisibility(View.VISIBLE);
            // Restore age confirm state
            if (ageCheckBox.getVisibility() == View.VISIBLE) {
                // This mode restores the stored confirmation instead of clearing it, unlike the
                // default branch.
                ageCheckBox.setChecked(ageConfirmed);
            }

            // Source 2 also shows the hint text.
            if (2 == sourceMode) {
                ((TextView) findViewById(R.id.pp_hint_text)).setVisibility(View.VISIBLE);
            }
        } else {
            // Any mode other than 1 or 2 shows the policy with the checkbox cleared.
            Logger2.logInfo(StringDecoder.decode(-1101449127799997960L), StringDecoder.decode(-1101449222289278472L) + ageConfirmed);
            pageMode = 2;
            eulaContent.setVisibility(View.GONE);
            privacyPolicyContent.setVisibility(View.VISIBLE);
            // Display Privacy Policy
            pageTitle.setText(R.string.glidex_4_1_34);
            policyDescription.setText(
                    buildPolicyText()
            );
            agreeButton.setText(R.string.glidex_7_1_42);
            disagreeButton.setVisibility(View.VISIBLE);
            if (ageCheckBox.getVisibility() == View.VISIBLE) {
                ageCheckBox.setChecked(false);
            }

            // When the stored target server equals the decoded constant, a server-select dialog
            // opens with PrivacyPolicyCallback as its data.
            String serverFlag = PrefsHelper.getTargetServer(App.appContext);
            if (StringDecoder.decode(-1101449389793003016L).equals(serverFlag)) {
                Logger2.logInfo(StringDecoder.decode(-1101449424152741384L), StringDecoder.decode(-1101449518642021896L));
                DialogStruct dialogData = new DialogStruct();
                dialogData.title = getString(R.string.glidex_1_1_95);
                dialogData.fileDescription = getString(R.string.glidex_1_1_96);
                dialogData.negativeBtnTxt = getString(R.string.glidex_1_1_97);
                dialogData.positiveBtnTxt = getString(R.string.glidex_1_1_98);
                dialogData.extraObject = new PrivacyPolicyCallback(this);

                ServerSelectDialog dialog = new ServerSelectDialog(this, R.style.TransparentDialogStyle);
                dialog.dialogData = dialogData;
                dialog.show();
            }
        }

        Logger2.logMessage(StringDecoder.decode(-1101449699030648328L), StringDecoder.decode(-1101449793519928840L));
        // The server-list fragment is added once, whatever the mode, and reused after recreation.
        // Whether it shows depends on the fragment_container visibility, which back handling and
        // state restore manage.
        androidx.fragment.app.FragmentManager fragmentHost = this.getSupportFragmentManager();
        // callback is a plain field, so a fragment the system recreates comes back without it;
        // reattaching points it at this activity instance.
        androidx.fragment.app.Fragment existingFragment = fragmentHost.findFragmentById(R.id.fragment_container);
        if (existingFragment instanceof ServerListFragment) {
            ((ServerListFragment) existingFragment).callback = new CallbackHub(this, 15);
        } else {
            // First creation: add a new fragment; commit is asynchronous, so it is not attached
            // when onCreate returns.
            ServerListFragment serverListFragment = new ServerListFragment();
            serverListFragment.callback = new CallbackHub(this, 15);
            androidx.fragment.app.FragmentTransaction transaction = fragmentHost.beginTransaction();
            transaction.add(R.id.fragment_container, serverListFragment, null);
            transaction.setReorderingAllowed(true);
            transaction.commit();
        }
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101447216539551240L), StringDecoder.decode(-1101447311028831752L));
        // Drops the pending reload so it cannot run against a destroyed activity.
        if (reloadHandler != null) {
            reloadHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.logMessage(StringDecoder.decode(-1101447353978504712L), StringDecoder.decode(-1101447448467785224L));

        // Get the fragment container visibility and store it for restore
        FrameLayout frameLayout = (FragmentContainerView) findViewById(R.id.fragment_container);
        // Saves whichever View visibility constant the container has so the server list reappears
        // in the same state.
        int currentVisibility = frameLayout.getVisibility();

        // Store the current visibility state in the bundle
        outState.putInt(StringDecoder.decode(-1101447534367131144L), currentVisibility);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Logged after super, before the intent is swapped.
        super.onNewIntent(intent);
        Logger2.logMessage(StringDecoder.decode(-1101446937366677000L), StringDecoder.decode(-1101447031855957512L));
        // setIntent does not rebuild the page: the screen keeps its mode, and only later reads
        // such as handleAgreement and buildPolicyText see the new extras.
        if (intent != null)
        {
            // Must store the new intent to activity instance
            // So the variable retrieved from the received intent will be the new value
            setIntent(intent);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // super restores view state first, so the lines below override it.
        super.onRestoreInstanceState(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101447654626215432L), StringDecoder.decode(-1101447749115495944L));

        // Restore the frame
        FrameLayout frameLayout = (FragmentContainerView) findViewById(R.id.fragment_container);
        // Same key as onSaveInstanceState; defaults to GONE when absent.
        int savedVisibility = savedInstanceState.getInt(StringDecoder.decode(-1101447534367131144L), View.GONE);
        frameLayout.setVisibility(savedVisibility);

        // Restore age confirm state
        if (ageCheckBox.getVisibility() == View.VISIBLE) {
            ageCheckBox.setChecked(ageConfirmed);
        }
    }

    @Override
    public final void onResume() {
        // Only logs on resume.
        super.onResume();
        Logger2.logMessage(StringDecoder.decode(-1101447083395565064L), StringDecoder.decode(-1101447177884845576L));
    }

    // Override the onBackPressed method to handle the back button.
    @Override
    public final void onBackPressed() {
        Logger2.logMessage(StringDecoder.decode(-1101447968158828040L), StringDecoder.decode(-1101448062648108552L));
        FrameLayout frameLayout = (FragmentContainerView) findViewById(R.id.fragment_container);
        // The first back hides a visible container and consumes the press; only the next back
        // reaches the default handling.
        if (frameLayout.getVisibility() == View.VISIBLE) {
            frameLayout.setVisibility(View.GONE);
        } else {
            // Call the superclass's implementation to perform the default back button action.
            super.onBackPressed();
        }
    }

    /**
     * Requires regionCode set; buildPolicyText assigns it just before calling. Branches are tried
     * in order, and the first match wins.
     */
    public final String getRegionLabel()
    {
        // Default label; the return value is unchanged when no branch matches.
        String label = StringDecoder.decode(-1101453061990041096L);
        // The isInRegion check comes first, so it wins over any code matched later.
        if (AppUtils.isInRegion() ||
                regionCode.equals(StringDecoder.decode(-1101453066285008392L)) ||
                regionCode.equals(StringDecoder.decode(-1101453079169910280L))) {
            label = StringDecoder.decode(-1101453092054812168L);
        } else if (regionCode.equals(StringDecoder.decode(-1101453104939714056L)) ||
                regionCode.equals(StringDecoder.decode(-1101453117824615944L)) ||
                regionCode.equals(StringDecoder.decode(-1101453130709517832L)) ||
                regionCode.equals(StringDecoder.decode(-1101453143594419720L))) {
            label = StringDecoder.decode(-1101453156479321608L);
        } else if (regionCode.equals(StringDecoder.decode(-1101453169364223496L))) {
            label = StringDecoder.decode(-1101453182249125384L);
        } else if (regionCode.equals(StringDecoder.decode(-1101453195134027272L)) ||
                AppUtils.isCnSku() ||
                regionCode.equals(StringDecoder.decode(-1101453208018929160L))) {
            label = StringDecoder.decode(-1101453220903831048L);
        } else if (regionCode.equals(StringDecoder.decode(-1101453233788732936L))) {
            label = StringDecoder.decode(-1101453246673634824L);
        } else if (regionCode.equals(StringDecoder.decode(-1101453259558536712L))) {
            label = StringDecoder.decode(-1101453272443438600L);
        }
        return label;
    }

    /**
     * Both branches follow the same steps; they differ only in the contact text, link listeners
     * and decoded keys. Each call returns a new builder and also changes regionCode and the
     * checkbox's visibility, check state and label.
     */
    public final SpannableStringBuilder buildPolicyText()
    {
        // Build for Privacy Policy page
        String contactUs, policy;
        // These starting values are overwritten in both branches.
        String PPString = null;
        String replaceFull = "", replaceShort = "";

        if(AppConstants.isSpecialVendor) {
            Logger2.logMessage(StringDecoder.decode(-1101452323255666184L), StringDecoder.decode(-1101452417744946696L));
            // Recomputed on each call so a country code that arrives after onCreate reaches
            // getRegionLabel.
            regionCode = (AppConstants.countryCode.isEmpty() ? Locale.getDefault().getCountry() : AppConstants.countryCode);
            // The full name depends on isSpecialRegion; the short name is fixed.
            replaceFull = getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1);
            replaceShort = getString(R.string.glidex_6_1_22);
            contactUs = getString(R.string.glidex_16_5_18);
            policy = getString(R.string.glidex_7_1_92);
            String[] replaceTmp = {replaceFull, replaceShort};
            // The statement is five resources, with the first four joined through the helper.
            StringBuilder statementBegin = new StringBuilder();
            CommonUtils.appendStringResource(this, R.string.glidex_16_2_1, statementBegin, -1101452503644292616L);
            CommonUtils.appendStringResource(this, R.string.glidex_16_2_2, statementBegin, -1101452512234227208L);
            CommonUtils.appendStringResource(this, R.string.glidex_16_2_3, statementBegin, -1101452520824161800L);
            CommonUtils.appendStringResource(this, R.string.glidex_16_2_4, statementBegin, -1101452533709063688L);
            statementBegin.append(getString(R.string.glidex_16_2_5));
            String placeholderFull = StringDecoder.decode(-1101452546593965576L);
            String placeholderShort = StringDecoder.decode(-1101452602428540424L);
            // Placeholders are replaced pairwise by index: full, then short.
            PPString = AppUtils.replaceAll(statementBegin.toString(), new String[]{placeholderFull, placeholderShort}, replaceTmp);

            // Insert the links into the statement
            SpannableStringBuilder spannableString = new SpannableStringBuilder(PPString);
            String contactUsKey = StringDecoder.decode(-1101452653968147976L);
            // The contact key becomes a span handled by PrivacyLinkListener; the policy key links
            // to a URI from a resource.
            AppUtils.linkifySpan(spannableString, contactUsKey, contactUs, new PrivacyLinkListener(this));
            String policyKey = StringDecoder.decode(-1101452688327886344L);
            AppUtils.linkifyWithUri(this, spannableString, policyKey, policy, getString(R.string.glidex_0_1_9));

            // Append relevant information about CN SKU if should
            int mode = (getIntent() != null ? getIntent().getIntExtra(StringDecoder.decode(-1101288384353977864L), 0) : 0);
            if ((0 == mode) && AppUtils.isCnSku()) {
                spannableString.append(StringDecoder.decode(-1101452739867493896L)).append(getString(R.string.glidex_1_1_137));
                // Its link text is a resource with a placeholder replaced by the same full name
                // used above.
                AppUtils.linkifySpan(spannableString, StringDecoder.decode(-1101452752752395784L), AppUtils.replaceAll(App.appContext.getString(R.string.glidex_1_1_122), new String[]{StringDecoder.decode(-1101452821471872520L)}, new String[]{App.appContext.getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1)}), new PrivacyLinkListener2(this));
            }

            // Show checkbox for Age/Region Confirmation
            String month = getRegionLabel();
            Logger2.logInfo(StringDecoder.decode(-1101452877306447368L), StringDecoder.decode(-1101452971795727880L).concat(month));
            // An empty label hides the checkbox and leaves it checked, so a hidden box counts as
            // confirmed; callers only clear it when visible.
            if (TextUtils.isEmpty(month)) {
                // Skip the checkbox if no need for such notice in this region
                ageCheckBox.setVisibility(View.GONE);
                ageCheckBox.setChecked(true);
            } else {
                // Add check box with label for age/region confirmation
                ageCheckBox.setVisibility(View.VISIBLE);

                String[] keywordTmp, labelReplaceTmp;
                keywordTmp = new String[]{StringDecoder.decode(-1101453027630302728L)};
                labelReplaceTmp = new String[]{month};
                String label = getString(R.string.glidex_16_2_6);
                label = AppUtils.replaceAll(label, keywordTmp, labelReplaceTmp);
                ageCheckBox.setText(label);
            }

            return spannableString;
        } else {
            // Same sequence as above with the glidex_16_2_21 contact text and EulaLinkListener and
            // PrivacyLinkListener3.
            Logger2.logMessage(StringDecoder.decode(-1101451614586062344L), StringDecoder.decode(-1101451709075342856L));
            regionCode = (AppConstants.countryCode.isEmpty() ? Locale.getDefault().getCountry() : AppConstants.countryCode);
            replaceFull = getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1);
            replaceShort = getString(R.string.glidex_6_1_22);
            contactUs = getString(R.string.glidex_16_2_21);
            policy = getString(R.string.glidex_7_1_92);
            String[] replaceTmp = {replaceFull, replaceShort};
            StringBuilder statementBegin = new StringBuilder();
            CommonUtils.appendStringResource(this, R.string.glidex_16_2_1, statementBegin, -1101451764909917704L);
            CommonUtils.appendStringResource(this, R.string.glidex_16_2_2, statementBegin, -1101451773499852296L);
            CommonUtils.appendStringResource(this, R.string.glidex_16_2_3, statementBegin, -1101451782089786888L);
            CommonUtils.appendStringResource(this, R.string.glidex_16_2_4, statementBegin, -1101451794974688776L);
            statementBegin.append(getString(R.string.glidex_16_2_5));
            String placeholderFull = StringDecoder.decode(-1101451807859590664L);
            String placeholderShort = StringDecoder.decode(-1101451863694165512L);
            PPString = AppUtils.replaceAll(statementBegin.toString(), new String[]{placeholderFull, placeholderShort}, replaceTmp);

            // Insert the links into the statement
            SpannableStringBuilder spannableString = new SpannableStringBuilder(PPString);
            String contactUsKey = StringDecoder.decode(-1101451915233773064L);
            AppUtils.linkifySpan(spannableString, contactUsKey, contactUs, new EulaLinkListener(this));
            String policyKey = StringDecoder.decode(-1101451949593511432L);
            AppUtils.linkifyWithUri(this, spannableString, policyKey, policy, getString(R.string.glidex_0_1_9));

            // Append relevant information about CN SKU if should
            int mode = (getIntent() != null ? getIntent().getIntExtra(StringDecoder.decode(-1101288384353977864L), 0) : 0);
            // Same mode-0 and isCnSku condition as the other branch.
            if ((0 == mode) && AppUtils.isCnSku()) {
                spannableString.append(StringDecoder.decode(-1101452001133118984L)).append(getString(R.string.glidex_1_1_137));
                AppUtils.linkifySpan(spannableString, StringDecoder.decode(-1101452014018020872L), AppUtils.replaceAll(App.appContext.getString(R.string.glidex_1_1_122), new String[]{StringDecoder.decode(-1101452082737497608L)}, new String[]{App.appContext.getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1)}), new PrivacyLinkListener3(this));
            }

            // Show checkbox for Age/Region Confirmation
            String month = getRegionLabel();
            Logger2.logInfo(StringDecoder.decode(-1101452138572072456L), StringDecoder.decode(-1101452233061352968L).concat(month));
            // An empty label again hides the box and leaves it checked.
            if (TextUtils.isEmpty(month)) {
                // Skip the checkbox if no need for such notice in this region
                ageCheckBox.setVisibility(View.GONE);
                ageCheckBox.setChecked(true);
            } else {
                // Add check box with label for age/region confirmation
                ageCheckBox.setVisibility(View.VISIBLE);

                String[] keywordTmp, labelReplaceTmp;
                keywordTmp = new String[]{StringDecoder.decode(-1101452288895927816L)};
                labelReplaceTmp = new String[]{month};
                String label = getString(R.string.glidex_16_2_6);
                label = AppUtils.replaceAll(label, keywordTmp, labelReplaceTmp);
                ageCheckBox.setText(label);
            }

            return spannableString;
        }
    }

    /**
     * Nested callback type with a single no-argument method.
     */
    public interface ServerSelectDialogCallback {
        void onDialogConfirmed();
    }
}
