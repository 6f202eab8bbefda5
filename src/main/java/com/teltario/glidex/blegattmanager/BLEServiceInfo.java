package com.teltario.glidex.blegattmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A peer found over Bluetooth LE: who it is, what it offers, and the request to send it on connect.
 */
public class BLEServiceInfo implements Parcelable {
    public String id;
    public String name;
    public String targetId;
    public String action;
    public String feature;
    public String mode;
    public String bindCode;
    /** When the peer's advertisement was last seen, in milliseconds. */
    public long lastSeenTime;

    public BLEServiceInfo() {
    }

    protected BLEServiceInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        targetId = in.readString();
        action = in.readString();
        feature = in.readString();
        mode = in.readString();
        bindCode = in.readString();
        lastSeenTime = in.readLong();
    }

    public static final Creator<BLEServiceInfo> CREATOR = new Creator<BLEServiceInfo>() {
        @Override
        public BLEServiceInfo createFromParcel(Parcel in) {
            return new BLEServiceInfo(in);
        }

        @Override
        public BLEServiceInfo[] newArray(int size) {
            return new BLEServiceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(targetId);
        dest.writeString(action);
        dest.writeString(feature);
        dest.writeString(mode);
        dest.writeString(bindCode);
        dest.writeLong(lastSeenTime);
    }
}
