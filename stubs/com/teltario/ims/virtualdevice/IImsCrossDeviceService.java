// Stand-in for the device vendor's cross-device system service interface (AIDL, part of the
// phone's system image, not of this app or any served library). Only the calls the app makes.
package com.teltario.ims.virtualdevice;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.InputEvent;

import unnamed.CrossDeviceListener;

public interface IImsCrossDeviceService extends IInterface {
    void registerListener(CrossDeviceListener listener) throws RemoteException;

    boolean isEnabled() throws RemoteException;

    ClipDescription getClipDescription() throws RemoteException;

    ClipData getClipData() throws RemoteException;

    void sendUri(Uri uri) throws RemoteException;

    boolean dispatchInputEvent(InputEvent inputEvent) throws RemoteException;

    Bundle getCurrentLevel() throws RemoteException;

    Bundle getUpperThreshold() throws RemoteException;

    Bundle getLowerThreshold() throws RemoteException;
}
