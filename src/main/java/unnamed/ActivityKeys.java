package unnamed;

/** Names of the screens that a coordinator command may open once a permission is granted. */
public final class ActivityKeys {
    public static final String permissionManager = "permission_manager";
    public static final String about = "about";

    private ActivityKeys() {
    }
}
