package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.teltario.glidex.R;

/**
 * Tells the user the feedback was sent (a feature suggestion or a problem report, from the
 * arguments). Closing it sends the form's "dialog cancel" notice, which returns to the help page.
 */
public final class SubmittedDialogFragment extends DialogFragment {
    public static final String ACTION_DIALOG_CANCEL = "com.teltario.glidex.notify.dialog.cancel";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        boolean feature = args != null && args.getBoolean("isFeatureSuggestion", false);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(feature ? R.string.glidex_4_1_17 : R.string.glidex_4_1_8)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        LocalBroadcast.getInstance(requireContext()).sendBroadcast(new Intent(ACTION_DIALOG_CANCEL)))
                .create();
    }
}
