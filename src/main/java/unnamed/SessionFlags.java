package unnamed;

/**
 * Flags of the user's session; all false until set.
 */
public final class SessionFlags {
    private SessionFlags() {
    }

    public static boolean active;
    public static boolean enabled;
    public static boolean isLoggedIn;
    /** Logged in with the maker's account. */
    public static boolean sIsAsusIDLogin;
}
