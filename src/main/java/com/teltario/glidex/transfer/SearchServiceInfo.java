/*
 * Parcelable record of a device found by a search: its address, name, platform and device type
 * codes, and the discovery-specific NSD or BLE service info. Both constructors first set the same
 * defaults, and the copy constructor then takes over a source's values. writeToParcel fixes the
 * field order that any reader of the parcel must follow.
 */
package com.teltario.glidex.transfer;

import android.net.nsd.NsdServiceInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.glidex.blegattmanager.BLEServiceInfo;
import com.teltario.glidex.utils.Constants.DevicePlanType;
import com.teltario.glidex.utils.Constants.NSDDeviceType;
import com.teltario.glidex.utils.Constants.NSDPlatformType;

import unnamed.ParcelableCreator;
import unnamed.StringDecoder;

public class SearchServiceInfo implements Parcelable {

    public int transferType;

    public String address;
    public String name;
    public int platformType;
    public int deviceType;

    public NsdServiceInfo nsdServiceInfo;
    public BLEServiceInfo bleServiceInfo;

    /**
     * Platform and device types start at their None codes and the transfer type at zero.
     */
    public SearchServiceInfo() {
        transferType = 0;
        address = StringDecoder.decode(-1103164301514819080L);
        name = StringDecoder.decode(-1103164305809786376L);
        platformType = com.teltario.glidex.utils.Constants.NSDPlatformType.None.getType();
        deviceType = com.teltario.glidex.utils.Constants.NSDDeviceType.None.getType();
        String type = com.teltario.glidex.utils.Constants.DevicePlanType.General.planType;
    }

    public SearchServiceInfo(SearchServiceInfo source) {
        transferType = 0;
        address = StringDecoder.decode(-1103164310104753672L);
        name = StringDecoder.decode(-1103164314399720968L);
        platformType = com.teltario.glidex.utils.Constants.NSDPlatformType.None.getType();
        deviceType = com.teltario.glidex.utils.Constants.NSDDeviceType.None.getType();
        String type = com.teltario.glidex.utils.Constants.DevicePlanType.General.planType;
        // A null source leaves the object holding only the defaults set above.
        if (source == null) return;

        this.transferType = source.transferType;
        this.address = source.address;
        this.name = source.name;
        this.platformType = source.platformType;
        this.deviceType = source.deviceType;
        // References are copied as they are, so the copy and the source share the same
        // NsdServiceInfo and BLEServiceInfo objects.
        this.nsdServiceInfo = source.nsdServiceInfo;
        this.bleServiceInfo = source.bleServiceInfo;
    }

    public final String getDisplayName() {
        return name + "("
                + address + ")";
    }

    public static final Creator<SearchServiceInfo> CREATOR = new ParcelableCreator(13);

    @Override
    public final int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order is transferType, address, name, platformType, deviceType, then the two
        // service infos, so a read must use the same order or fields will shift.
        dest.writeInt(transferType);
        dest.writeString(address);
        dest.writeString(name);
        dest.writeInt(platformType);
        dest.writeInt(deviceType);
        // writeParcelable accepts null, so a record found by only one discovery method still
        // writes.
        dest.writeParcelable(nsdServiceInfo, flags);
        dest.writeParcelable(bleServiceInfo, flags);
    }

    // Leaves every field at its Java default.
    public SearchServiceInfo(int unused) {}
}
