/*
 * Runs a feedback form screen with an email field, a problem-reason picker, a free-text
 * suggestion, two consent checkboxes and a row of attachment chips. onCreateView builds and wires
 * the views. Files picked in another activity come back through onActivityResult, which allows at
 * most five files and 10 MB in total, and they are kept across recreation through
 * onSaveInstanceState. attachedFiles, chipViewIds and totalFileSize are meant to move together:
 * callers add to attachedFiles, addFileChip records the chip id and the size, and updateFileCount
 * refreshes the counter and the add button. validateForm marks every invalid field in one pass and
 * returns whether the whole form passed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.filetransfer.FileTransferInfo;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class FeedbackFragment extends Fragment {
    public static final int INIT_MARKER;

    public int selectedIndex = -1;
    /**
     * String resource ids for the reason list, in display order; the position of an item in the
     * dialog is its index here and in the array built from it.
     */
    public final ArrayList<Integer> reasonIds = new ArrayList<>();
    public AlertDialog.Builder dialogBuilder;
    public TextView ppText;
    public TextInputLayout emailLayout;
    public TextInputEditText emailInput;
    public TextInputLayout problemLayout;
    public MaterialAutoCompleteTextView problemDropdown;
    public TextInputLayout suggestionLayout;
    public TextInputEditText suggestionInput;

    public ConstraintLayout chipGroup;
    public Flow chipFlow;
    /**
     * Running sum of fileSize for every chip created by addFileChip; onActivityResult compares it
     * plus a new batch against the 10 MB cap.
     */
    public long totalFileSize = 0;
    /**
     * Generated ids of the chip views in insertion order; updateChipFlow passes exactly these to
     * chipFlow, so a chip missing from this list is not placed by the Flow.
     */
    public final ArrayList<Integer> chipViewIds = new ArrayList<>();
    /**
     * Not final because a restored list replaces it wholesale in onCreateView.
     */
    public ArrayList<FileTransferInfo> attachedFiles = new ArrayList<>();
    public LogUploader feedbackManager;

    /**
     * One instance is attached to the submit button, the add-file button and both checkboxes.
     */
    public final FeedbackClickListener clickListener = new FeedbackClickListener(this);
    public CheckBox ppCheckBox;
    public CheckBox ageCheckBox;
    public TextView errorText;
    public View rootView;

    static {
        INIT_MARKER = 0;
        StringDecoder.decode(-1103373453537232392L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountSessionState.logMessage(StringDecoder.decode(-1103369716915684872L), StringDecoder.decode(-1103369824289867272L));
        feedbackManager = LogUploader.getInstance(App.appContext);

        OnBackPressedCallback addOnBackPressedDispatcher = new FeedbackBackCallback(this);
        // Registered with this fragment as lifecycle owner, so the dispatcher only uses the
        // callback while the fragment is started and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, addOnBackPressedDispatcher);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AccountSessionState.logMessage(StringDecoder.decode(-1103369072670590472L), StringDecoder.decode(-1103369180044772872L));
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_negative_feedback, container, false);
        Button appButton = rootView.findViewById(R.id.btn_submit);
        appButton.setOnClickListener(clickListener);

        Button addFileButton = rootView.findViewById(R.id.add_file_button);
        addFileButton.setOnClickListener(clickListener);
        chipGroup = rootView.findViewById(R.id.custom_chip_group);
        chipFlow = rootView.findViewById(R.id.custom_chip_group_flow);

        // onCreateView can run again on the same fragment instance when its view is recreated;
        // clearing first keeps the reasons from being appended twice.
        reasonIds.clear();
        reasonIds.add(R.string.glidex_4_1_30);
        reasonIds.add(R.string.glidex_15_27_82);
        reasonIds.add(R.string.glidex_16_2_45);
        reasonIds.add(R.string.glidex_5_3_1);
        reasonIds.add(R.string.glidex_15_20_158);
        reasonIds.add(R.string.glidex_15_35_04);
        // Two items depend on flags, so the list has 9 entries with neither, 10 with one and 11
        // with both, and the indices of the later items shift by the same amount.
        if (AppConstants.isAndroidR) {
            reasonIds.add(R.string.glidex_16_3_1);
        }
        reasonIds.add(R.string.glidex_15_35_05);
        reasonIds.add(R.string.glidex_17_42_18);
        if (AppConstants.extraOptionEnabled) {
            reasonIds.add(R.string.glidex_15_27_148);
        }
        reasonIds.add(R.string.glidex_4_1_68);

        ppCheckBox = rootView.findViewById(R.id.checkbox_pp);
        ppCheckBox.setOnClickListener(clickListener);
        // The checkbox's accessibility text is a resource string with one placeholder replaced by
        // another resource string.
        String topString =  AppUtils.replaceAll(getString(R.string.glidex_4_1_60),new String[]{StringDecoder.decode(-1103372418450114056L)},new String[]{getString(R.string.glidex_4_1_34)});
        ppCheckBox.setContentDescription(topString);
        ageCheckBox = rootView.findViewById(R.id.checkBox_age_negative);
        ageCheckBox.setOnClickListener(clickListener);
        // The host must be a FeedbackHubActivity; the cast throws ClassCastException otherwise,
        // and the activity is reused below for the link text.
        FeedbackHubActivity activity = (FeedbackHubActivity) requireActivity();
        activity.bindRegionCheckBox(ageCheckBox);

        errorText = rootView.findViewById(R.id.tv_pp_error_msg);
        TextView totalFileFormat = rootView.findViewById(R.id.tv_total_file_format);
        totalFileFormat.setText(AppUtils.replaceAll(getString(R.string.glidex_16_3_20),
                new String[]{StringDecoder.decode(-1103372551594100232L),StringDecoder.decode(-1103372607428675080L),StringDecoder.decode(-1103372663263249928L),StringDecoder.decode(-1103372719097824776L)},
                new String[]{StringDecoder.decode(-1103372774932399624L), StringDecoder.decode(-1103372792112268808L), StringDecoder.decode(-1103372809292137992L), StringDecoder.decode(-1103372826472007176L)}));
        TextView totalFileCount = rootView.findViewById(R.id.tv_total_file_count);
        // Shows the size of attachedFiles as it stands now; if files are restored below,
        // updateFileCount rewrites this label.
        int fileCount = attachedFiles.size();
        totalFileCount.setText(AppUtils.replaceAll(getString(R.string.glidex_16_3_21),
                new String[]{StringDecoder.decode(-1103372847946843656L)},
                new String[]{String.valueOf(fileCount)}));
        String[] allReasonStrings = getReasonStrings(reasonIds);
        dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom);
        // The listener receives the same array the dialog shows, so a picked position can be
        // turned back into its text.
        dialogBuilder.setItems(allReasonStrings, new SingleChoiceClickListener(this, allReasonStrings));

        ppText = rootView.findViewById(R.id.negative_pp);
        activity.setupLinkText(ppText);
        TextView titleNegative = rootView.findViewById(R.id.negative_title);
        String topText = AppUtils.replaceAll(getString(R.string.glidex_4_1_58), new String[]{StringDecoder.decode(-1103372895191483912L)},
                new String[]{AppAccountManager.isSpecialRegion() ? getString(R.string.glidex_10_1_2) : getString(R.string.glidex_10_1_1)});
        String subText = AppUtils.replaceAll(getString(R.string.glidex_4_1_63), new String[]{StringDecoder.decode(-1103372946731091464L)},
                new String[]{AppAccountManager.isSpecialRegion() ? getString(R.string.glidex_10_1_2) : getString(R.string.glidex_10_1_1)});
        // Both strings substitute the same region label, so subText is expected to occur inside
        // topText; the two spans below need a non-negative start to cover the right range.
        int startIndex = topText.indexOf(subText);
        SpannableString spannableString = new SpannableString(topText);

        PrivacyLinkSpan privacyLinkSpan = new PrivacyLinkSpan(this);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
        // link and colour spans.
        spannableString.setSpan(privacyLinkSpan, startIndex, startIndex + subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_60_blue_40, null)), startIndex, startIndex + subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleNegative.setText(spannableString);
        // Without a LinkMovementMethod the TextView does not route touches to clickable spans, so
        // the link part of the title would not respond.
        titleNegative.setMovementMethod(LinkMovementMethod.getInstance());

        emailLayout = rootView.findViewById(R.id.negative_email_inputlayout);
        String hint1 = StringHelper.appendAndGet(-1103372508644427272L, new StringBuilder().append(StringDecoder.decode(-1103372500054492680L)).append(getString(R.string.glidex_1_1_3)));
        SpannableString spannableString_hint1 = new SpannableString(hint1);
        int color1 = getResources().getColor(R.color.white_black, null);
        BackgroundColorSpan backgroundColorSpan1 = new BackgroundColorSpan(color1);
        // The background colour covers the whole hint, from index 0 to its full length; the
        // problem and suggestion hints below use the same pattern.
        spannableString_hint1.setSpan(backgroundColorSpan1, 0, hint1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        emailLayout.setHint(spannableString_hint1);

        emailInput = rootView.findViewById(R.id.negative_email_editText);
        // The second argument tells the shared watcher class which field it is attached to: 0 here
        // and 1 for the suggestion field.
        emailInput.addTextChangedListener(new InputTextWatcher(this, 0));
        // The watcher is added first, so the prefilled text also goes through it.
        if (DebugConfig.prefillEnabled) {
            emailInput.setText(AppConstants.debugEmail);
        }

        problemLayout = rootView.findViewById(R.id.problem_inputlayout);
        String hint2 = StringHelper.appendAndGet(-1103372525824296456L, new StringBuilder().append(StringDecoder.decode(-1103372517234361864L)).append(getString(R.string.glidex_4_1_67)));
        SpannableString spannableString_hint2 = new SpannableString(hint2);
        int color2 = getResources().getColor(R.color.white_black, null);
        BackgroundColorSpan backgroundColorSpan2 = new BackgroundColorSpan(color2);
        spannableString_hint2.setSpan(backgroundColorSpan2, 0, hint2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        problemLayout.setHint(spannableString_hint2);

        problemDropdown = rootView.findViewById(R.id.problem_dropdown);
        problemDropdown.setOnClickListener(new DropdownClickListener(this));
        // The dropdown reacts both to a click and to a focus change, each through its own
        // listener.
        problemDropdown.setOnFocusChangeListener(new DropdownFocusListener(this));
        suggestionLayout = rootView.findViewById(R.id.negative_suggestion_inputlayout);
        String hint3 = StringHelper.appendAndGet(-1103372543004165640L, new StringBuilder().append(StringDecoder.decode(-1103372534414231048L)).append(getString(R.string.glidex_4_1_51)));
        SpannableString spannableString_hint3 = new SpannableString(hint3);
        int color3 = getResources().getColor(R.color.white_black, null);
        BackgroundColorSpan backgroundColorSpan3 = new BackgroundColorSpan(color3);
        spannableString_hint3.setSpan(backgroundColorSpan3, 0, hint3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        suggestionLayout.setHint(spannableString_hint3);

        suggestionInput = rootView.findViewById(R.id.negative_suggestion_editText);
        suggestionInput.addTextChangedListener(new InputTextWatcher(this, 1));
        MaxLengthInputFilter inputFilter = new MaxLengthInputFilter();
        // setFilters replaces the whole filter array, so any filters set on this field in the
        // layout are dropped in favour of this one.
        suggestionInput.setFilters(new InputFilter[]{inputFilter});
        ScrollView scrollView1 = rootView.findViewById(R.id.negative_scroll_view);
        // The touch listener gets the enclosing scroll view, so it can act on the page scroll
        // while the suggestion field is being touched.
        suggestionInput.setOnTouchListener(new ScrollOnTouchListener(this, scrollView1, 0));

        // Restore attached files after a configuration change
        if (savedInstanceState != null && savedInstanceState.containsKey(StringDecoder.decode(-1103369235879347720L))) {
            ArrayList<FileTransferInfo> restoredFiles = (ArrayList<FileTransferInfo>) savedInstanceState.getSerializable(StringDecoder.decode(-1103369321778693640L));
            if (restoredFiles != null && !restoredFiles.isEmpty()) {
                AccountSessionState.logInfo(StringDecoder.decode(-1103369407678039560L), StringDecoder.decode(-1103369515052221960L));
                // The restored list already holds the files, so the loop only rebuilds chips: each
                // call adds a chip id and the file's size to the running total.
                attachedFiles = restoredFiles;

                for (FileTransferInfo info : attachedFiles) {
                    addFileChip(info);
                }

                updateFileCount();
            }
        }

        return rootView;
    }

    @Override
    public final void onDestroy() {
        AccountSessionState.logMessage(StringDecoder.decode(-1103369862944572936L), StringDecoder.decode(-1103369970318755336L));
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // An empty or null list writes nothing, which is why the restore path tests for the key
        // before reading it.
        if (attachedFiles != null && !attachedFiles.isEmpty()) {
            outState.putSerializable(StringDecoder.decode(-1103370013268428296L), attachedFiles);
        }
    }

    /**
     * Builds one removable chip for a file that is already in attachedFiles or is about to be
     * added there; it updates chipViewIds, chipGroup and totalFileSize but never attachedFiles
     * itself.
     */
    public final void addFileChip(FileTransferInfo file) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // No parent is given, so the layout params of the chip's root are not applied; addView
        // then gives it the ConstraintLayout's default params, and chipFlow does the positioning.
        View chipView = inflater.inflate(R.layout.custom_chip_layout, null);

        ImageView closeIcon = chipView.findViewById(R.id.close_icon);
        TextView chipLabel = chipView.findViewById(R.id.fileName_tv);
        chipLabel.setText(file.fileName);
        // Each chip needs a unique id because the Flow helper finds the views it places by id.
        int chipId = View.generateViewId();
        chipView.setId(chipId);

        chipView.setOnClickListener(new ChipClickListener(this, file));
        closeIcon.setOnClickListener(new ChipRemoveListener(this, chipView, file));

        chipViewIds.add(chipId);
        chipGroup.addView(chipView);
        totalFileSize += file.fileSize;

        updateChipFlow();
    }

    /**
     * Resolves each resource id in list order, so index k of the result is the text for
     * reasonIds.get(k); an empty list gives an empty array.
     */
    public final String[] getReasonStrings(ArrayList<Integer> reasonIds) {
        String[] reasonStrings = new String[reasonIds.size()];
        for (int k = 0; k < reasonIds.size(); k++) {
            int resId = reasonIds.get(k);
            reasonStrings[k] = getResources().getString(resId);
        }
        return reasonStrings;
    }

    /**
     * Rewrites the count label and enables the add button only below five files: with 4 attached
     * it stays enabled, and with 5 it is disabled.
     */
    public final void updateFileCount() {
        int fileCount = attachedFiles.size();
        TextView uploadCount = rootView.findViewById(R.id.tv_total_file_count);
        uploadCount.setText(AppUtils.replaceAll(getString(R.string.glidex_16_3_21),
                new String[]{StringDecoder.decode(-1103371752730183176L)},
                new String[]{String.valueOf(fileCount)}));
        Button addFileButton = rootView.findViewById(R.id.add_file_button);
        if (attachedFiles.size() < 5) {
            addFileButton.setEnabled(true);
        } else {
            addFileButton.setEnabled(false);
        }
    }

    /**
     * title is a key rather than display text: two known keys pick their own message, and any
     * other value leaves msg at its initial string.
     */
    public final void showFileError(String title) {
        AccountSessionState.logInfo(StringDecoder.decode(-1103372998270699016L), StringDecoder.decode(-1103373105644881416L).concat(title));
        String msg = StringDecoder.decode(-1103373251673769480L);
        if (StringDecoder.decode(-1103373255968736776L).equals(title)) {
            msg = getString(R.string.glidex_16_3_23);
        } else if (StringDecoder.decode(-1103373298918409736L).equals(title)) {
            msg = getString(R.string.glidex_16_3_24);
        }

        DialogStruct structure = new DialogStruct();
        structure.title = msg;
        structure.functionName = StringDecoder.decode(-1103373337573115400L);
        structure.fileDescription = getString(R.string.glidex_16_3_25);
        structure.positiveBtnTxt = getString(R.string.glidex_15_1_1);
        // The AlertDialogShower is created and not kept; building it from the struct is the whole
        // action.
        new AlertDialogShower(requireContext(), structure);
    }

    /**
     * Copies the boxed ids into the int[] that Flow.setReferencedIds expects, for example three
     * chips give an array of length 3, then asks for a new layout pass so chips added or removed
     * are placed again.
     */
    public final void updateChipFlow() {
        AccountSessionState.logInfo(StringDecoder.decode(-1103371533686851080L), StringDecoder.decode(-1103371641061033480L) + chipViewIds.size());
        int[] ids = new int[chipViewIds.size()];
        for (int i = 0; i < chipViewIds.size(); i++) {
            ids[i] = chipViewIds.get(i);
        }
        chipFlow.setReferencedIds(ids);
        chipFlow.requestLayout();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String tag = StringDecoder.decode(-1103370099167774216L);
        StringBuilder builder = new StringBuilder();
        LogTextUtil.appendLabeled(requestCode, -1103370206541956616L, builder);
        LogTextUtil.appendLabeled(resultCode, -1103370339685942792L, builder);
        AccountSessionState.logMessage(tag, builder.append(StringDecoder.decode(-1103370404110452232L)).append(data).toString());
        super.onActivityResult(requestCode, resultCode, data);
        // Multi-selection arrives as ClipData. With 3 files attached and 3 picked, 3 + 3 = 6 > 5,
        // so the whole pick is refused with an error. A single pick has no ClipData, and only the
        // first test then applies.
        if (requestCode == 110 && resultCode == -1) {
            try {
                // At most 5 attachments in total
                if (attachedFiles.size() <= 5
                        && (data.getClipData() == null || attachedFiles.size() + data.getClipData().getItemCount() <= 5)) {
                    long dataFileSize = 0;
                    // New files are gathered here first so that a pick that goes over the size cap
                    // adds nothing at all.
                    ArrayList<FileTransferInfo> tempFileList = new ArrayList<>();

                    ArrayList<FileSelection> selectedItems = FileTransferHelper.getSelectedItems(data);
                    for (FileSelection item : selectedItems) {
                        Uri uri = item.uri;
                        // A URI that is already attached is skipped and logged rather than treated
                        // as an error.
                        if (FileTransferHelper.containsUri(attachedFiles, uri)) {
                            AccountSessionState.logInfo(StringDecoder.decode(-1103371842924496392L), StringDecoder.decode(-1103371950298678792L) + uri + StringDecoder.decode(-1103372070557763080L));
                            continue;
                        }

                        long fileSize = AppUtils.getFileSizeFromUri(requireContext(), uri);
                        String fileName = AppUtils.getFileNameFromUri(requireContext(), uri);
                        // An item whose name cannot be read is skipped before its size is counted
                        // toward the cap.
                        if (fileName.isEmpty()) {
                            continue;
                        }
                        FileTransferInfo fileInfo = new FileTransferInfo();
                        fileInfo.fileName = fileName;
                        fileInfo.fileSize = fileSize;
                        fileInfo.setUri(uri);
                        tempFileList.add(fileInfo);
                        dataFileSize += fileInfo.fileSize;
                        // Total attachment size is limited to 10 MB
                        if (totalFileSize + dataFileSize > 10485760L) {
                            showFileError(StringDecoder.decode(-1103372139277239816L));
                            return;
                        }
                    }

                    // totalFileSize only grows here, through addFileChip, which is why the check
                    // above adds dataFileSize to it instead of changing it.
                    for (FileTransferInfo info : tempFileList) {
                        attachedFiles.add(info);
                        addFileChip(info);
                    }
                    updateFileCount();
                } else {
                    showFileError(StringDecoder.decode(-1103371799974823432L));
                }
            } catch (Exception e) {
                AccountSessionState.logException(StringDecoder.decode(-1103372177931945480L), StringDecoder.decode(-1103372285306127880L), e);
            }
        }
    }

    /**
     * Static and given the fragment. Every check runs without stopping early, so all invalid
     * fields are marked in one pass. Errors are only set here, never cleared.
     */
    public static boolean validateForm(FeedbackFragment fragment) {
        boolean isValid = true;
        if (fragment.emailInput.getText().length() <= 0) {
            fragment.emailLayout.setError(fragment.getResources().getString(R.string.glidex_4_1_49));
            fragment.emailInput.setBackgroundResource(R.drawable.bg_edit_error_red);
            isValid = false;
        } else {
            String newString = fragment.emailInput.getText().toString();
            String emailPattern = Patterns.EMAIL_ADDRESS.pattern();
            boolean matches = newString.matches(emailPattern);
            if (!matches) {
                fragment.emailLayout.setError(fragment.getResources().getString(R.string.glidex_4_1_49));
                fragment.emailInput.setBackgroundResource(R.drawable.bg_edit_error_red);
                isValid = false;
            }
        }
        // Both checkboxes share the one error text, so either box left unchecked makes it visible,
        // and nothing here hides it again.
        boolean ppCheckBoxChecked = fragment.ppCheckBox.isChecked();
        if (!ppCheckBoxChecked) {
            fragment.errorText.setVisibility(View.VISIBLE);
            isValid = false;
        }
        boolean ageCheckBoxChecked = fragment.ageCheckBox.isChecked();
        if (!ageCheckBoxChecked) {
            fragment.errorText.setVisibility(View.VISIBLE);
            isValid = false;
        }
        // Only emptiness is checked for the reason field; any non-empty text counts as a chosen
        // reason.
        if (fragment.problemDropdown.getText().length() <= 0) {
            fragment.problemLayout.setError(fragment.getResources().getString(R.string.glidex_4_1_50));
            fragment.problemDropdown.setBackgroundResource(R.drawable.bg_edit_error_red);
            isValid = false;
        }
        if (fragment.suggestionInput.getText().length() <= 0) {
            fragment.suggestionLayout.setError(fragment.getResources().getString(R.string.glidex_4_1_51));
            fragment.suggestionInput.setBackgroundResource(R.drawable.bg_edit_error_red);
            isValid = false;
        }
        return isValid;
    }
}
