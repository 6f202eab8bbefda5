package unnamed;

import com.teltario.glidex.utils.P2PSenderEnum;

/** Readable names of NAT type and P2P failure codes, for logs. */
public final class NatTypes {

    public static String getNatTypeName(int natType) {
        switch (natType) {
            case 0:
                return "Open";
            case 1:
                return "FullCone";
            case 2:
                return "RestrictedCone";
            case 3:
                return "PortRestrictedCone";
            case 4:
                return "Symmetric";
            case 5:
                return "Blocked";
            case 0xFF:
                return "Unknown";
            default:
                return "NatType(" + natType + ")";
        }
    }

    public static String getErrorName(int errorCode) {
        for (P2PSenderEnum.Fail fail : P2PSenderEnum.Fail.values()) {
            if (fail.getNumericType() == errorCode) {
                return fail.name();
            }
        }
        return "Error(" + errorCode + ")";
    }
}
