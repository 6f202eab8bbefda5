package unnamed;

/**
 * Values of the "source" extra that a caller of the login screen may pass.
 */
public final class LoginExtras {
    /** Login was opened from the home screen, which it reopens when done. */
    public static final String homeSource = "home";
}
