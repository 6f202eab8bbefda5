package unnamed;

/** Readable names of the NSD transfer codes, for logs. */
public final class TypeNames {

    public static String modeName(int modeCode) {
        switch (modeCode) {
            case 1:
                return "Sender";
            case 2:
                return "Receiver";
            case 3:
                return "Transfer";
            default:
                return "Mode(" + modeCode + ")";
        }
    }

    public static String typeName(byte type) {
        switch (type) {
            case 1:
                return "Session";
            case 2:
                return "Introduction";
            case 3:
                return "Finish";
            case 4:
                return "Sender";
            case 5:
                return "Receiver";
            default:
                return "Type(" + type + ")";
        }
    }

    public static String subTypeName(byte type, byte subType) {
        return typeName(type) + "/" + subType;
    }

    public static String connectionName(int connectionType) {
        return "Connection(" + connectionType + ")";
    }

    public static String deviceTypeName(int deviceType) {
        return "Device(" + deviceType + ")";
    }

    public static String platformName(int platform) {
        return "Platform(" + platform + ")";
    }

    public static String platformTypeName(int platform) {
        return platformName(platform);
    }
}
