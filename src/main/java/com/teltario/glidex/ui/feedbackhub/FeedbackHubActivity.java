/*
 * Hosts a feedback screen that swaps pages into one fragment container and tracks the visible page
 * by its fragment tag, keeping the toolbar's navigation icon in step with it. navigateTo pushes
 * pages onto the back stack, and refreshCurrentPage and onResume read the tag back after pops or
 * returns. Static helpers check four-character codes against a lookup table and derive a region
 * code, which bindRegionCheckBox shows. onCreate registers a local broadcast receiver. onDestroy
 * unregisters it and cancels any timeout left by scheduleTimeout. setupLinkText turns part of a
 * localized sentence into an underlined clickable link.
 */
package com.teltario.glidex.ui.feedbackhub;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentTransaction;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.Locale;
import java.util.Random;
import java.util.Timer;

import unnamed.AlertDialogShower;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.FeedbackFragment;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.NavigationClickListener;
import unnamed.PrivacyLinkSpan;
import unnamed.ProblemFragment;
import unnamed.FeatureFragment;
import unnamed.ReceiverDispatcher;
import unnamed.ReportCodeFragment;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.TermsLinkSpan;
import unnamed.FeedbackTimeoutTask;

public class FeedbackHubActivity extends FullStatusBarActivity {
    // Lookup table used to check the character pairs of a code
    public static final String[] sequenceTable;

    static {
        StringDecoder.decode(-1103364472760616456L);
        StringDecoder.decode(-1103364558659962376L);
        StringDecoder.decode(-1103364717573752328L);
        StringDecoder.decode(-1103364910847280648L);
        StringDecoder.decode(-1103365164250351112L);
        StringDecoder.decode(-1103365378998715912L);
        StringDecoder.decode(-1103365464898061832L);
        StringDecoder.decode(-1103365576567211528L);
        // Holds 36 entries, so the wraparound in isValidPair works with n equal to 36.
        sequenceTable = new String[]{
                StringDecoder.decode(-1103365598042048008L),
                StringDecoder.decode(-1103365606631982600L),
                StringDecoder.decode(-1103365615221917192L),
                StringDecoder.decode(-1103365623811851784L),
                StringDecoder.decode(-1103365632401786376L),
                StringDecoder.decode(-1103365640991720968L),
                StringDecoder.decode(-1103365649581655560L),
                StringDecoder.decode(-1103365658171590152L),
                StringDecoder.decode(-1103365666761524744L),
                StringDecoder.decode(-1103365675351459336L),
                StringDecoder.decode(-1103365683941393928L),
                StringDecoder.decode(-1103365692531328520L),
                StringDecoder.decode(-1103365701121263112L),
                StringDecoder.decode(-1103365709711197704L),
                StringDecoder.decode(-1103365718301132296L),
                StringDecoder.decode(-1103365726891066888L),
                StringDecoder.decode(-1103365735481001480L),
                StringDecoder.decode(-1103365744070936072L),
                StringDecoder.decode(-1103365752660870664L),
                StringDecoder.decode(-1103365761250805256L),
                StringDecoder.decode(-1103365769840739848L),
                StringDecoder.decode(-1103365778430674440L),
                StringDecoder.decode(-1103365787020609032L),
                StringDecoder.decode(-1103365795610543624L),
                StringDecoder.decode(-1103365804200478216L),
                StringDecoder.decode(-1103365812790412808L),
                StringDecoder.decode(-1103365821380347400L),
                StringDecoder.decode(-1103365829970281992L),
                StringDecoder.decode(-1103365838560216584L),
                StringDecoder.decode(-1103365847150151176L),
                StringDecoder.decode(-1103365855740085768L),
                StringDecoder.decode(-1103365864330020360L),
                StringDecoder.decode(-1103365872919954952L),
                StringDecoder.decode(-1103365881509889544L),
                StringDecoder.decode(-1103365890099824136L),
                StringDecoder.decode(-1103365898689758728L),
        };
    }

