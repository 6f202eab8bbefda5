package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;

/**
 * Clicks of the feedback form: submit sends the form when it validates, add file opens the
 * document picker whose result onActivityResult takes (request code 110), and the two consent
 * checkboxes allow the submit button only while both are ticked.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public FeedbackClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            if (FeedbackFragment.validateForm(fragment)) {
                submit();
            }
        } else if (id == R.id.add_file_button) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            fragment.startActivityForResult(intent, 110);
        } else if (id == R.id.checkbox_pp || id == R.id.checkBox_age_negative) {
            fragment.rootView.findViewById(R.id.btn_submit)
                    .setEnabled(fragment.ppCheckBox.isChecked() && fragment.ageCheckBox.isChecked());
        }
    }

    private void submit() {
        Uri[] uris = new Uri[fragment.attachedFiles.size()];
        for (int i = 0; i < uris.length; i++) {
            uris[i] = fragment.attachedFiles.get(i).getUri();
        }
        // The category is the chosen reason's resource name, the same whatever the UI language.
        String category = fragment.getResources().getResourceEntryName(fragment.reasonIds.get(fragment.selectedIndex));
        // Logs are packed together with the attached files, so they go along whenever files do.
        fragment.feedbackManager.uploadWithFiles(fragment.emailInput.getText().toString(), category,
                fragment.suggestionInput.getText().toString(), true, "", uris);
        ((FeedbackHubActivity) fragment.requireActivity()).scheduleTimeout(null, false);
    }
}
