package unnamed;

/**
 * Names of the analytics events, categories and values that the app reports, and helpers that
 * turn codes into the values of a report.
 */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    // The report types that AppConfig.startWorker and the analytics tracker take.
    /** The type of the analytics reports that AppConfig.startWorker sends. */
    public static final int ANALYTICS_TYPE = 1;
    public static final int CATEGORY = 2;
    public static final int eventCategory = CATEGORY;
    public static final int KEYBOARD_CATEGORY = 3;
    public static final int eventName = 4;
    public static final int operateModeEvent = 5;
    public static final int workerId = 6;

    public static final String EVENT_TRUE = "true";
    public static final String EVENT_FALSE = "false";
    public static final String FN_KEYBOARD_VALUE = "fn_keyboard";
    public static final String LETTER_KEYBOARD_VALUE = "letter_keyboard";
    public static final String analyticsEvent = "remote_file_explore";
    public static final String bulletinBoardEvent = "bulletin_board";
    public static final String inviteEvent = "invite";
    public static final String inviteAction = "invite";
    public static final String noticeBoardAction = "notice_board";
    public static final String modeCursor = "cursor";
    public static final String modeTouchDirectly = "touch_directly";
    public static final String modeTouchZoom = "touch_zoom";
    public static final String streamAction = "stream";
    public static final String prefix = "item";
    public static final String startLabel = "start";
    public static final String durationLabel = "duration";
    /** The name of a transfer channel type, as reported: channel_ and the type. */
    public static String describeChannel(int channelType) {
        return "channel_" + channelType;
    }

    /** The session and device of a transfer, as reported. */
    public static String describeSession(Object sessionInfo, Object targetDevice) {
        return String.valueOf(sessionInfo) + "@" + String.valueOf(targetDevice);
    }

    /** The event code of an analytics code: event_ and the code. */
    public static String toEventCode(int code) {
        return "event_" + code;
    }
}
