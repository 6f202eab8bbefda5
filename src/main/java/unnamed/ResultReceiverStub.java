package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public final ResultReceiver receiver;
    public ResultReceiverStub(ResultReceiver receiver) {
        super();
        this.receiver = receiver;
        attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    public static IResultReceiver asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
        if (iInterfaceQueryLocalInterface != null && (iInterfaceQueryLocalInterface instanceof IResultReceiver)) {
            return (IResultReceiver) iInterfaceQueryLocalInterface;
        }
        BinderResultReceiver binderResultReceiver = new BinderResultReceiver();
        binderResultReceiver.binder = iBinder;
        return binderResultReceiver;
    }

    /**
     * A call made in this process goes straight to the wrapped receiver, as a remote one does
     * through onTransact.
     */
    @Override
    public final void send(int resultCode, Bundle resultData) {
        this.receiver.send(resultCode, resultData);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = IResultReceiver.DESCRIPTOR;
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        int i3 = parcel.readInt();
        Parcelable.Creator creator = Bundle.CREATOR;
        Bundle bundle = parcel.readInt() != 0 ? (Bundle) creator.createFromParcel(parcel) : null;
        this.receiver.send(i3, bundle);
        return true;
    }
}
