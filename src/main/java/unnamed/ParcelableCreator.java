package unnamed;

import android.net.nsd.NsdServiceInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltario.glidex.blegattmanager.BLEServiceInfo;
import com.teltario.glidex.transfer.SearchServiceInfo;

/**
 * The Parcelable creator of the app's parcelable types, chosen by kind. Kind 13: SearchServiceInfo,
 * read back in the order its writeToParcel writes (transfer type, address, name, platform, device
 * type, the NSD and the BLE service info).
 */
public final class ParcelableCreator implements Parcelable.Creator<SearchServiceInfo> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SearchServiceInfo createFromParcel(Parcel in) {
        SearchServiceInfo info = new SearchServiceInfo();
        info.transferType = in.readInt();
        info.address = in.readString();
        info.name = in.readString();
        info.platformType = in.readInt();
        info.deviceType = in.readInt();
        info.nsdServiceInfo = in.readParcelable(NsdServiceInfo.class.getClassLoader());
        info.bleServiceInfo = in.readParcelable(BLEServiceInfo.class.getClassLoader());
        return info;
    }

    @Override
    public SearchServiceInfo[] newArray(int size) {
        return new SearchServiceInfo[size];
    }
}
