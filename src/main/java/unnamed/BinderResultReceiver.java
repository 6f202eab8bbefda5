package unnamed;

import android.os.IBinder;
import android.support.v4.os.IResultReceiver;

public final class BinderResultReceiver implements IResultReceiver {
    public IBinder binder;

    /**
     * Returns whatever binder was assigned, which is null until set.
     */
    @Override
    public IBinder asBinder() {
        return binder;
    }
}
