package unnamed;

import androidx.media3.common.ParserException;

/**
 * Shared static helpers.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Throws a malformed-container ParserException with message when condition is false. */
    public static void requireTrue(String message, boolean condition) throws ParserException {
        if (!condition) {
            throw ParserException.createForMalformedContainer(message, null);
        }
    }
}
