package unnamed;

import android.view.View;

import com.teltario.glidex.ui.HomeActivity2;

/** The settings link of the home screen's permission warning: opens the app's system settings. */
public final class PermissionWarningClickListener implements View.OnClickListener {
    public final HomeActivity2 activity;

    public PermissionWarningClickListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openAppSettings(activity);
    }
}
