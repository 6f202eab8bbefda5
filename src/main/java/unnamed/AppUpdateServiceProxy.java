package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.appupdate.internal.zzf;

public final class AppUpdateServiceProxy extends BinderProxy implements zzf {
    public AppUpdateServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final void y(String packageName, Bundle bundle, UpdateCallbackBinder callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        int marker = ParcelUtils.marker;
        // The 1 marks the bundle as present before it is written, so bundle must not be null.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // Code 2 with flag 1 is a one-way call, so no reply parcel is passed and the call does
            // not wait. The parcel is recycled even if transact throws.
            this.binder.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
