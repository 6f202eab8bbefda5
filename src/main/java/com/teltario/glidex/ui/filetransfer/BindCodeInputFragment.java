/*
 * Collects a six-character bind code typed into six one-character fields and reacts to it
 * differently for its two host types. Under SendActivity, the arguments supply a JSON session info
 * and a pending code, and submitCode sends a bind request for that code through
 * FileTransferManager. Under RemoteFileAccessActivity, the fields are prefilled from
 * AppConstants.bindCode and onCodeAccepted logs and reports the accepted code. The bindListener
 * instance is placed in the shared ConnectionManager slot, so isBinding can tell whether a pending
 * answer belongs to this fragment. onCreate registers a local broadcast receiver, and onDestroy
 * clears the listener slot and unregisters that receiver. showResult always hands result codes to
 * the UI thread.
 */
package com.teltario.glidex.ui.filetransfer;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.ui.RemoteFileAccessActivity;
import com.teltario.glidex.ui.component.CustomDeleteEditText;
import com.teltario.glidex.utils.Constants.CloudTransferStatus;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BindCodeDeleteListener;
import unnamed.BindCodeFaqListener;
import unnamed.BindCodeHintListener;
import unnamed.BindCodeInputClickListener;
import unnamed.BindCodeKeyListener;
import unnamed.BindCodeLayoutListener;
import unnamed.BindCodeTextWatcher;
import unnamed.CommonUtils;
import unnamed.ConnectionManager;
import unnamed.ServerRequestLog;
import unnamed.DispatchTask;
import unnamed.FileTransferHelper;
import unnamed.FileTransferManager;
import unnamed.Logger2;
import unnamed.LocalBroadcast;
import unnamed.LogDispatcher;
import unnamed.LogUploader;
import unnamed.ReceiverDispatcher;
import unnamed.ReportUploader;
import unnamed.ResultCodes;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;

/**
 * Fragment for entering a six-digit bind code, one digit per field. It serves
 * RemoteFileAccessActivity and SendActivity hosts, and most methods branch on the type of getActivity().
 */
