package unnamed;

import android.os.Handler;

import com.teltario.glidex.common.TargetDeviceInfo;

/**
 * Takes the device broadcasts that TaskRunner kind 4 sorts: a refresh, a connect result for a
 * target device, and events that run later on handler (IntentForwarder posts them there too).
 */
public class DeviceEventHandler {
    public final String tag;
    public Handler handler;
    /** The device of the last successful connect result, null before one or after a failure. */
    public TargetDeviceInfo connectedDevice;
    public int lastResult;
    public int refreshCount;

    public DeviceEventHandler(String tag, Handler handler) {
        this.tag = tag;
        this.handler = handler;
    }

    public static void handleRefresh(DeviceEventHandler handler) {
        handler.refreshCount++;
        Logger2.logInfo(handler.tag, "refresh " + handler.refreshCount);
    }

    /** A result of 0 means connected; any other code is a failure and forgets the device. */
    public static void handleConnectResult(DeviceEventHandler handler, int result, TargetDeviceInfo device) {
        handler.lastResult = result;
        handler.connectedDevice = result == 0 ? device : null;
        Logger2.logInfo(handler.tag, "connect result " + result);
    }
}
