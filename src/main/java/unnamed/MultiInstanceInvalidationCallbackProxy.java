/*
 * Forwards table-invalidation notices to another process through the binder held in mRemote, which
 * must be set before either method is called.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public final class MultiInstanceInvalidationCallbackProxy implements IMultiInstanceInvalidationCallback {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
            _data.writeStringArray(tables);
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply
            // parcel is needed.
            this.mRemote.transact(1, _data, null, 1);
        } finally {
            _data.recycle();
        }
    }
}
