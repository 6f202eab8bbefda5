package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/** The notification row of the notification settings: opens the app's notification settings. */
public final class NotificationItemClickListener implements View.OnClickListener {
    public final NotificationSettingsFragment fragment;

    public NotificationItemClickListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName());
        fragment.startActivity(intent);
    }
}
