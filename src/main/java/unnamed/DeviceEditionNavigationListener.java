package unnamed;

import android.view.View;

import com.teltario.glidex.billing.DeviceEditionActivity;

/** The device edition screen's back arrow: goes back as the Back key would. */
public final class DeviceEditionNavigationListener implements View.OnClickListener {
    public final DeviceEditionActivity activity;

    public DeviceEditionNavigationListener(DeviceEditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
