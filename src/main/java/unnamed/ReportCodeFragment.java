/*
 * Shows a form for reporting a code inside FeedbackHubActivity. The form has a text field that
 * arguments can prefill, privacy and age checkboxes, title and version text that depend on the
 * region, and a clickable FAQ line. onCreate gets the LogUploader and registers codeReceiver for
 * one local broadcast action, and onDestroy unregisters it, so the two calls must stay paired. The
 * submit button, the scanner image and both checkboxes share a single clickListener.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ReportCodeFragment extends androidx.fragment.app.Fragment {
    static {
        StringDecoder.decode(-1103380377024513544L);
    }

    /**
     * Stays FALSE until onCreateView reads the flag from the arguments; a missing key also gives
     * false, since Bundle.getBoolean defaults to false.
     */
    public Boolean fromScanner = Boolean.FALSE;
    public View rootView;
    public TextInputLayout codeInputLayout = null;
    public TextInputEditText codeInputField = null;
    /**
     * Created with the fragment, so the listener exists before onCreateView attaches it to four
     * views.
     */
    public final ReportCodeClickListener clickListener = new ReportCodeClickListener(this);
    public TextView ppErrorMsgView = null;
    public TextView ppTitleView = null;
    public CheckBox privacyCheckBox = null;
    public CheckBox ageCheckBox = null;
    /**
     * Stays null until onCreate, so code that runs before onCreate must not use it.
     */
    public LogUploader reportManager = null;
    public final ActionReceiver codeReceiver = new ActionReceiver(this, 22);

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger2.logMessage(StringDecoder.decode(-1103378792181581320L), StringDecoder.decode(-1103378873785959944L));
        this.reportManager = LogUploader.getInstance(App.appContext);
        Logger2.logInfo(StringDecoder.decode(-1103379036994717192L), StringDecoder.decode(-1103379118599095816L));
        // A failed registration is only logged, and creation goes on without the receiver.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(-1103379191613539848L));
            LocalBroadcaster.getInstance(App.appContext).registerReceiver(this.codeReceiver, intentFilter);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103379406361904648L), StringDecoder.decode(-1103379487966283272L), e);
        }
        BackPressCallback backPressCallback = new BackPressCallback(this);
        // Passing this fragment as the LifecycleOwner makes the dispatcher enable the callback
        // only while the fragment is started and remove it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Logger2.logMessage(StringDecoder.decode(-1103378285375440392L), StringDecoder.decode(-1103378366979819016L));
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        this.rootView = layoutInflater.inflate(R.layout.fragment_report_code, viewGroup, false);
        // The fragment must be created with an arguments bundle; if there is none, the calls below
        // throw a NullPointerException.
        Bundle bundle2 = getArguments();
        String string = bundle2.getString(StringDecoder.decode(-1103378422814393864L));
        this.fromScanner = Boolean.valueOf(bundle2.getBoolean(StringDecoder.decode(-1103378470059034120L)));
        String tag = StringDecoder.decode(-1103378525893608968L);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(-1103378607497987592L, builder, string);
        Logger2.logMessage(tag, builder.append(StringDecoder.decode(-1103378719167137288L)).append(this.fromScanner).toString());
        Button button = (Button) this.rootView.findViewById(R.id.btn_submit_report);
        ReportCodeClickListener reportCodeClickListener = this.clickListener;
        button.setOnClickListener(reportCodeClickListener);
        ((ImageView) this.rootView.findViewById(R.id.image_report_scanner)).setOnClickListener(reportCodeClickListener);
        this.codeInputLayout = (TextInputLayout) this.rootView.findViewById(R.id.filledTextField);
        // Clears any error left on the input layout, so a fresh view starts without an error.
        this.codeInputLayout.setError(null);
        CheckBox checkBox = (CheckBox) this.rootView.findViewById(R.id.checkbox_pp_report);
        this.privacyCheckBox = checkBox;
        checkBox.setOnClickListener(reportCodeClickListener);
        this.privacyCheckBox.setContentDescription(AppUtils.replaceAll(getString(R.string.glidex_4_1_60), new String[]{StringDecoder.decode(-1103379964707653128L)}, new String[]{getString(R.string.glidex_4_1_34)}));
        CheckBox checkBox2 = (CheckBox) this.rootView.findViewById(R.id.checkBox_age_report);
        this.ageCheckBox = checkBox2;
        checkBox2.setOnClickListener(reportCodeClickListener);
        ((FeedbackHubActivity) requireActivity()).bindRegionCheckBox(this.ageCheckBox);
        this.ppErrorMsgView = (TextView) this.rootView.findViewById(R.id.tv_report_pp_error_msg);
        this.ppTitleView = (TextView) this.rootView.findViewById(R.id.title_pp_report);
        ((FeedbackHubActivity) requireActivity()).setupLinkText(this.ppTitleView);
        // The region check picks one of two labels, which fill the first of the four placeholders
        // below.
        String versionLabel = AppAccountManager.isSpecialRegion() ? getString(R.string.glidex_10_1_2) : getString(R.string.glidex_10_1_1);
        ((TextView) this.rootView.findViewById(R.id.txv_version)).setText(AppUtils.replaceAll(getString(R.string.glidex_4_2_7), new String[]{StringDecoder.decode(-1103380046312031752L), StringDecoder.decode(-1103380102146606600L), StringDecoder.decode(-1103380166571116040L), StringDecoder.decode(-1103380252470461960L)}, new String[]{versionLabel, getString(R.string.report_code_version_uwp), getString(R.string.report_code_version_android), getString(R.string.report_code_version_ios)}));
        // Uses the same region test as the version text above, written inverted. Both must map
        // the two cases to the same strings.
        int i = !AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_1 : R.string.glidex_10_1_2;
        ((TextView) this.rootView.findViewById(R.id.tv_report_title)).setText(AppUtils.replaceAll(getString(R.string.glidex_4_2_2), new String[]{StringDecoder.decode(-1103380321189938696L)}, new String[]{getString(i)}));
        SpannableString spannableString = new SpannableString(getString(R.string.glidex_4_2_6));
        // Both spans cover the whole string, from 0 to its length; the flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text added at either end does not extend the span.
        spannableString.setSpan(new SpanClickHandler(this), 0, getString(R.string.glidex_4_2_6).length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_60_blue_40)), 0, getString(R.string.glidex_4_2_6).length(), 33);
        TextView textView = (TextView) this.rootView.findViewById(R.id.txv_code_faq);
        textView.setText(spannableString);
        // A highlight color of 0 is transparent, so tapping the link shows no highlight box.
        textView.setHighlightColor(0);
        // Taps on the text reach the click span only through LinkMovementMethod; without it the
        // FAQ link would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        TextInputEditText textInputEditText = (TextInputEditText) this.rootView.findViewById(R.id.TextInputEditText);
        this.codeInputField = textInputEditText;
        // The text is set before the ModeTextWatcher is added, so the prefilled code does not
        // trigger the watcher; an absent argument gives null, which TextView shows as empty.
        textInputEditText.setText(string);
        this.codeInputField.addTextChangedListener(new ModeTextWatcher(this, 1));
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        Logger2.logInfo(DebugLog.logDebugAndGet(-1103378994045044232L, -1103379599635432968L, StringDecoder.decode(-1103378912440665608L)), StringDecoder.decode(-1103379681239811592L));
        // Unregistering is guarded like the registration, so a failure is only logged and
        // super.onDestroy still runs afterward.
        if (this.codeReceiver != null) {
            try {
                LocalBroadcaster.getInstance(App.appContext).unregisterReceiver(this.codeReceiver);
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1103379762844190216L), StringDecoder.decode(-1103379844448568840L), e);
            }
        }
        super.onDestroy();
    }
}
