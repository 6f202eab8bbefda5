package unnamed;

import android.app.Activity;
import android.view.View;

/** The "app settings" button of a screen: opens the app's page in the system settings. */
public final class AppSettingsClickListener implements View.OnClickListener {
    public final Activity activity;

    public AppSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openAppSettings(activity);
    }
}