    /**
     * Assigned in onCreate from the application context, so it is null before onCreate runs.
     */
    public AppConfig appHelper;
    /**
     * Tag of the page believed to be shown. navigateTo sets it before checking that the tag is
     * known. onResume and refreshCurrentPage overwrite it with the tag of the fragment actually in
     * the container.
     */
    public String currentTag = StringDecoder.decode(-1103356299437852168L);
    /**
     * Set to true only in onCreate, when the launching intent carries a non-empty page extra.
     * navigateTo copies it into the ReportCodeFragment arguments.
     */
    public Boolean extraPresent = false;
    /**
     * Raw page extra from the launching intent, possibly null. It is passed unchanged to
     * ReportCodeFragment.
     */
    public String extraPage;
    public MaterialToolbar toolbar;
    /**
     * At most one timeout is pending: scheduleTimeout cancels the old Timer before creating a new
     * one. The field is null when nothing is scheduled.
     */
    public Timer timeoutTimer;
    /**
     * Created by the field initializer so that the registration in onCreate and the unregistration
     * in onDestroy use the same instance.
     */
    public final ReceiverDispatcher receiver = new ReceiverDispatcher(this, 21);

    /**
     * Moves indices 18 and 24 up by one and returns every other value unchanged. For example, 18
     * gives 19, 24 gives 25 and 17 gives 17.
     */
    public static int adjustIndex(int position) {
        return (position == 18 || position == 24) ? position + 1 : position;
    }

    /**
     * Draws uniformly from 0 to range-1 and recurses while the draw equals excludeIndex. range
     * must be positive for Random.nextInt. Whenever excludeIndex lies inside the range, range must
     * be at least 2, because each rejected draw adds another call.
     */
    public static int nextRandomExcluding(int excludeIndex, int range) {
        int rand = new Random().nextInt(range);
        return excludeIndex == rand ? nextRandomExcluding(excludeIndex, range) : rand;
    }

    // The expected partner of a character sits five places further on in the table
    public static boolean isValidPair(String charA, String charB) {
        // The tag and the two StringBuilderUtils calls only record the inputs; the returned result
        // does not depend on them.
        final String tag = StringDecoder.decode(-1103361745456383496L);
        StringBuilder msg = new StringBuilder();
        StringBuilderUtils.appendText(-1103361831355729416L, msg, charA);
        StringBuilderUtils.appendPair(-1103361943024879112L, msg, charB, tag);

        // Stops at the first entry equal to charA. If no entry matches, the method returns false,
        // so a character outside the table never forms a valid pair.
        for (int i = 0, n = sequenceTable.length; i < n; i++) {
            if (charA.equals(sequenceTable[i])) {
                // The shift is adjusted before the wrap. With 36 entries, i=13 gives 18, which
                // becomes 19; i=19 gives 24, which becomes 25; i=34 gives 39, which wraps to 3.
                // Since i+5 is at most 40, a wrapped offset lands in 0..4, so indices 18 and 24
                // can never be an expected partner.
                int offset = adjustIndex(i + 5);
                // One subtraction is enough: offset is at most n+4, which is below 2n for this
                // table.
                if (offset >= n) {
                    offset -= n;
                }
                String expectedChar = sequenceTable[offset];
                // Compares whole strings, so charB must equal exactly one table entry, not merely
                // start with it.
                return expectedChar.equals(String.valueOf(charB));
            }
        }

        return false;
    }

