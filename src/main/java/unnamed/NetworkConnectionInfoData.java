package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Objects;

/** Value form of a NetworkConnectionInfo. */
public final class NetworkConnectionInfoData extends NetworkConnectionInfo {
    public final NetworkConnectionInfo.NetworkType networkType;
    public final NetworkConnectionInfo.MobileSubtype mobileSubtype;

    public NetworkConnectionInfoData(NetworkConnectionInfo.NetworkType networkType, NetworkConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public NetworkConnectionInfo.NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public NetworkConnectionInfo.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkConnectionInfoData)) {
            return false;
        }
        NetworkConnectionInfoData o = (NetworkConnectionInfoData) other;
        return Objects.equals(networkType, o.networkType) && Objects.equals(mobileSubtype, o.mobileSubtype);
    }

    @Override
    public int hashCode() {
        return Objects.hash(networkType, mobileSubtype);
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{" + "networkType=" + networkType + ", " + "mobileSubtype=" + mobileSubtype + "}";
    }
}
