package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;

/**
 * Rating reminder shown on the home screen after a session. The arguments say which features the
 * session used; they go along as extras when the user opens the feedback hub instead of rating.
 */
public final class ExtrasDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate, (dialog, which) -> {
                    Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName()));
                    store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(store);
                    } catch (Exception e) {
                        Logger2.logException("ExtrasDialogFragment", "no store app", e);
                    }
                })
                .setNegativeButton(R.string.rate_dialog_feedback, (dialog, which) -> {
                    Intent feedback = new Intent(requireContext(), FeedbackHubActivity.class);
                    if (getArguments() != null) {
                        feedback.putExtras(getArguments());
                    }
                    startActivity(feedback);
                })
                .create();
    }
}
