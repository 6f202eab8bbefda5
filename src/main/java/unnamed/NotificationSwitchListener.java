package unnamed;

import android.widget.CompoundButton;

import com.teltario.glidex.common.Preference;
import com.teltario.glidex.ui.SettingsActivity;

/** Stores the notification switch of the settings screen. */
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public NotificationSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Preference.putBoolean(activity.getApplicationContext(), "NotificationEnabled", isChecked);
    }
}
