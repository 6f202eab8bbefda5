/*
 * Click handler bound to one activity and one target device; any click, whichever view fires it,
 * passes both to the activity's static disconnect routine.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.ui.HomeActivity2;

public final class DeviceInfoClickListener implements View.OnClickListener {
    public final HomeActivity2 activity;

    public final TargetDeviceInfo deviceInfo;

    public DeviceInfoClickListener(HomeActivity2 homeActivity2, TargetDeviceInfo targetDeviceInfo) {
        this.activity = homeActivity2;
        this.deviceInfo = targetDeviceInfo;
    }

    @Override
    public void onClick(View view) {
        HomeActivity2.disconnectDevice(this.activity, this.deviceInfo);
    }
}
