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
}
