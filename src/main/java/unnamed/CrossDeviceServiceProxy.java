/*
 * Client-side Binder proxy for the cross-device service. Every call packs its arguments into a
 * fresh request Parcel headed by the interface token and sends it synchronously through remote
 * with a fixed transaction code. It then rethrows any exception the service reported and reads the
 * result from the reply Parcel. Both Parcels are recycled in a finally block however the call
 * ends, and each code must match the service side's dispatch.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.InputEvent;

import com.teltario.ims.virtualdevice.IImsCrossDeviceService;

public final class CrossDeviceServiceProxy implements IImsCrossDeviceService {
    /**
     * Binder of the remote service; it must be set before any call, since every method transacts
     * on it without a null check.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final Bundle getUpperThreshold() throws RemoteException {
        // Transaction code 9; the reply is decoded into a Bundle through MathUtils.readTypedObject
        // with Bundle.CREATOR.
        IBinder iBinder = this.remote;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // Standard AIDL stubs compare this token with their descriptor before reading any
            // argument, so it must equal the service's descriptor exactly.
            obtain.writeInterfaceToken("com.teltario.ims.virtualdevice.IImsCrossDeviceService");
            // Flag 0 makes this a blocking two-way call, so the reply Parcel is filled before
            // transact returns.
            iBinder.transact(9, obtain, obtain2, 0);
            // Turns an exception written by the service into a local throw before any result is
            // read.
            obtain2.readException();
            return (Bundle) MathUtils.readTypedObject(obtain2, Bundle.CREATOR);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final Bundle getCurrentLevel() throws RemoteException {
        // Transaction code 8, otherwise read exactly like getUpperThreshold.
        IBinder iBinder = this.remote;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.teltario.ims.virtualdevice.IImsCrossDeviceService");
            iBinder.transact(8, obtain, obtain2, 0);
            obtain2.readException();
            return (Bundle) MathUtils.readTypedObject(obtain2, Bundle.CREATOR);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void sendUri(Uri uri) throws RemoteException {
        IBinder iBinder = this.remote;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.teltario.ims.virtualdevice.IImsCrossDeviceService");
            // The presence marker 1 is written unconditionally and writeToParcel is then called on
            // uri directly, so uri must be non-null.
            obtain.writeInt(1);
            uri.writeToParcel(obtain, 0);
            // Transaction code 6; the reply carries no value, only a possible exception.
            iBinder.transact(6, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void registerListener(CrossDeviceListener listener) throws RemoteException {
        IBinder iBinder = this.remote;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.teltario.ims.virtualdevice.IImsCrossDeviceService");
            // Transaction code 1; sends the listener's binder so the service holds something it
            // can call back on.
            obtain.writeStrongInterface(listener);
            iBinder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final boolean dispatchInputEvent(InputEvent inputEvent) throws RemoteException {
        IBinder iBinder = this.remote;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.teltario.ims.virtualdevice.IImsCrossDeviceService");
            // A null event is sent as the marker 0 with no body; otherwise the marker 1 precedes
            // the event's own parcel form.
            if (inputEvent != null) {
                obtain.writeInt(1);
                inputEvent.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Two more int arguments follow the event, fixed here at 0 and then -1.
            obtain.writeInt(0);
            obtain.writeInt(-1);
            iBinder.transact(7, obtain, obtain2, 0);
            obtain2.readException();
            // Transaction code 7; any non-zero reply int means true, so 1 gives true and 0 gives
            // false.
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final ClipData getClipData() throws RemoteException {
        IBinder iBinder = this.remote;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.teltario.ims.virtualdevice.IImsCrossDeviceService");
            // Transaction code 5, decoded with ClipData.CREATOR.
            iBinder.transact(5, obtain, obtain2, 0);
            obtain2.readException();
            return (ClipData) MathUtils.readTypedObject(obtain2, ClipData.CREATOR);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        IBinder iBinder = this.remote;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.teltario.ims.virtualdevice.IImsCrossDeviceService");
            // Transaction code 3; the boolean travels as an int, and any non-zero value is read as
            // true.
            iBinder.transact(3, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final ClipDescription getClipDescription() throws RemoteException {
        IBinder iBinder = this.remote;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.teltario.ims.virtualdevice.IImsCrossDeviceService");
            // Transaction code 4, decoded with ClipDescription.CREATOR.
            iBinder.transact(4, obtain, obtain2, 0);
            obtain2.readException();
            return (ClipDescription) MathUtils.readTypedObject(obtain2, ClipDescription.CREATOR);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final Bundle getLowerThreshold() throws RemoteException {
        IBinder iBinder = this.remote;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.teltario.ims.virtualdevice.IImsCrossDeviceService");
            // Transaction code 10, read like the other Bundle getters.
            iBinder.transact(10, obtain, obtain2, 0);
            obtain2.readException();
            return (Bundle) MathUtils.readTypedObject(obtain2, Bundle.CREATOR);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
