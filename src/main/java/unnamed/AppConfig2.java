package unnamed;

/**
 * The account and session state of AppConfig under the name most of the code reads it by, and a
 * few log calls that those callers make through it.
 */
public class AppConfig2 extends AppConfig {
    private AppConfig2() {
    }

    public static void logInfo(String tag, String msg) {
        Logger2.logInfo(tag, msg);
    }

    public static void logMessage(String tag, String msg) {
        Logger2.logMessage(tag, msg);
    }

    public static void logException(String tag, String msg, Throwable tr) {
        Logger2.logException(tag, msg, tr);
    }
}
