package unnamed;

import android.content.Context;

/**
 * The process's registry of this device, made once at start with the application context.
 */
public final class DeviceRegistry {
    private static DeviceRegistry instance;

    public final Context context;

    private DeviceRegistry(Context context) {
        this.context = context;
    }

    public static synchronized DeviceRegistry getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new DeviceRegistry(app != null ? app : context);
        }
        return instance;
    }
}
