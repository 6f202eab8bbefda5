package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The Do Not Disturb row of the notification settings: opens the app's notification settings,
 * where each channel's Do Not Disturb override is set.
 */
public final class DndItemClickListener implements View.OnClickListener {
    public final NotificationSettingsFragment fragment;

    public DndItemClickListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName());
        fragment.startActivity(intent);
    }
}
