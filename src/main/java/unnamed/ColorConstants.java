package unnamed;

public class ColorConstants {

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
