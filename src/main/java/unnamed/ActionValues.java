package unnamed;

/** The flows that ask the account service for the region URL (ExtraKeys.KEY_ACTION). */
public final class ActionValues {
    /** Asked while signing in. */
    public static final String ACTION_LOGIN = "action_login";
    /** Asked from the settings on first use. */
    public static final String ACTION_FIRST = "action_first";

    private ActionValues() {
    }
}
