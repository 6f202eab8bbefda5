// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The device model the SDK reports.
package unnamed;

public final class DeviceInfoUtils {
    public static final ValueHolder modelHolder = new ValueHolder("device_info_file", "build_model");

    private DeviceInfoUtils() {
    }
}
