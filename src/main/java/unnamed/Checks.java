package unnamed;

/**
 * Argument and state checks that throw when a condition does not hold.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws unless the state is the expected one (e.g. initialised when it must be). */
    public static void checkState(boolean state, boolean expected) {
        if (state != expected) {
            throw new IllegalStateException(expected ? "Not initialized" : "Already initialized");
        }
    }

    /** Throws unless this runs on the given thread. */
    public static void checkThread(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on the expected thread: " + thread);
        }
    }
}
