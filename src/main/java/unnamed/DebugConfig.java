package unnamed;

/**
 * Debug switches. prefillEnabled fills the feedback form's email field with AppConstants.debugEmail.
 */
public final class DebugConfig {
    public static boolean prefillEnabled;
}
