package unnamed;

/** Argument and state checks (the Preconditions role of this merged helper). */
public class EmojiTextProcessor {

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Throws IllegalArgumentException with the message when the argument check fails. */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    private static final long IDLE_NANOS = 60_000_000_000L;

    /**
     * The queue step of JobTask's worker, called with the JobTask.class lock held. Gives the first
     * job when it is due; null when it waited for one not due yet; JobTask.head when the queue
     * stayed empty for a minute, which tells the worker to stop.
     */
    public static JobTask nextJob() throws InterruptedException {
        JobTask first = JobTask.head.next;
        if (first == null) {
            long start = System.nanoTime();
            JobTask.class.wait(IDLE_NANOS / 1_000_000L);
            return JobTask.head.next == null && System.nanoTime() - start >= IDLE_NANOS ? JobTask.head : null;
        }
        long wait = first.dueAt - System.nanoTime();
        if (wait > 0) {
            JobTask.class.wait(wait / 1_000_000L, (int) (wait % 1_000_000L));
            return null;
        }
        JobTask.head.next = first.next;
        first.next = null;
        return first;
    }
}