public class BindCodeInputFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_MODE;
    /**
     * Assigned in onCreate for every host type; submitCode calls canSendNow on it, so submitCode
     * must not run before onCreate.
     */
    public LogUploader sessionManager;
    /**
     * Captured from getArguments() in onCreate and may be null; onCreate and restoreDigits both
     * check for null before reading it.
     */
    public Bundle savedArguments;
    /**
     * Parsed from the arguments only under a SendActivity host; it stays null when there are no
     * arguments, and submitCode then passes it on as it is.
     */
    public FileTransferSessionInfo sessionInfo;

    // Bind code input digits 0-5.
    public CustomDeleteEditText[] digitFields;
    /**
     * Shown only when the stored TargetProtocolVersion is above 20; otherwise it keeps the
     * visibility set by the layout.
     */
    public View hintRow;
    /**
     * Set in onViewCreated; onConfigurationChanged returns early while it is still null.
     */
    public ConstraintLayout rootLayout;

    /**
     * The code that submitCode sends, not the text currently in the fields; restoreDigits reads
     * characters 0 to 5 of it, so a non-empty value needs at least six characters.
     */
    public String pendingCode = StringDecoder.decode(-1101135380439025160L);

    /**
     * Compared by reference in isBinding, so only this exact instance marks the shared slot as
     * belonging to this fragment.
     */
    public final LogDispatcher bindListener = new LogDispatcher(this, 3);

    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives broadcasts for the
     * fragment's whole lifetime, not just while a view exists.
     */
    public final ReceiverDispatcher intentReceiver = new ReceiverDispatcher(this, 10);

    static {
        DEFAULT_MODE = 0;
        StringDecoder.decode(-1101141036910953992L);
        StringDecoder.decode(-1101141131400234504L);
    }

    public BindCodeInputFragment() {
        // The default onCreateView inflates this layout, and onViewCreated casts its root to
        // ConstraintLayout, so the layout root has to be one.
        super(R.layout.fragment_bind_code_input);
    }

    /**
     * Joins the fields' text in index order, so fields "1","2","","4","5","6" give "12456";
     * digitFields must already be set by onViewCreated.
     */
    public static String getEnteredCode(BindCodeInputFragment fragment) {
        StringBuilder builder = new StringBuilder();
        for (CustomDeleteEditText et : fragment.digitFields) {
            builder.append(et.getText().toString());
        }
        return builder.toString();
    }

    /** True while this fragment waits for the answer to its bind request (it is the bind listener). */
    public static boolean isBinding(BindCodeInputFragment fragment) {
        // True only until stopBinding, onDestroy or another writer replaces the ConnectionManager
        // slot.
        return ConnectionManager.getInstance(App.d).bindListener == fragment.bindListener;
    }

    /** Stops waiting for the answer to the bind request. */
    public static void stopBinding(BindCodeInputFragment fragment) {
        // Clears the shared slot whoever currently holds it, not only when it holds this
        // fragment's listener.
        ConnectionManager.getInstance(App.d).bindListener = null;
    }

    /**
     * Only a RemoteFileAccessActivity host logs the event with the current network flag and sends
     * report 1106; any other host only gets a warning.
     */
    public static void onCodeAccepted(BindCodeInputFragment fragment) {
        Logger2.logMessage(StringDecoder.decode(-1101139267384428040L), StringDecoder.decode(-1101139361873708552L));
        if (!(fragment.getActivity() instanceof RemoteFileAccessActivity)) {
            Logger2.logWarning(StringDecoder.decode(-1101139619571746312L), StringDecoder.decode(-1101139714061026824L));
        } else {
            ServerRequestLog.logEvent(fragment.requireActivity(), LogUploader.getInstance(App.d).isNetworkConnected, StringDecoder.decode(-1101139443478087176L), StringDecoder.decode(-1101139537967367688L));
            int finalResultCode = ResultCodes.value;
            Logger2.logMessage(StringDecoder.decode(-1101719062199584264L), StringDecoder.decode(-1101719109444224520L));
            new ReportUploader().sendReport(1106);
        }
    }

    public static void focusPreviousDigit(BindCodeInputFragment fragment, int index) {
        // Field 0 has no previous field, so index 0 does nothing; index 3 moves focus to field 2.
        if (index > 0) {
            fragment.digitFields[index - 1].requestFocus();
        }
    }

    public static boolean isCodeComplete(BindCodeInputFragment fragment) {
        for (CustomDeleteEditText et : fragment.digitFields) {
            String text = et.getText().toString();
            // A field passes only with exactly one character of any kind; the digit values
            // themselves are not checked here.
            if (TextUtils.isEmpty(text) || text.length() != 1) {
                return false;
            }
        }
        return true;
    }

    public static void clearDigits(BindCodeInputFragment fragment) {
        Logger2.logMessage(StringDecoder.decode(-1101138343966459400L), StringDecoder.decode(-1101138438455739912L));
        // Each setText also runs the BindCodeTextWatcher attached to that field in onViewCreated.
        for (CustomDeleteEditText customDeleteEditText : fragment.digitFields) {
            customDeleteEditText.setText(StringDecoder.decode(-1101138502880249352L));
        }
        // Focus returns to the first field and pendingCode is reset, so the next submission starts
        // from a fresh entry.
        fragment.digitFields[0].requestFocus();
        fragment.pendingCode = StringDecoder.decode(-1101138507175216648L);
    }

    public static void submitCode(BindCodeInputFragment fragment) {
        Logger2.logMessage(StringDecoder.decode(-1101138511470183944L), StringDecoder.decode(-1101138605959464456L));
        // Order of checks: a host that is not SendActivity only logs; not sendable now or a large
        // file gives result 4; a code that fails isValidCheckCode gives result 3; only then is the
        // request sent.
        if (!(fragment.getActivity() instanceof SendActivity)) {
            Logger2.logWarning(StringDecoder.decode(-1101138949556848136L), StringDecoder.decode(-1101139044046128648L));
        } else if (fragment.sessionManager.canSendNow() && !((SendActivity) fragment.getActivity()).isLargeFile()) {
            if (!AppUtils.isValidCheckCode(fragment.pendingCode)) {
                fragment.showResult(3);
            } else {
                // Send binding request.
                ServerRequestLog.logEvent(fragment.requireActivity(), LogUploader.getInstance(App.d).isNetworkConnected, StringDecoder.decode(-1101138704743712264L), StringDecoder.decode(-1101138799232992776L));
                // The bundle carries the session info, the flag true and the available
                // cloud-transfer type.
                Bundle bindRequest = FileTransferHelper.createSessionBundle(fragment.sessionInfo, true, com.teltario.glidex.utils.Constants.CloudTransferStatus.available.type);
                // pendingCode is sent as the target code, so whoever calls this must set
                // pendingCode first.
                FileTransferManager.getInstance(App.d).sendBundle(StringDecoder.decode(-1101138893722273288L), fragment.pendingCode, bindRequest);
            }
        } else {
            fragment.showResult(4);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logInfo(CommonUtils.logDebugAndGet(-1101135479223272968L, -1101136467065751048L, StringDecoder.decode(-1101135384733992456L)), StringDecoder.decode(-1101136561555031560L));
        this.savedArguments = getArguments();

        // Session info, pending code and listener registration are set up here, before any view
        // exists, so answers to the bind request can reach this fragment early.
        if (getActivity() instanceof SendActivity) {
            Bundle bundle = this.savedArguments;
            // Without arguments, sessionInfo stays null and the listener is not registered.
            if (bundle == null) {
                Logger2.logWarning(StringDecoder.decode(-1101136583029868040L), StringDecoder.decode(-1101136677519148552L));
            } else {
                String sessionInfoString = bundle.getString(StringDecoder.decode(-1101136853612807688L));
                this.sessionInfo = FileTransferSessionInfo.fromJsonString(sessionInfoString);
                this.pendingCode = this.savedArguments.getString(StringDecoder.decode(-1101136909447382536L));
                // Overwrites whatever listener held the shared slot before.
                ConnectionManager.getInstance(App.d).bindListener = this.bindListener;
            }
        }
        this.sessionManager = LogUploader.getInstance(App.d);
        IntentFilter filter = new IntentFilter();
        // The filter gets the action produced by StringBuilderUtils.addAction; intentReceiver
        // receives only broadcasts matching it.
        StringBuilderUtils.addAction(-1101136952397055496L, filter, -1101137162850453000L);
        LocalBroadcast.getInstance(App.d).register(this.intentReceiver, filter);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101136136353269256L), StringDecoder.decode(-1101136230842549768L));
        // Cleared unconditionally, even if another fragment's listener now holds the slot.
        ConnectionManager.getInstance(App.d).bindListener = null;
        LocalBroadcast.getInstance(App.d).unregister(this.intentReceiver);
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Logger2.logMessage(StringDecoder.decode(-1101135517877978632L), StringDecoder.decode(-1101135612367259144L));
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        this.rootLayout = constraintLayout;

        if (constraintLayout == null) {
            Logger2.logWarning(StringDecoder.decode(-1101137373303850504L), StringDecoder.decode(-1101137467793131016L));
            restoreDigits();
            return;
        }
        Logger2.logInfo(StringDecoder.decode(-1101137661066659336L), StringDecoder.decode(-1101137755555939848L));

        // Title text and scanner visibility are set per host type, with a boolean for
        // RemoteFileAccessActivity and an int for SendActivity.
        if (getActivity() instanceof RemoteFileAccessActivity) {
            ((RemoteFileAccessActivity) getActivity()).setBareTitle(StringDecoder.decode(-1101137802800580104L));
            ((RemoteFileAccessActivity) getActivity()).setScannerVisible(true);
        } else if (getActivity() instanceof SendActivity) {
            ((SendActivity) getActivity()).updateTitle(StringDecoder.decode(-1101137897289860616L));
            ((SendActivity) getActivity()).setScannerVisible(0);
        }
        Logger2.logMessage(StringDecoder.decode(-1101138189347636744L), StringDecoder.decode(-1101138283836917256L));
        // The order of these six ids defines the order of characters in getEnteredCode and in the
        // prefilled code.
        digitFields = new CustomDeleteEditText[6];
        digitFields[0] = (CustomDeleteEditText) this.rootLayout.findViewById(R.id.digit0);
        digitFields[1] = (CustomDeleteEditText) this.rootLayout.findViewById(R.id.digit1);
        digitFields[2] = (CustomDeleteEditText) this.rootLayout.findViewById(R.id.digit2);
        digitFields[3] = (CustomDeleteEditText) this.rootLayout.findViewById(R.id.digit3);
        digitFields[4] = (CustomDeleteEditText) this.rootLayout.findViewById(R.id.digit4);
        digitFields[5] = (CustomDeleteEditText) this.rootLayout.findViewById(R.id.digit5);

        // Each field gets a text watcher, a delete listener and a key listener, each given the
        // fragment and the field's index.
        for (int index = 0; index < 6; index++) {
            CustomDeleteEditText et = digitFields[index];
            et.addTextChangedListener(new BindCodeTextWatcher(this, index));
            et.setOnDeleteListener(new BindCodeDeleteListener(this, et, index));
            et.setOnKeyListener(new BindCodeKeyListener(this, et, index));
        }

        TextView faqTextView = (TextView) rootLayout.findViewById(R.id.bind_input_faq);
        faqTextView.setOnClickListener(new BindCodeFaqListener(this));
        rootLayout.addOnLayoutChangeListener(new BindCodeLayoutListener(this,0));
        Logger2.logMessage(StringDecoder.decode(-1101137991779141128L), StringDecoder.decode(-1101138086268421640L));
        View rootView = this.rootLayout.findViewById(R.id.bind_code_input_hint_row);
        this.hintRow = rootView;
        TextView descriptionTextView = (TextView) rootView.findViewById(R.id.hint_description);
        Button actionButton = (Button) this.hintRow.findViewById(R.id.hint_action);
        Button closeButton = (Button) this.hintRow.findViewById(R.id.hint_close);

        // replaceAll gets parallel key and value arrays, one pair here, so the app name is put
        // into the description string.
        final String[] keywordKeys = new String[] {StringDecoder.decode(-1101138137808029192L)};
        String[] keywordValues = new String[] {AppUtils.getAppName()};
        String descriptionText = AppUtils.replaceAll(getString(R.string.glidex_2_4_1), keywordKeys, keywordValues);
        descriptionTextView.setText(descriptionText);
        actionButton.setOnClickListener(new BindCodeHintListener(this));
        closeButton.setOnClickListener(new BindCodeInputClickListener(this));

        Context context = App.d;
        String keyName = com.teltario.glidex.common.Preference.PrefKey.TargetProtocolVersion.name();
        // Reads the int from a named preferences file in mode 0 with default 0; for example, 21
        // shows the hint row, while 20 or a missing value leaves it as laid out.
        int targetProtocolVersion = context.getSharedPreferences(StringDecoder.decode(-1102336734331323912L), 0).getInt(keyName, 0);
        if (targetProtocolVersion > 20) {
            hintRow.setVisibility(View.VISIBLE);
        }
        // Must come after the fields are bound, because restoreDigits writes into digitFields.
        restoreDigits();
    }

    public final void restoreDigits() {
        // Repeats the argument reading from onCreate, so the session info, pending code and
        // listener are restored whenever the view is rebuilt.
        if (getActivity() instanceof SendActivity) {
            Bundle bundle = savedArguments;
            if (bundle == null) {
                Logger2.logWarning(StringDecoder.decode(-1101135672496801288L), StringDecoder.decode(-1101135766986081800L));
                return;
            }
            String sessionInfoString = bundle.getString(StringDecoder.decode(-1101135943079740936L));
            this.sessionInfo = FileTransferSessionInfo.fromJsonString(sessionInfoString);
            this.pendingCode = savedArguments.getString(StringDecoder.decode(-1101135998914315784L));
            ConnectionManager.getInstance(App.d).bindListener = this.bindListener;
        }

        Bundle bundle = savedArguments;
        // Bundle.getInt returns 0 for a missing key, so both a missing and a zero value lead to
        // prefilling; any other value is shown instead through showResult.
        if (bundle == null || bundle.getInt(StringDecoder.decode(-1101136041863988744L)) == 0) {
            if (getActivity() instanceof RemoteFileAccessActivity) {
                // bindCode must hold at least six characters when it is not empty; for example,
                // "123456" puts one character into each field from 0 to 5.
                if (TextUtils.isEmpty(AppConstants.bindCode)) {
                    return;
                }
                for (int index = 0; index < 6; index++) {
                    digitFields[index].setText(String.valueOf(AppConstants.bindCode.charAt(index)));
                }
                return;
            } else if (getActivity() instanceof SendActivity && !TextUtils.isEmpty(pendingCode)) {
                for (int index = 0; index < 6; index++) {
                    digitFields[index].setText(String.valueOf(pendingCode.charAt(index)));
                }
                return;
            } else {
                return;
            }
        }
        showResult(savedArguments.getInt(StringDecoder.decode(-1101136089108629000L)));
    }

    /**
     * The result is always applied through runOnUiThread, so this may be called from any thread.
     * It is dropped with a warning when getActivity() is null or isDetached() is set.
     */
    public final void showResult(int resultCode) {
        if (getActivity() == null) {
            Logger2.logWarning(StringDecoder.decode(-1101139971759064584L), StringDecoder.decode(-1101140066248345096L));
        } else if (this.isDetached()) {
            Logger2.logWarning(StringDecoder.decode(-1101140280996709896L), StringDecoder.decode(-1101140375485990408L));
        } else {
            // DispatchTask receives the result code, 0 and this fragment, and the activity runs it
            // on its UI thread.
            this.requireActivity().runOnUiThread(new DispatchTask(resultCode, 0, this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.logInfo(StringDecoder.decode(-1101136273792222728L), StringDecoder.decode(-1101136368281503240L));
        // getParameters is given this id constant; the new view at 314 gets the same id, so the
        // constraint changes apply to it.
        Integer bindCodeInputBottomContainerId = R.id.bind_code_input_bottom_container;
        if (rootLayout == null) {
            Logger2.logWarning(StringDecoder.decode(-1101140607414224392L), StringDecoder.decode(-1101140701903504904L));
            return;
        }
        Logger2.logMessage(StringDecoder.decode(-1101140895177033224L), StringDecoder.decode(-1101140989666313736L));
        View inputContainer = rootLayout.findViewById(R.id.input_container);
        // The dimension is read again here so the padding follows the resources of the new
        // configuration.
        int verticalPadding = (int) getResources().getDimension(R.dimen.bind_code_input_text_field_padding_vertical);
        inputContainer.setPadding(0, verticalPadding, 0, verticalPadding);
        View oldBottomView = rootLayout.findViewById(R.id.bind_code_input_bottom_container);
        int bottomContainerId = oldBottomView.getId();
        // The child index is captured before removal so the replacement goes back into the same
        // position among the children.
        int oldBottomViewIndex = rootLayout.indexOfChild(oldBottomView);
        rootLayout.removeView(oldBottomView);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with attachToRoot false so it can be inserted at the saved index instead of
        // being appended.
        View oldBottomScanFaq = layoutInflater.inflate(R.layout.bind_code_input_scan_faq, rootLayout, false);
        oldBottomScanFaq.setId(bottomContainerId);
        rootLayout.addView(oldBottomScanFaq, oldBottomViewIndex);
        oldBottomScanFaq.requestLayout();

        int faqMarginBottom = (int) getResources().getDimension(R.dimen.bind_code_input_faq_margin_bottom);
        androidx.constraintlayout.widget.ConstraintSet constraints = new androidx.constraintlayout.widget.ConstraintSet();
        // clone copies the current constraints of every child, including the view that was just
        // inserted.
        constraints.clone(this.rootLayout);
        // Anchor the new bottom container to the bottom of the parent.
        // getParameters creates the entry when the set has none for this id.
        androidx.constraintlayout.widget.ConstraintSet.Constraint params = constraints.getParameters(bindCodeInputBottomContainerId);
        if (params != null) {
            androidx.constraintlayout.widget.ConstraintSet.Layout layoutParams = params.layout;
            // In ConstraintSet, 0 is the parent id and -1 means unset, so the container ends up
            // with a single bottom anchor to the parent and no baseline anchors.
            layoutParams.bottomToBottom = 0;
            layoutParams.bottomToTop = -1;
            layoutParams.baselineToBaseline = -1;
            layoutParams.baselineToTop = -1;
            layoutParams.baselineToBottom = -1;
            int faqMarginBottom2 = faqMarginBottom;
            layoutParams.bottomMargin = faqMarginBottom2;
        }
        // Writes the edited set back to the layout; without it, the changes on the cloned set are
        // lost.
        constraints.applyTo(rootLayout);
    }

    /**
     * Scanner callbacks: start, stop, an error with an int code, and a scanned code string.
     */
    public interface BindCodeScannerCallback {
        void onScanStart();

        void onScanStop();

        void onScanError(int errorCode);

        void onCodeScanned(String code);
    }
}
