/*
 * Holds a first and a last timestamp, both starting at Long.MIN_VALUE + 1 until assigned.
 */
package unnamed;

public final class TimestampPair {
    public long firstTimestamp;
    public long lastTimestamp;

    public TimestampPair() {
        firstTimestamp = -9223372036854775807L;
        lastTimestamp = -9223372036854775807L;
    }
}
