package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.teltario.glidex.ui.component.DialogStruct;

/**
 * Asks the user to confirm an account action in a dialog fragment, so that the question survives
 * a configuration change. The dialog itself is a DialogView built from dialogStruct.
 */
public class UserConfirmDialog extends DialogFragment {
    public DialogStruct dialogStruct;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new DialogView(requireActivity(), dialogStruct);
    }
}
