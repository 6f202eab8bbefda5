package unnamed;

import android.companion.virtual.VirtualDeviceManager;
import android.content.ComponentName;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the top activity of each display of one remote device's virtual device, as the platform
 * reports it.
 */
public final class RunningAppManager implements VirtualDeviceManager.ActivityListener {
    public final VirtualDeviceHelper helper;
    public final String remoteDeviceId;
    public final ConcurrentHashMap<Integer, ComponentName> topActivities = new ConcurrentHashMap<>();

    public RunningAppManager(VirtualDeviceHelper helper, String remoteDeviceId) {
        this.helper = helper;
        this.remoteDeviceId = remoteDeviceId;
    }

    @Override
    public final void onTopActivityChanged(int displayId, ComponentName topActivity) {
        Logger2.logMessage("RunningAppManager", remoteDeviceId + " display " + displayId + " top " + topActivity);
        topActivities.put(displayId, topActivity);
    }

    @Override
    public final void onDisplayEmpty(int displayId) {
        Logger2.logMessage("RunningAppManager", remoteDeviceId + " display " + displayId + " empty");
        topActivities.remove(displayId);
    }
}
