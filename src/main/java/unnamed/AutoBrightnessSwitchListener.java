package unnamed;

import android.widget.CompoundButton;

import com.teltario.glidex.common.Preference;
import com.teltario.glidex.ui.SettingsActivity;

/** Stores the auto-brightness switch of the settings screen. */
public final class AutoBrightnessSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public AutoBrightnessSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseTask.putBoolean(activity.getApplicationContext(), Preference.PrefKey.IsAutoBrightnessEnabled, isChecked);
    }
}
