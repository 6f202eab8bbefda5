package unnamed;

import android.view.View;

import com.teltario.glidex.ui.SettingsActivity;

/** Logs taps on the NSD switch; the switch's checked-change listener applies the change. */
public final class NsdSwitchClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public NsdSwitchClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Logger.info("NsdSwitchClickListener", "NSD switch tapped, checked " + activity.switchNsdController.isChecked());
    }
}
