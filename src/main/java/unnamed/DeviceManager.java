package unnamed;

import com.teltario.glidex.App;

/** This device as the app describes it to peers and in its logs. */
public final class DeviceManager {
    /** The app version and the system version, for the logs. */
    public static final String versionInfo = AppUtils.getAppVersion() + " / " + AppUtils.getSystemVersionInfo();

    private DeviceManager() {
    }

    public static String getDeviceName() {
        return AppUtils.getDeviceNameSetting();
    }

    public static String getDeviceId() {
        return AppUtils.getDeviceId(App.appContext);
    }
}
