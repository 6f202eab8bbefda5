package unnamed;

import android.view.View;

import com.teltario.glidex.ui.SettingsActivity;

/** A tap on the mirror label toggles its check box, like a tap on the box itself. */
public final class MirrorLabelClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public MirrorLabelClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkBoxMirror.toggle();
    }
}
