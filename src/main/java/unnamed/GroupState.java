package unnamed;

/**
 * The announcement group this device is shown, when it belongs to one; empty shows the general
 * announcements.
 */
public final class GroupState {
    public static String targetGroup = "";

    private GroupState() {
    }
}
