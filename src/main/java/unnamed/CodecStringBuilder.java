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

    /** Throws IllegalStateException with message when condition is false. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Returns reference, or throws NullPointerException with message when it is null. */
    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** The application context that the QQ SDK parts use; null until one is set. */
    public static android.content.Context appContext;

    /** First line of the SDK's log: device model and Android version. */
    public static String getLogHeader() {
        return android.os.Build.MODEL + " Android " + android.os.Build.VERSION.RELEASE;
    }
}
