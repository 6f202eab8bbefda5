package unnamed;

import android.net.Uri;
import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;

/**
 * Clicks of the report code page: submit sends the logs under the entered code once the code and
 * both consents are valid, the scanner icon scans the code from a QR image, and the two consent
 * checkboxes allow the submit button only while both are ticked.
 */
public final class ReportCodeClickListener implements View.OnClickListener {
    public final ReportCodeFragment fragment;

    public ReportCodeClickListener(ReportCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit_report) {
            String code = fragment.codeInputField.getText().toString();
            boolean valid = true;
            if (!FeedbackHubActivity.isValidCode(code)) {
                fragment.codeInputLayout.setError(fragment.getString(R.string.report_code_invalid));
                valid = false;
            }
            if (!fragment.privacyCheckBox.isChecked() || !fragment.ageCheckBox.isChecked()) {
                fragment.ppErrorMsgView.setVisibility(View.VISIBLE);
                valid = false;
            }
            if (valid) {
                // The code travels as the report's extra info, with the app's logs attached.
                fragment.reportManager.uploadWithFiles("", "", "", true, code, new Uri[0]);
                ((FeedbackHubActivity) fragment.requireActivity()).scheduleTimeout(null, true);
            }
        } else if (id == R.id.image_report_scanner) {
            DeepLinkHandler.getInstance().startQrScan(fragment.requireActivity(), StringDecoder.decode(-1103380377024513544L), null);
        } else if (id == R.id.checkbox_pp_report || id == R.id.checkBox_age_report) {
            fragment.rootView.findViewById(R.id.btn_submit_report)
                    .setEnabled(fragment.privacyCheckBox.isChecked() && fragment.ageCheckBox.isChecked());
        }
    }
}
