/*
 * Immutable value implementation of the data transport ClientInfo, holding a client type and
 * Android client details and supplying field-based equals, hashCode and toString.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

public final class ClientInfoData extends ClientInfo {
    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof ClientInfo) {
            ClientInfo b = (ClientInfo) other;
            ClientType type = this.clientType;
            // The client type is compared null-safely, while androidClientInfo must be non-null
            // because its own equals is called.
            if((type == null ? ((ClientInfoData) b).clientType == null : type.equals(((ClientInfoData) b).clientType))) {
                AndroidClientInfo ainfo = ((ClientInfoData) b).androidClientInfo;
                if(this.androidClientInfo.equals(ainfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ClientType type = this.clientType;
        // Mixes both field hashes with the prime 1000003: the client type hash, or 0 when null, is
        // XORed with it and multiplied by it, then XORed with the androidClientInfo hash, which
        // again must be non-null.
        return ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003 ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        // Null fields print as null through string concatenation.
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }

    public ClientInfoData(ClientType clientInfo$ClientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientInfo$ClientType;
        this.androidClientInfo = androidClientInfo;
    }

    // ClientInfo's abstract getters (R8 had inlined them into equals above)
    @Override
    public final ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public final AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }
}
