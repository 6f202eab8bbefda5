package unnamed;

import android.view.View;

import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.ui.HomeActivity2;

/**
 * Click handler bound to one activity and device; a click stops that device's function through
 * HomeActivity2.
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final HomeActivity2 activity;
    public final TargetDeviceInfo device;

    public DeviceClickListener(HomeActivity2 activity, TargetDeviceInfo device) {
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onClick(View v) {
        HomeActivity2.disconnectDevice(activity, device);
    }
}
