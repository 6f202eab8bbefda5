package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base for binder proxies; asBinder returns exactly the binder given to the constructor.
 */
public abstract class BinderProxy implements IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
