/*
 * An immutable pair of an int count and a long timestamp.
 */
package unnamed;

public final class TimedCount {
    public final int count;
    public final long timestamp;

    public TimedCount(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }
}
