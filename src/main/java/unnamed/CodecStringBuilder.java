package unnamed;

/**
 * Shared static helpers.
 */
public final class CodecStringBuilder {
    private CodecStringBuilder() {
    }

    /** Throws IllegalArgumentException with message when condition is false. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The application context that the QQ SDK parts use; null until one is set. */
    public static android.content.Context appContext;

    /** First line of the SDK's log: device model and Android version. */
    public static String getLogHeader() {
        return android.os.Build.MODEL + " Android " + android.os.Build.VERSION.RELEASE;
    }
}
