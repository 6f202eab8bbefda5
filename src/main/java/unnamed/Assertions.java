package unnamed;

/**
 * Argument and state checks (as in Checks), and the growth rule of array-backed builders.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean condition) {
        Checks.checkArgument(condition);
    }

    public static <T> T checkNotNull(T reference) {
        return Checks.checkNotNull(reference);
    }

    public static void checkState(boolean condition) {
        Checks.checkState(condition);
    }

    /**
     * A capacity of at least minCapacity: the old one grown by half plus one, or the next power
     * of two above minCapacity when that is not enough; Integer.MAX_VALUE on overflow.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