    public static String getRegionCode() {
        // A non-empty AppConstants.constantStringS takes the place of the device locale's country
        // in every comparison below.
        String mCurrentRegion = AppConstants.constantStringS.isEmpty() ? Locale.getDefault().getCountry() : AppConstants.constantStringS;
        // Returned unchanged when none of the branches below match.
        String regionCode = StringDecoder.decode(-1103362853557945864L);
        // Branches are tested in order and the first match wins. AppUtils.isInRegion() is checked
        // before any country comparison, so it overrides whatever the country value is.
        if (AppUtils.isInRegion() || mCurrentRegion.equals(StringDecoder.decode(-1103362857852913160L)) || mCurrentRegion.equals(StringDecoder.decode(-1103362870737815048L))) {
            regionCode = StringDecoder.decode(-1103362883622716936L);
        } else if (mCurrentRegion.equals(StringDecoder.decode(-1103362896507618824L)) || mCurrentRegion.equals(StringDecoder.decode(-1103362909392520712L)) || mCurrentRegion.equals(StringDecoder.decode(-1103362922277422600L)) || mCurrentRegion.equals(StringDecoder.decode(-1103362935162324488L))) {
            regionCode = StringDecoder.decode(-1103362948047226376L);
        } else if (mCurrentRegion.equals(StringDecoder.decode(-1103362960932128264L))) {
            regionCode = StringDecoder.decode(-1103362973817030152L);
        } else if (mCurrentRegion.equals(StringDecoder.decode(-1103362986701932040L)) || AppUtils.isCnSku() || mCurrentRegion.equals(StringDecoder.decode(-1103362999586833928L))) {
            regionCode = StringDecoder.decode(-1103363012471735816L);
        } else if (mCurrentRegion.equals(StringDecoder.decode(-1103363025356637704L))) {
            regionCode = StringDecoder.decode(-1103363038241539592L);
        } else if (mCurrentRegion.equals(StringDecoder.decode(-1103363051126441480L))) {
            regionCode = StringDecoder.decode(-1103363064011343368L);
        }

        return regionCode;
    }

    // A four-character code is valid when characters 0/2 and 1/3 form valid pairs
    public static boolean isValidCode(String level) {
        // A null code throws here at length(). Any code that is not exactly four characters is
        // rejected before any table lookup.
        if (level.length() != 4) {
            return false;
        } else {
            // Rejects the code as soon as any single character equals either of two excluded
            // strings.
            for (int i = 0; i < level.length(); ++i) {
                String child = String.valueOf(level.charAt(i));
                if (child.equals(StringDecoder.decode(-1103361358909326856L)) || child.equals(StringDecoder.decode(-1103361367499261448L))) {
                    return false;
                }
            }

            // Both pairs are always evaluated before they are combined, so both results reach the
            // log line below even when the first check fails. For a code c0 c1 c2 c3, c2 must be
            // the partner of c0 and c3 the partner of c1.
            boolean boolA = isValidPair(String.valueOf(level.charAt(0)), String.valueOf(level.charAt(2)));
            boolean boolB = isValidPair(String.valueOf(level.charAt(1)), String.valueOf(level.charAt(3)));
            final String tag = StringDecoder.decode(-1103361376089196040L);
            StringBuilder msg = new StringBuilder();
            StringBuilderUtils.appendText(-1103361461988541960L, msg, level);
            StringBuilderUtils.appendBoolean(-1103361595132528136L, msg, boolA);
            CommonUtils.appendBoolLog(-1103361668146972168L, msg, boolB, tag);
            return boolA && boolB;
        }
    }

    /**
     * Calls the superclass back handling directly, which skips this class's onBackPressed override
     * and its page transition. It then reads the tag of whichever fragment now fills the
     * container.
     */
    public final void refreshCurrentPage() {
        super.onBackPressed();
        currentTag = getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag();
        Logger2.logInfo(StringDecoder.decode(-1103357313050134024L), StringDecoder.decode(-1103357398949479944L) + currentTag);
        // Only switches to the close icon. Unlike onResume, it leaves the icon unchanged when the
        // tag differs.
        if (StringDecoder.decode(-1103357575043139080L).equals(currentTag)) {
            toolbar.setNavigationIcon(R.drawable.ico_close);
        }

    }

    public final void scheduleTimeout(String filePath, boolean isReport) {
        StringBuilder msg = new StringBuilder();
        CommonUtils.appendBoolLog(-1103362484190758408L, msg, isReport, StringDecoder.decode(-1103362398291412488L));
        // Cancelling the earlier timer makes a second call restart the 60-second window instead of
        // queuing a second task.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        // java.util.Timer runs the task on its own background thread 60000 ms, or 60 seconds,
        // after this call. onDestroy cancels it if the activity is destroyed first.
        timeoutTimer = new Timer();
        FeedbackTimeoutTask timeoutTask = new FeedbackTimeoutTask(this, isReport, filePath);
        timeoutTimer.schedule(timeoutTask, 60000L);
    }

