package unnamed;

/** Values of the bulletin board's broadcasts. */
public final class BulletinConstants {
    /** The "type" extra that asks the board to load its list again. */
    public static final String reloadKey = "reload";

    private BulletinConstants() {
    }
}
