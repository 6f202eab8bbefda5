/*
 * Runs a two-page screen: a help center page with an FAQ list and a button that opens a feedback
 * form, and the form page itself, where the two are swapped by toggling visibility. The form has
 * two modes, feature suggestion and problem report. The enabled state of the feature and problem
 * labels records which mode is active, and submit, the result handler and analytics all read it. A
 * submit validates the inputs, starts an upload task and arms a one-shot timeout timer. A local
 * broadcast receiver handles login outcomes, upload results and dialog dismissals, shows the
 * matching page, and cancels the timer when a result arrives.
 */
package com.teltario.glidex.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.utils.UserInfo;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppConfig;
import unnamed.PrivacyNoticeSpan;
import unnamed.FaqItemClickListener;
import unnamed.FeatureCategoryListener;
import unnamed.StringDecoder;
import unnamed.ProblemCategoryListener;
import unnamed.SessionFlags;
import unnamed.ProductSelectListener;
import unnamed.SuggestionTextWatcher;
import unnamed.AppUtils;
import unnamed.QuitEditDialog;
import unnamed.Logger;
import unnamed.EventLogger;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppAccountManager;
import unnamed.FeedbackUploadTask;
import unnamed.SubmittedDialogFragment;
import unnamed.LocalBroadcaster;
import unnamed.SuggestionFocusListener;
import unnamed.EmailTextWatcher;
import unnamed.UploadTimeoutTask;

public class FeedbackHubActivity extends FullStatusBarActivity {
    /**
     * Shared account manager fetched in onCreate; the feedback and submit buttons do nothing
     * unless its isReady check passes.
     */
    public AppAccountManager loginManager;

    public View feedbackLayout;
    public View helpCenterLayout;
    public LinearLayout featureLayout;
    public TextView featureText;
    public ImageView featureImage;
    public LinearLayout problemLayout;
    public TextView problemText;
    public ImageView problemImage;
    public TextView subtitle;
    public TextView privacyText;
    public EditText emailEdit;
    public Button submitButton;

    public CheckBox privacyCheckBox;
    public AlertDialog.Builder featureDialogBuilder;
    public AlertDialog.Builder problemDialogBuilder;
    public TextView productSelectedText;
    public TextView wordCountText;
    /**
     * Submit requires this to be true in problem mode, and in either mode a category index is used
     * only while it is true; setFeatureLayout resets it to false on every mode switch.
     */
    public Boolean categorySelected = false;
    public TextView suggestionTitle;
    public EditText suggestionEdit;
    public Boolean categoryFlag = false;
    public static final int defaultIndex = 0;
    /**
     * At most one timeout timer is pending: it is replaced on each submit and cancelled when an
     * upload result broadcast arrives or the activity is destroyed.
     */
    public Timer uploadTimer = null;
    public TimerTask uploadTimeoutTask = null;

    /**
     * Minus one means no category chosen; otherwise the index points into the English
     * FeatureCategory or ProblemCategory array at submit time.
     */
    public int selectedFeatureIndex = -1;
    public int selectedProblemIndex = -1;
    /**
     * Tracks which page is visible so it can be written to and read back from the saved instance
     * state.
     */
    public boolean feedbackPageShown = false;

    public AppConfig analyticsTracker;

