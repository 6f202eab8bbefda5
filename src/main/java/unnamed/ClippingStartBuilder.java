package unnamed;

/**
 * Builder state for TimeStamp: the start position in microseconds, 0 until set.
 */
public final class ClippingStartBuilder {
    public long timeUs;
}
