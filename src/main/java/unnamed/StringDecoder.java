package unnamed;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

/**
 * Stands where the app's hidden strings were decoded. The decoder and its data are not part of
 * this tree, so {@link #decode(long)} gives a token made from the id alone: the id in decimal.
 * It is stable, distinct per id, never empty, and safe in a date pattern, a file or preference
 * name, a JSON key or a header.
 */
public class StringDecoder {

    public static String decode(long id) {
        return Long.toString(id);
    }

    /** True for the AssertionError that a socket's failing getsockname raises on Android. */
    public static boolean isIgnorableAssertion(AssertionError error) {
        return isSocketAssertionError(error);
    }

    public static boolean isSocketAssertionError(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }

    /** The key of a work spec: its id and its generation. */
    public static WorkGenerationalId workSpecKey(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.getGeneration());
    }
}
