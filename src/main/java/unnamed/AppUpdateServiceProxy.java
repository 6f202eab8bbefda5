package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.appupdate.internal.zzf;
import com.google.android.play.core.appupdate.internal.zzh;

public final class AppUpdateServiceProxy extends BinderProxy implements zzf {
    public AppUpdateServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final void zzd(String packageName, Bundle bundle, zzh callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        int marker = 0; // the served jar keeps this marker field synthetic
        // The 1 marks the bundle as present before it is written, so bundle must not be null.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback.asBinder());
        try {
            // Code 2 with flag 1 is a one-way call, so no reply parcel is passed and the call does
            // not wait. The parcel is recycled even if transact throws.
            this.binder.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    // Code 3 of the same service (completeUpdate); R8 had dropped it from the copy, zzf needs it.
    @Override
    public final void zzc(String packageName, Bundle bundle, zzh callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback.asBinder());
        try {
            this.binder.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
