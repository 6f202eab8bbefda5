package com.teltario.glidex.transfer;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A found device passed between components in a parcel comes back with its name and address. */
@RunWith(RobolectricTestRunner.class)
public class SearchServiceInfoTest {
    @Test
    public void parcelledDeviceKeepsItsDisplayName() {
        SearchServiceInfo found = new SearchServiceInfo();
        found.transferType = 1;
        found.address = "192.168.1.20";
        found.name = "desk";
        found.deviceType = 2;
        Parcel parcel = Parcel.obtain();
        found.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SearchServiceInfo rebuilt = SearchServiceInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("desk(192.168.1.20)", rebuilt.getDisplayName());
        assertEquals(1, rebuilt.transferType);
        assertEquals(2, rebuilt.deviceType);
    }
}
