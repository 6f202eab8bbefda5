package unnamed;

/**
 * The events that LogUploader.sendNotice reports to the server.
 */
public final class StatusEvent {
    private StatusEvent() {
    }

    public static final String DEFAULT = "default";
    public static final String QUERY = "query";
    public static final String ANNOUNCEMENT = "announcement";
    public static final String FIRST_REGION = "first_region";
    public static final String SECOND_REGION = "second_region";
    public static final String defaultEvent = DEFAULT;
}
