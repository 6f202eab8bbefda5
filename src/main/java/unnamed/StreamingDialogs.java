package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The dialog a screen shows while screen streaming (state 1106) starts. It is a DialogFragment
 * added under TAG, so it can be closed from a broadcast without a reference to it.
 */
public final class StreamingDialogs {
    public static final int DIALOG_ID = 1106;
    public static final String TAG = "streaming_dialog";

    private StreamingDialogs() {
    }

    public static void dismiss(FragmentActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }
}
