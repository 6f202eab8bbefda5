package unnamed;

/**
 * Names used in the logs sent to the server.
 */
public final class LogConstants {
    private LogConstants() {
    }

    /** The message of a log that only marks its flag. */
    public static final String type = "flag";
}
