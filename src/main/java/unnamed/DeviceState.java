package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

/** The state of one device row in the device list: connection status, progress and its session. */
public class DeviceState {
    public TargetDeviceStatus status = TargetDeviceStatus.None;
    public int state = 0;
    public int progress = 0;
    public long sessionId = 0L;
    public long deviceId = -1L;

    /** Whether this device can reach peers at all: local transfer needs Wi-Fi. */
    public static boolean isSupported(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI);
    }
}
