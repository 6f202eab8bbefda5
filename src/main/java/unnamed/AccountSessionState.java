package unnamed;

/**
 * The account and session state that most of the code reads (AppConfig adds the server
 * configuration on top of it), and a few log calls that those callers make through it.
 */
public class AccountSessionState {
    protected AccountSessionState() {
    }

    // <editor-fold desc="Account and session state">

    // Flags of the account and consent state; false until set.
    public static boolean enabled;
    public static boolean loggedIn;
    public static boolean isLoggedIn;
    public static boolean signedIn;
    public static boolean accountLoggedIn;
    public static boolean ready;
    public static boolean isReady;
    public static boolean noticeShown;
    public static boolean privacyPolicyAccepted;
    public static boolean cloudPrivacyPolicyAccepted;
    public static boolean edmsAccepted;
    public static boolean cloudEdmsAccepted;
    // Client facts sent in reports; empty until set.
    public static String clientVersion = "";
    public static String packageName = "";
    public static String userAgent = "";
    public static String configValue = "";
    public static String selectedCountry = "";
    // The sign-up in progress (null when none).
    public static Object current;
    public static Object currentSession;

    // </editor-fold>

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
