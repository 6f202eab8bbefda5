package unnamed;

/**
 * A media period loaded from one progressive stream. Its duration is known once the stream's
 * seek map is read.
 */
public final class ProgressiveMediaPeriod {
    public long durationUs;
}
