package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * The binder registered with the cross-device service; it belongs to the holder of that connection.
 */
public final class ServiceEventListener extends Binder implements CrossDeviceListener {
    public final VirtualDeviceHolder holder;

    public ServiceEventListener(VirtualDeviceHolder holder) {
        this.holder = holder;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
