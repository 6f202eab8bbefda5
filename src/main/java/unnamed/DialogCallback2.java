package unnamed;

import com.teltario.glidex.screenmirroring.TransparentBGActivity;
import com.teltario.glidex.ui.DialogCallback;

import java.io.Serializable;

/**
 * The answer to a dialog of the transparent screen (mode 0: an error that dismisses itself,
 * 1: a notice, 2: a Wi-Fi Direct error): either button ends the screen, which exists only to
 * show the dialog.
 */
public final class DialogCallback2 implements DialogCallback, Serializable {
    public final transient TransparentBGActivity activity;
    public final int mode;

    public DialogCallback2(TransparentBGActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPositiveClick() {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onNegativeClick() {
        if (activity != null) {
            activity.finish();
        }
    }
}