    /**
     * Switches the form between feature mode (true) and problem mode (false) and clears any
     * earlier selection, so a category picked in one mode never carries over to the other.
     */
    public final void setFeatureLayout(boolean flag){
        Logger.debug("FeedbackHubActivity", "setFeatureLayout isFeaturePage = " + flag);
        // Resets every field that validation may have turned red back to black, which clears error
        // marks from an earlier failed submit.
        suggestionTitle.setTextColor(getColor(R.color.black));
        privacyText.setTextColor(getColor(R.color.black));
        emailEdit.setTextColor(getColor(R.color.black));
        emailEdit.setHintTextColor(getColor(R.color.black));
        productSelectedText.setTextColor(getColor(R.color.black));
        // The mode is held only in these enabled flags: exactly one of the feature pair and the
        // problem pair is enabled, and later code tests featureText or problemText isEnabled to
        // tell the modes apart.
        featureText.setEnabled(flag);
        featureImage.setEnabled(flag);
        problemText.setEnabled(!flag);
        problemImage.setEnabled(!flag);
        suggestionEdit.clearFocus();
        categorySelected = false;
        selectedFeatureIndex = -1;
        selectedProblemIndex = -1;
        if(flag==true){
            subtitle.setText(getString(R.string.glidex_4_1_17));
            suggestionTitle.setText(getString(R.string.glidex_4_1_19));
            suggestionEdit.setHint("");
            productSelectedText.setText(getString(R.string.glidex_4_1_18));
        } else {
            subtitle.setText(getString(R.string.glidex_4_1_8));
            suggestionTitle.setText(getString(R.string.glidex_4_1_10));
            // The problem-mode hint starts with two newlines, so in a multi-line box it appears
            // below two empty lines, with its two resource strings on separate lines.
            String[] issueHint = {
                "\n\n" + getString(R.string.glidex_4_1_11)+"\n"+getString(R.string.glidex_4_1_13)
            };
            suggestionEdit.setHint(issueHint[0]);
            productSelectedText.setText(getString(R.string.glidex_4_1_9));

        };
    }
    /**
     * Dispatches on the broadcast action; unknown actions fall through the switch and are ignored.
     */
    public BroadcastReceiver feedbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // After a successful login the form is shown and the email field is filled from
                // the stored user email, overwriting any typed value.
                case "com.teltario.glidex.action.notify.log.in.success":
                    Logger.info("FeedbackHubActivity","mFeedbackHubReceiver ACTION_NOTIFY_LOG_IN_SUCCESS");
                    showFeedbackPage(true);
                    emailEdit.setText(UserInfo.email);
                    break;
                // Choosing to log in later still opens the form, but leaves the email field as it
                // is, so the user has to type an address.
                case "com.teltario.linktomyasus.zenanywhere.notify.login.later":
                    Logger.info("FeedbackHubActivity","mFeedbackHubReceiver ACTION_NOTIFY_LOG_IN_LATER");
                    showFeedbackPage(true);
                    break;
                case "com.teltario.glidex.notify.feedback.server":
                    // A missing extra reads as 0, which neither inner case handles, so only the
                    // analytics check and the timer cancellation apply.
                    int type = intent.getIntExtra("EXTRA_UPLOAD_RESULT", 0);
                    Logger.debug("FeedbackHubActivity","mFeedbackHubReceiver ACTION_NOTIFY_FEEDBACK type: " + showResultState(type));
                    EventLogger.log("FeedbackHubActivity", "FeedbackToServer ACTION_NOTIFY_FEEDBACK");
                    switch (type) {
                        // Code 2 is a failure that can be retried: only a short toast is shown and
                        // the form stays open for another submit.
                        case 2:
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.anywhere_15_3_4), Toast.LENGTH_SHORT).show();
                            break;
                        // Codes 1 and 3 both end the attempt with the submitted dialog; the bundle
                        // tells it which mode was used, and if neither label were enabled the mode
                        // key would be left out.
                        case 1:
                        case 3:
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFeedbackHub", true);

                            if(featureText.isEnabled()==true){
                                bundle.putBoolean("isFeatureSuggestion",true);
                            }else if(problemText.isEnabled()==true){
                                bundle.putBoolean("isFeatureSuggestion",false);
                            }

                            SubmittedDialogFragment submittedFragment = new SubmittedDialogFragment();
                            submittedFragment.setArguments(bundle);
                            submittedFragment.show(getSupportFragmentManager(), "SubmittedDialog");
                            break;
                    }
                    // Only code 1 is counted in analytics. A missing problem-feedback extra
                    // defaults to true, so such a result is logged as a problem report.
                    if (type == 1) {
                        if (intent.getBooleanExtra("EXTRA_IS_PROBLEM_FEEDBACK", true)) {
                            analyticsTracker.logEvent(7010, "helpcenter_fh_send_ng", 3, 70106, 1);
                        } else {
                            analyticsTracker.logEvent(7010, "helpcenter_fh_send_g", 3, 70106, 1);
                        }
                    }
                    // Any handled result, success or failure, cancels the pending timeout so the
                    // timeout task does not also run for this upload.
                    if (uploadTimer != null) {
                        uploadTimer.cancel();
                        uploadTimer = null;
                    }
                    break;
                // Both actions return to the help center page without clearing the form fields.
                case "com.teltario.glidex.notify.dialog.cancel":
                case "com.teltario.glidex.notify.need.quit.edit.dialog":
                    Logger.info("FeedbackHubActivity","mFeedbackHubReceiver ACTION_NOTIFY_SUBMITTED_DIALOG_CANCEL or ACTION_NOTIFY_NEED_QUIT_EDIT_DIALOG");
                    showFeedbackPage(false);
                    break;
            }
        }
    };

    /**
     * Turns an upload result code into a label for the log line only; codes outside 0 to 3 give an
     * empty string.
     */
    private String showResultState(int type) {
        String state = "";
        switch (type) {
            case 0:
                state = "None";
                break;
            case 1:
                state = "UploadSuccess";
                break;
            case 2:
                state = "UploadFailedNeedRetry";
                break;
            case 3:
                state = "UploadFailedNoNeedRetry";
                break;
        }
        return state;
    }

    /**
     * Shows exactly one of the two pages and records the choice, so state saving and onBackPressed
     * stay in step with what is on screen.
     */
    public final void showFeedbackPage(boolean isFeedbackPageShown) {
        feedbackPageShown = isFeedbackPageShown;
        Logger.debug("FeedbackHubActivity","showFeedbackPage isFeedback = " + feedbackPageShown);
        feedbackLayout.setVisibility(isFeedbackPageShown ? View.VISIBLE : View.GONE);
        helpCenterLayout.setVisibility(isFeedbackPageShown ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills a DialogStruct with the quit-edit title, message and button texts and hands it to
     * QuitEditDialog along with this activity. The function name string is the key that identifies
     * this dialog.
     */
    public final void showQuitEditDialog() {
        DialogStruct quiteDialogStruct = new DialogStruct();
        quiteDialogStruct.title = getString(R.string.glidex_4_1_37);
        quiteDialogStruct.functionName = "FEEDBACK_HUB_QUIT_EDIT";
        quiteDialogStruct.fileDescription = getString(R.string.glidex_4_1_38);
        quiteDialogStruct.negativeBtnTxt = getString(R.string.glidex_4_1_39);
        quiteDialogStruct.positiveBtnTxt = getString(R.string.glidex_4_1_40);
        new QuitEditDialog(FeedbackHubActivity.this, quiteDialogStruct);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_back:
                    Logger.debug("FeedbackHubActivity", "mLayoutOnClick btn_back");
                    onBackPressed();
                    break;
                case R.id.layout_feature:
                    Logger.debug("FeedbackHubActivity", "mLayoutOnClick layout_feature");
                    setFeatureLayout(true);
                    break;
                case R.id.layout_problem:
                    Logger.debug("FeedbackHubActivity", "mLayoutOnClick layout_problem");
                    setFeatureLayout(false);
                    break;
                case R.id.checkbox_pp:
                    Logger.debug("FeedbackHubActivity", "mLayoutOnClick checkbox_pp");
                    privacyText.setTextColor(getColor(R.color.black));
                    break;
                case R.id.btn_feedback:
                    Logger.debug("FeedbackHubActivity", "mLayoutOnClick btn_feedback");
                    // Opening the form always resets it to feature mode with empty fields and an
                    // unchecked box. The page appears right away only for a logged-in user;
                    // otherwise the login screen is started, and the receiver opens the form after
                    // a login or a login-later broadcast.
                    if (loginManager.isReady()) {
                        setFeatureLayout(true);
                        categoryFlag = false;
                        emailEdit.setText("");
                        suggestionEdit.setText("");
                        privacyCheckBox.setChecked(false);
                        if (SessionFlags.isLoggedIn) {
                            showFeedbackPage(true);
                            emailEdit.setText(UserInfo.email);
                        } else {
                            AppUtils.startLoginActivity(getApplicationContext(), LoginActivity.Source.FEEDBACK_HUB);
                        }
                    }
                    break;
                case R.id.btn_cancel:
                    Logger.debug("FeedbackHubActivity", "mLayoutOnClick btn_cancel");
                    // Hides the soft keyboard before the page or dialog changes so it does not
                    // stay over the help center.
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    // Any typed text or a checked privacy box counts as unsaved input and needs
                    // confirmation; an untouched form closes at once.
                    if(suggestionEdit.getText().length()>0 || emailEdit.getText().length()>0 || privacyCheckBox.isChecked()){
                        showQuitEditDialog();
                    }else{
                        showFeedbackPage(false);
                    }
                    break;
                case R.id.btn_submit:
                    Logger.debug("FeedbackHubActivity", "mLayoutOnClick btn_submit");
                    // Each check below runs even when an earlier one has failed, so every invalid
                    // field is marked red in one pass and not one at a time.
                    if (loginManager.isReady()) {
                        boolean isValid = true;
                        // An empty email turns the hint red; a non-empty address that fails the
                        // platform email pattern turns the typed text red.
                        if (emailEdit.getText().length() <= 0) {
                            emailEdit.setHintTextColor(getColor(R.color.red));
                            isValid = false;
                        } else if(Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString()).matches()==false)
                        {
                            emailEdit.setTextColor(getResources().getColor(R.color.red));
                            isValid = false;
                        }
                        if (!privacyCheckBox.isChecked()) {
                            privacyText.setTextColor(getColor(R.color.red));
                            isValid = false;
                        }
                        // Only problem reports require a category and a description; a feature
                        // suggestion can be sent with just an email and the privacy consent.
                        if (problemText.isEnabled() == true) {
                            if(categorySelected==false)
                            {
                                productSelectedText.setTextColor(getColor(R.color.red));
                                isValid=false;
                            }
                            if (suggestionEdit.getText().length() <= 0) {
                                suggestionTitle.setTextColor(getColor(R.color.red));
                                isValid = false;
                            }
                        }
                        Logger.info("FeedbackHubActivity","checkInvalidInput in submit"+" isValid = "+isValid);
                        if (isValid) {
                            EventLogger.record(FeedbackHubActivity.this, loginManager.accountInfo, "FeedbackHubActivity", "FeedbackToServer");
                            // The category sent defaults to the literal Good and is replaced only
                            // when a category is selected and the index for the current mode is
                            // set.
                            String category = "Good";
                            if(categorySelected==true){
                                if (featureText.isEnabled() == true && selectedFeatureIndex != -1) {
                                    // The label is read through an English-locale context, so the
                                    // server gets the same category text whatever the UI language;
                                    // for example, problem index 2 sends the third English
                                    // ProblemCategory entry.
                                    Configuration englishConfig = new Configuration(getResources().getConfiguration());
                                    englishConfig.setLocale(Locale.ENGLISH);
                                    Context englishContext = createConfigurationContext(englishConfig);
                                    category = englishContext.getResources().getStringArray(R.array.FeatureCategory)[selectedFeatureIndex];
                                } else if (problemText.isEnabled() == true && selectedProblemIndex != -1) {
                                    Configuration englishConfig = new Configuration(getResources().getConfiguration());
                                    englishConfig.setLocale(Locale.ENGLISH);
                                    Context englishContext = createConfigurationContext(englishConfig);
                                    category = englishContext.getResources().getStringArray(R.array.ProblemCategory)[selectedProblemIndex];
                                }
                            }
                            String contact = emailEdit.getText().toString();
                            // An empty description is sent as Good, which can only happen in
                            // feature mode because problem mode rejects an empty description.
                            String description = suggestionEdit.getText().toString().isEmpty() ? "Good" : suggestionEdit.getText().toString();
                            boolean isProblemFeedback = problemText.isEnabled();
                            Logger.info(StringDecoder.decode(-228853928416016L),
                                    StringDecoder.decode(-228914057958160L) + contact + StringDecoder.decode(-229038612009744L) + category
                                    + StringDecoder.decode(-229111626453776L) + description + StringDecoder.decode(-229201820766992L) + isProblemFeedback);
                            // Readiness is checked again just before the upload starts; the
                            // timeout timer below is armed either way.
                            if (loginManager.isReady()) {
                                new FeedbackUploadTask(loginManager, description, isProblemFeedback, contact, category).start();
                            }
                            loginManager.updateUser(UserInfo.userId);

                            // The timer is given the current mode so the timeout task knows which
                            // kind of feedback it is handling.
                            createUploadTimeoutTimer(problemText.isEnabled());
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Replaces any earlier timer with a new one-shot Timer that runs UploadTimeoutTask after a
     * delay, unless a result broadcast cancels it first.
     */
    private void createUploadTimeoutTimer(boolean isProblemFeedback) {
        Logger.debug("FeedbackHubActivity", "createUploadTimeoutTimer isProblemFeedback = " + isProblemFeedback);
        // Cancelling the old Timer drops its pending task, so a second quick submit never leaves
        // two timeouts running.
        if (uploadTimer != null) {
            uploadTimer.cancel();
            uploadTimer = null;
        }
        // Gives the upload one minute before the timeout task runs
        uploadTimer = new Timer();
        uploadTimeoutTask = new UploadTimeoutTask(this, isProblemFeedback);
        // The delay is 60 * 1000 = 60000 milliseconds.
        uploadTimer.schedule(uploadTimeoutTask, 60 * 1000);
    }

    @Override
    public void onBackPressed() {
        // On the form page, back behaves like the cancel button: ask for confirmation if there is
        // input, otherwise return to the help center. Only on the help center page does back leave
        // the activity.
        if (feedbackLayout.getVisibility() == View.VISIBLE) {
            if(suggestionEdit.getText().length()>0 || emailEdit.getText().length()>0 || privacyCheckBox.isChecked()){
                showQuitEditDialog();
            }else{
                showFeedbackPage(false);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.info("FeedbackHubActivity","onConfigurationChanged");
        TypedValue outValue = new TypedValue();
        // Passing true resolves resource references, and getFloat reads the value as a plain
        // fraction, not a scaled dimension.
        getResources().getValue(R.dimen.guideline_left_size, outValue, true);
        float left = outValue.getFloat();
        TypedValue outValue2 = new TypedValue();
        getResources().getValue(R.dimen.guideline_right_size, outValue2, true);
        float right = outValue2.getFloat();
        Guideline leftGuideline = findViewById(R.id.GuidelineLeft);
        leftGuideline.setGuidelinePercent(left);
        Guideline rightGuideline = findViewById(R.id.GuidelineRight);
        rightGuideline.setGuidelinePercent(right);

        Guideline leftGuideline_feedback =findViewById(R.id.GuidelineLeft_Feedback);
        leftGuideline_feedback.setGuidelinePercent(left);
        Guideline rightGuideline_feedback = findViewById(R.id.GuidelineRight_Feedback);
        rightGuideline_feedback.setGuidelinePercent(right);
    }

    @Override
    public void onCreate(Bundle b) {
        // Placeholder in the privacy sentence that is replaced by the privacy notice link text.
        String PRIVACYKEY = "<%Privacy Notice%>";
        Logger.info("FeedbackHubActivity","onCreate");
        super.onCreate(b);
        setContentView(R.layout.activity_feedback_hub);

        loginManager = AppAccountManager.getInstance(getApplicationContext());

        feedbackLayout = findViewById(R.id.layout_feedback_hub);
        helpCenterLayout = findViewById(R.id.layout_help_center);
        emailEdit = (EditText) findViewById(R.id.edtEmail);
        featureLayout = (LinearLayout) findViewById(R.id.layout_feature);
        featureLayout.setOnClickListener(clickListener);
        featureText = (TextView) findViewById(R.id.tv_feature);
        featureImage = findViewById(R.id.image_feature);
        problemLayout = (LinearLayout) findViewById(R.id.layout_problem);
        problemLayout.setOnClickListener(clickListener);
        problemText = (TextView) findViewById(R.id.tv_problem);
        problemImage = findViewById(R.id.image_problem);
        subtitle =(TextView) findViewById(R.id.subtitle);

        privacyText = (TextView) findViewById(R.id.title_pp);
        String tab = getString(R.string.glidex_4_1_33);
        String notice_hyperlink = getString(R.string.glidex_4_1_34);
        // The start of the placeholder is also where the link text begins after replacement, so it
        // gives the start of the span range.
        int start_index = tab.indexOf(PRIVACYKEY);
        // Fall back to the English texts when the localized one lacks the placeholder
        if (start_index == -1) {
            Configuration englishConfig = new Configuration(getResources().getConfiguration());
            englishConfig.setLocale(Locale.ENGLISH);
            Context englishContext = createConfigurationContext(englishConfig);
            tab = englishContext.getResources().getString(R.string.glidex_4_1_33);
            notice_hyperlink = englishContext.getResources().getString(R.string.glidex_4_1_34);
            start_index = tab.indexOf(PRIVACYKEY);
        }
        // If the placeholder starts at index 10 and the link text is 14 characters long, the
        // underline and the click span both cover characters 10 to 24 of the new string.
        SpannableString ss = new SpannableString(AppUtils.replaceAll(tab, new String[]{PRIVACYKEY}, new String[]{notice_hyperlink}));
        ss.setSpan(new UnderlineSpan(), start_index, start_index + notice_hyperlink.length(), 0);
        PrivacyNoticeSpan privacyNoticeSpan = new PrivacyNoticeSpan(FeedbackHubActivity.this);
        ss.setSpan(privacyNoticeSpan, start_index, start_index + notice_hyperlink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setText(ss);
        // Without LinkMovementMethod the TextView would not send taps to the click span, and the
        // privacy link would do nothing.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.btn_back).setOnClickListener(clickListener);

        Button btnFeedback = (Button) findViewById(R.id.btn_feedback);
        btnFeedback.setOnClickListener(clickListener);

        ListView lsvHeaderItem = (ListView) findViewById(R.id.lsv_help);
        String[] question = getResources().getStringArray(R.array.HelpCenterFAQ);
        // Each FAQ string fills the text view inside the list item layout; item taps are handled
        // by FaqItemClickListener.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.help_center_list_view_item, R.id.tv_help_center_faq, question);
        lsvHeaderItem.setAdapter(adapter);
        lsvHeaderItem.setOnItemClickListener(new FaqItemClickListener(this));

        findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(clickListener);
        privacyCheckBox = (CheckBox) findViewById(R.id.checkbox_pp);
        privacyCheckBox.setOnClickListener(clickListener);


        // Both category dialog builders are built once here with their item lists and selection
        // listeners, and ProductSelectListener is attached to the product text.
        String[] featureCategory = getResources().getStringArray(R.array.FeatureCategory);
        featureDialogBuilder = new AlertDialog.Builder(this);
        featureDialogBuilder.setItems(featureCategory, new FeatureCategoryListener(this,featureCategory));
        String[] problemCategory = getResources().getStringArray(R.array.ProblemCategory);
        problemDialogBuilder = new AlertDialog.Builder(this);
        problemDialogBuilder.setItems(problemCategory, new ProblemCategoryListener(this,problemCategory));
        productSelectedText = (TextView) findViewById(R.id.product_selected);
        productSelectedText.setOnClickListener(new ProductSelectListener(FeedbackHubActivity.this));
        wordCountText = (TextView) findViewById(R.id.tx_word_count);

        suggestionTitle = (TextView) findViewById(R.id.suggestion_title);
        suggestionEdit = (EditText) findViewById(R.id.edit_suggestion);
        suggestionEdit.addTextChangedListener(new SuggestionTextWatcher(this));
        suggestionEdit.setOnFocusChangeListener(new SuggestionFocusListener(this));
        emailEdit.addTextChangedListener(new EmailTextWatcher(this));
        // Called after all views are bound, because setFeatureLayout touches most of them.
        setFeatureLayout(true);

        Logger.debug("FeedbackHubActivity", "registerReceiver");
        // A failed registration is only logged; the activity still runs but will not react to
        // login, upload or dialog broadcasts.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.teltario.glidex.notify.dialog.cancel");
            intentFilter.addAction("com.teltario.glidex.notify.need.quit.edit.dialog");
            intentFilter.addAction("com.teltario.glidex.notify.feedback.server");
            intentFilter.addAction("com.teltario.glidex.action.notify.log.in.success");
            intentFilter.addAction("com.teltario.linktomyasus.zenanywhere.notify.login.later");
            LocalBroadcaster.getInstance(this).registerReceiver(feedbackReceiver, intentFilter);
        } catch (Exception e) {
            Logger.error("FeedbackHubActivity","registerReceiver failed: ", e);
        }
        // Assigned last, so the receiver must not report an upload success before onCreate
        // finishes.
        analyticsTracker = AppConfig.getInstance(this);
    }

    @Override
    public void onDestroy() {
        Logger.info("FeedbackHubActivity","onDestroy");
        Logger.debug("FeedbackHubActivity", "unregisterReceiver");
        if (feedbackReceiver != null) {
            try {
                LocalBroadcaster.getInstance(this).unregisterReceiver(feedbackReceiver);
            } catch (Exception e) {
                Logger.error("FeedbackHubActivity","unregisterReceiver failed: ", e);
            }
        }
        if (uploadTimer != null) {
            uploadTimer.cancel();
            uploadTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.debug("FeedbackHubActivity", "onSaveInstanceState");
        outState.putBoolean("isFeedbackPageShown", feedbackPageShown);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.debug("FeedbackHubActivity", "onRestoreInstanceState");
        feedbackPageShown = savedInstanceState.getBoolean("isFeedbackPageShown");
        showFeedbackPage(feedbackPageShown);
    }
}
