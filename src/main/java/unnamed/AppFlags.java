package unnamed;

/**
 * Process-wide flags of the app's start; all false until set.
 */
public final class AppFlags {
    private AppFlags() {
    }

    /** Stored credentials were restored once in this process. */
    public static boolean credentialsRestored;
    /** The bulletin board's forced update is switched on. */
    public static boolean enabled;
    /** The main screen has been shown. */
    public static boolean mainShown;
}