    public final void bindRegionCheckBox(CheckBox checkBox) {
        String region = getRegionCode();
        Logger2.logInfo(StringDecoder.decode(-1103362677464286728L), StringDecoder.decode(-1103362763363632648L).concat(region));
        // With no region code, the box is hidden and forced to checked, so any code reading its
        // state sees it as checked.
        if (TextUtils.isEmpty(region)) {
            checkBox.setVisibility(View.GONE);
            checkBox.setChecked(true);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            // Inserts the region code into the string resource by replacing one placeholder. In
            // this branch the checked state is left as it was.
            String textChanged = AppUtils.replaceAll(this.getString(R.string.glidex_16_2_20), new String[]{StringDecoder.decode(-1103362819198207496L)}, new String[]{region});
            checkBox.setText(textChanged);
        }

    }

    public final void setupLinkText(TextView textView) {
        String fullTextTemplate;
        String linkText;
        int linkStartIndex;
        // AppConstants.isSpecialVendor chooses which pair of string resources is used and whether
        // the link gets a PrivacyLinkSpan or a TermsLinkSpan. Apart from that, both branches run
        // the same steps.
        if (AppConstants.isSpecialVendor) {
            fullTextTemplate = this.getString(R.string.glidex_16_5_16);
            linkText = this.getString(R.string.glidex_16_5_4);
            // The placeholder's index in the template becomes the link's start in the final text.
            // This works because replacing the placeholder leaves every character before it in
            // place.
            linkStartIndex = fullTextTemplate.indexOf(StringDecoder.decode(-1103363076896245256L));
            if (linkStartIndex == -1) {
                // Fall back to the English strings
                Configuration config = new Configuration(this.getResources().getConfiguration());
                config.setLocale(Locale.ENGLISH);
                fullTextTemplate = this.createConfigurationContext(config).getResources().getString(R.string.glidex_16_5_16);
                linkText = this.createConfigurationContext(config).getResources().getString(R.string.glidex_16_5_4);
                linkStartIndex = fullTextTemplate.indexOf(StringDecoder.decode(-1103363158500623880L));
            }

            // The same placeholder is replaced by the link text. linkStartIndex therefore still
            // points at the first character of the inserted text.
            String fullText = AppUtils.replaceAll(fullTextTemplate, new String[]{StringDecoder.decode(-1103363240105002504L)}, new String[]{linkText});
            SpannableString spannableString = new SpannableString(fullText);
            // Both spans cover exactly the inserted link text. For example, a placeholder at index
            // 10 and a 14-character link text give the range 10 to 24. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new UnderlineSpan(), linkStartIndex, linkStartIndex + linkText.length(), 0);
            spannableString.setSpan(new PrivacyLinkSpan(this), linkStartIndex, linkStartIndex + linkText.length(), 33);
            textView.setText(spannableString);
            // LinkMovementMethod is needed for the clickable span to receive taps on the text.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            fullTextTemplate = this.getString(R.string.glidex_4_1_60);
            linkText = this.getString(R.string.glidex_4_1_34);
            // Same placeholder lookup and English fallback as the other branch, this time for the
            // terms resources.
            linkStartIndex = fullTextTemplate.indexOf(StringDecoder.decode(-1103363321709381128L));
            if (linkStartIndex == -1) {
                // Fall back to the English strings
                Configuration config = new Configuration(this.getResources().getConfiguration());
                config.setLocale(Locale.ENGLISH);
                fullTextTemplate = this.createConfigurationContext(config).getResources().getString(R.string.glidex_4_1_60);
                linkText = this.createConfigurationContext(config).getResources().getString(R.string.glidex_4_1_34);
                linkStartIndex = fullTextTemplate.indexOf(StringDecoder.decode(-1103363403313759752L));
            }

            String fullText = AppUtils.replaceAll(fullTextTemplate, new String[]{StringDecoder.decode(-1103363484918138376L)}, new String[]{linkText});
            SpannableString spannableString = new SpannableString(fullText);
            spannableString.setSpan(new UnderlineSpan(), linkStartIndex, linkStartIndex + linkText.length(), 0);
            spannableString.setSpan(new TermsLinkSpan(this), linkStartIndex, linkStartIndex + linkText.length(), 33);
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    public final void showFeedbackDialog() {
        // Fills the title, description and both button labels from string resources, plus a
        // function name. The AlertDialogShower is built with this struct and no reference to it is
        // kept here.
        DialogStruct dialogStruct = new DialogStruct();
        dialogStruct.title = this.getString(R.string.glidex_4_1_73);
        dialogStruct.functionName = StringDecoder.decode(-1103362299507164680L);
        dialogStruct.fileDescription = this.getString(R.string.glidex_4_1_74);
        dialogStruct.negativeBtnTxt = this.getString(R.string.glidex_1_1_47);
        dialogStruct.positiveBtnTxt = this.getString(R.string.glidex_15_1_1);
        new AlertDialogShower(this, dialogStruct);
    }

    public final void navigateTo(String tag) {
        Logger2.logInfo(StringDecoder.decode(-1103358000244901384L), StringDecoder.decode(-1103358086144247304L).concat(tag));
        androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
        // currentTag is updated even when the tag matches no page. In that case no transaction
        // runs and the toolbar icon stays as it was.
        currentTag = tag;
        byte page = -1;
        // The hash code narrows the candidate and equals confirms it, so only exact tags map to
        // pages 0 to 3. For any other string, page stays -1 and neither case runs.
        switch(tag.hashCode()) {
            case -1970124950:
                if (tag.equals(StringDecoder.decode(-1103358519935944200L))) {
                    page = 3;
                }
                break;
            case 679841031:
                if (tag.equals(StringDecoder.decode(-1103358223583200776L))) {
                    page = 0;
                }
                break;
            case -680685709:
                if (tag.equals(StringDecoder.decode(-1103358330957383176L))) {
                    page = 1;
                }
                break;
            case -34152322:
                if (tag.equals(StringDecoder.decode(-1103358438331565576L))) {
                    page = 2;
                }
        }

        FragmentTransaction transaction;
        // Each page switches the toolbar to the back icon, replaces the container's content and is
        // added to the back stack. A back press therefore returns to the previous fragment, whose
        // tag refreshCurrentPage and onResume then read.
        switch(page) {
            case 0:
                toolbar.setNavigationIcon(R.drawable.ico_previous_page);
                transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.horizontal_slide_stay, R.anim.right_slide_in);
                transaction.replace(R.id.fragment_container, new FeatureFragment(), StringDecoder.decode(-1103358627310126600L));
                transaction.setReorderingAllowed(true);
                transaction.addToBackStack(StringDecoder.decode(-1103358734684309000L));
                transaction.commit();
                break;
            case 1:
                toolbar.setNavigationIcon(R.drawable.ico_previous_page);
                transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.horizontal_slide_stay, R.anim.right_slide_in);
                transaction.replace(R.id.fragment_container, new ProblemFragment(), StringDecoder.decode(-1103358842058491400L));
                transaction.setReorderingAllowed(true);
                transaction.addToBackStack(StringDecoder.decode(-1103358949432673800L));
                transaction.commit();
                break;
            case 2:
                toolbar.setNavigationIcon(R.drawable.ico_previous_page);
                // The report page is the only one given arguments: the intent's page extra and
                // whether it was present, both set in onCreate.
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-1103359056806856200L), extraPage);
                bundle.putBoolean(StringDecoder.decode(-1103359104051496456L), extraPresent);
                ReportCodeFragment fragmentTo = new ReportCodeFragment();
                fragmentTo.setArguments(bundle);
                transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.horizontal_slide_stay, R.anim.right_slide_in);
                transaction.replace(R.id.fragment_container, fragmentTo, StringDecoder.decode(-1103359159886071304L));
                transaction.setReorderingAllowed(true);
                transaction.addToBackStack(StringDecoder.decode(-1103359241490449928L));
                transaction.commit();
                break;
            case 3:
                toolbar.setNavigationIcon(R.drawable.ico_previous_page);
                transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.horizontal_slide_stay, R.anim.right_slide_in);
                transaction.replace(R.id.fragment_container, new FeedbackFragment(), StringDecoder.decode(-1103359323094828552L));
                transaction.setReorderingAllowed(true);
                transaction.addToBackStack(StringDecoder.decode(-1103359430469010952L));
                transaction.commit();
        }

    }

    @Override
    public final void onBackPressed() {
        // The superclass runs first so back callbacks and the fragment back stack are handled,
        // then AppUtils.overridePageTransition is applied to this activity.
        super.onBackPressed();
        Logger2.logMessage(StringDecoder.decode(-1103356982337652232L), StringDecoder.decode(-1103357068236998152L));
        AppUtils.overridePageTransition(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.logMessage(StringDecoder.decode(-1103357128366540296L), StringDecoder.decode(-1103357214265886216L));
        TypedValue typedValueLeft = new TypedValue();
        // Passing true resolves references to the final value, and getFloat reads it as a float,
        // so both dimensions must be stored as floats.
        this.getResources().getValue(R.dimen.guideline_left_size, typedValueLeft, true);
        float left = typedValueLeft.getFloat();
        TypedValue typedValueRight = new TypedValue();
        this.getResources().getValue(R.dimen.guideline_right_size, typedValueRight, true);
        float right = typedValueRight.getFloat();
        // The casts assume both guidelines exist in the current layout.
        Guideline guidelineLeft = (Guideline)this.findViewById(R.id.GuidelineLeft_Feedback);
        guidelineLeft.setGuidelinePercent(left);
        Guideline guidelineRight = (Guideline)this.findViewById(R.id.GuidelineRight_Feedback);
        guidelineRight.setGuidelinePercent(right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1103356402517067272L), StringDecoder.decode(-1103356488416413192L));
        this.setContentView(R.layout.activity_feedback_hub);
        this.appHelper = AppConfig.getInstance(this.getApplicationContext());
        Logger2.logInfo(StringDecoder.decode(-1103359537843193352L), StringDecoder.decode(-1103359623742539272L));

        // A failed registration is logged and swallowed, so the activity still starts, just
        // without the receiver.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(-1103359696756983304L));
            intentFilter.addAction(StringDecoder.decode(-1103359864260707848L));
            intentFilter.addAction(StringDecoder.decode(-1103360023174497800L));
            intentFilter.addAction(StringDecoder.decode(-1103360216448026120L));
            LocalBroadcast.getInstance(this.getApplicationContext()).registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103360469851096584L), StringDecoder.decode(-1103360555750442504L), e);
        }

        // toolbar must be assigned before navigateTo, onResume or refreshCurrentPage use it. This
        // is why it is set before the page extra is handled below.
        toolbar = (MaterialToolbar)this.findViewById(R.id.feedback_hub_topAppBar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        extraPage = this.getIntent().getStringExtra(StringDecoder.decode(-1103361041081746952L));
        // A non-empty page extra opens a fixed page at once and sets extraPresent, so a
        // ReportCodeFragment created by navigateTo receives both values.
        if (extraPage != null && !extraPage.isEmpty()) {
            Logger2.logInfo(StringDecoder.decode(-1103361088326387208L), StringDecoder.decode(-1103361174225733128L));
            extraPresent = true;
            navigateTo(StringDecoder.decode(-1103361277304948232L));
        }

    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1103356853488633352L), StringDecoder.decode(-1103356939387979272L));
        // Cancels a pending timeout so its task does not fire after the activity is gone.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        Logger2.logInfo(StringDecoder.decode(-1103360667419592200L), StringDecoder.decode(-1103360753318938120L));
        // Unregistering is wrapped so that a failure is logged and super.onDestroy, called last,
        // still runs.
        if (this.receiver != null) {
            try {
                LocalBroadcast.getInstance(this.getApplicationContext()).unregisterReceiver(this.receiver);
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1103360834923316744L), StringDecoder.decode(-1103360920822662664L), e);
            }
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the tag from the fragment shown now, because pages may have changed while the
        // activity was paused. It sets the close icon for one tag and the back icon for every
        // other tag.
        currentTag = getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag();
        Logger2.logInfo(StringDecoder.decode(-1103356527071118856L), StringDecoder.decode(-1103356612970464776L) + currentTag);
        if (StringDecoder.decode(-1103356750409418248L).equals(currentTag)) {
            toolbar.setNavigationIcon(R.drawable.ico_close);
        } else {
            toolbar.setNavigationIcon(R.drawable.ico_previous_page);
        }

    }
}
