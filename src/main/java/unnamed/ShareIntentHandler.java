package unnamed;

/**
 * Takes shared values by mode (TaskRunner kind 8). Each handler keeps the last value it was given
 * under the mode it arrived in.
 */
public class ShareIntentHandler {
    public String mode;
    public String lastValue;
    public String lastMode;

    public ShareIntentHandler(String mode) {
        this.mode = mode;
    }

    private static void take(ShareIntentHandler handler, String kind, String value) {
        handler.lastMode = kind;
        handler.lastValue = value;
        Logger2.logInfo("ShareIntentHandler", kind + " " + value);
    }

    public static void handleDefaultMode(ShareIntentHandler handler, String value) {
        take(handler, "default", value);
    }

    public static void handleAlternateMode(ShareIntentHandler handler, String value) {
        take(handler, "alternate", value);
    }

    public static void handleOtherMode(ShareIntentHandler handler, String value) {
        take(handler, "other", value);
    }

    public static void handleSecondAction(ShareIntentHandler handler, String value) {
        take(handler, "second", value);
    }
}
