package unnamed;

/**
 * Process-wide state of the features in use: upload texts and ids (empty until set) and
 * feature switches (false until set).
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static String titleText = "";
    public static String deviceId = "";
    public static String extraData = "";
    public static String serverPath = "";
    public static String sessionToken = "";
    /** The bind code the user entered last. */
    public static String accessCode = "";
    /** Input from the peer may be injected on this device. */
    public static boolean canInjectInput;
    public static boolean streamingSupported;
}
