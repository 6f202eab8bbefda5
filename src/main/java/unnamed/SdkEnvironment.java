package unnamed;

/**
 * What the QQ SDK reports about where it runs: whether inside the desktop QQ, and that host's
 * version, the OS version and an extra tag. Unset, it runs as a plain mobile app.
 */
public final class SdkEnvironment {
    private SdkEnvironment() {
    }

    public static boolean desktopMode;
    public static String appVersion;
    public static String osVersion;
    public static String extraTag;
}
