package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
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

    /**
     * Sends the result to the remote receiver as a one-way call (transaction 1), as the
     * library's proxy does: interface token, result code, then the bundle behind a presence flag.
     */
    @Override
    public void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
            data.writeInt(resultCode);
            if (resultData != null) {
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
