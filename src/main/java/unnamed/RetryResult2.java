package unnamed;

public final class RetryResult2 extends WorkerResult {
    public RetryResult2() {
    }

    @Override
    public final boolean equals(Object other) {
        // All instances are equal to each other, and the class-name hash gives them all the same
        // hashCode.
        return this == other || other != null && RetryResult2.class == other.getClass();
    }

    @Override
    public final int hashCode() {
        return RetryResult2.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
