package unnamed;

/** Notices the app sends to its server when something about the account changes. */
public final class LogEvents {
    /** The account moved to a server of the other region. */
    public static final String REGION_CHANGED = "region_changed";
    /** The user picked the server region. */
    public static final String SERVER_SELECTED = "server_selected";

    private LogEvents() {
    }
}
