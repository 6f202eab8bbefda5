package unnamed;

/**
 * Adjusts 33-bit 90 kHz timestamps, handling wrap-around and shifting them by an offset
 * derived from the base timestamp.
 */
public final class PtsClock  {

  /**
   * Sentinel that passes through every method unchanged.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  /** Base timestamp value meaning no offset is applied. */
  private static final long NO_OFFSET = Long.MAX_VALUE;

  /** Base timestamp value meaning the base is taken from the current thread. */
  private static final long THREAD_LOCAL_BASE = 9223372036854775806L;

  private static final long CLOCK_FREQUENCY = 90000L;

  /**
   * 2^33, one past the largest 33-bit PTS value.
   */
  private static final long MAX_PTS_PLUS_ONE = 8589934592L;

  public final ThreadLocal<Long> mThreadLocal = new ThreadLocal<>();

  public long mLastTimestamp;

  public long mOffset;

  public long mBaseTimestamp;

  /**
   * Creates a new PTS clock with specified {@code firstSampleTimestamp}.
   */
  public PtsClock(long firstSampleTimestamp) {
    reset(firstSampleTimestamp);
  }

  /**
   * Shifts a timestamp by the clock's offset, fixing the offset on the first call.
   *
   * @param pts The timestamp in microseconds.
   * @return The adjusted timestamp in microseconds.
   */
  public final synchronized long adjust(long pts) {

    if (pts == TIME_UNSET) {
      // Do not adjust UNSET
      return TIME_UNSET;
    }

    boolean adjusted;

    synchronized (this) {
      // The offset stays TIME_UNSET until the first adjust() after a reset fixes it.
      adjusted = mOffset != TIME_UNSET;
    }

    if (!adjusted) {
      long nextAdjustedPts = mBaseTimestamp;

      if (nextAdjustedPts == THREAD_LOCAL_BASE) {
        // Use the base timestamp supplied for the current thread.
        nextAdjustedPts = mThreadLocal.get();
      }

      // Makes the first adjusted timestamp equal the base, e.g. base 1,000,000 and pts 400,000
      // give offset 600,000.
      mOffset = nextAdjustedPts - pts;

      synchronized (this) {
        // Wakes any thread waiting on this clock's monitor now that the offset is fixed.
        notifyAll();
      }
    }

    // Stored unadjusted in microseconds, as the unwrap methods expect.
    mLastTimestamp = pts;
    return pts + mOffset;
  }

  public final synchronized long unwrapUp(long pts) {
    if (pts == TIME_UNSET) {
      return TIME_UNSET;
    }

    if (mLastTimestamp != TIME_UNSET) {
      // Back to 90 kHz ticks, e.g. 1,000,000 us gives 90,000.
      long lastSample = mLastTimestamp * CLOCK_FREQUENCY / 1_000_000L;

      // Pick the wrap count that puts the timestamp closest to the last sample.
      long lowerWrap =
          (lastSample + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
      long lowerAttempt = pts + (lowerWrap - 1) * MAX_PTS_PLUS_ONE;
      pts = pts + lowerWrap * MAX_PTS_PLUS_ONE;

      // E.g. last sample 2^33 - 1000 and pts 500 give candidates 500 and 2^33 + 500; the latter is
      // 1500 ticks away, so it wins.
      if (Math.abs(lowerAttempt - lastSample) < Math.abs(pts - lastSample)) {
        pts = lowerAttempt;
      }
    }

    // Ticks to microseconds, e.g. 90,000 ticks give 1,000,000 us.
    long finalTime = pts * 1_000_000L / CLOCK_FREQUENCY;
    return adjust(finalTime);
  }

  public final synchronized long unwrapDown(long pts) {
    if (pts == TIME_UNSET) {
      return TIME_UNSET;
    }

    if (mLastTimestamp != TIME_UNSET) {
      // Use the current wrap count if that keeps the timestamp at or after the last sample,
      // otherwise the next one.
      long lastSample = mLastTimestamp * CLOCK_FREQUENCY / 1_000_000L;
      long closestWrapCount = lastSample / MAX_PTS_PLUS_ONE;
      long lowerWrapTarget = pts + closestWrapCount * MAX_PTS_PLUS_ONE;
      long higherWrapTarget = pts + (closestWrapCount + 1) * MAX_PTS_PLUS_ONE;

      // Unlike unwrapUp, the result is never before the last sample.
      if (lowerWrapTarget >= lastSample) {
        pts = lowerWrapTarget;
      } else {
        pts = higherWrapTarget;
      }
    }

    long finalTime = pts * 1_000_000L / CLOCK_FREQUENCY;
    return adjust(finalTime);
  }

  public final synchronized long getBaseTimestamp() {
    // Both sentinel bases report TIME_UNSET rather than their raw values.
    return mBaseTimestamp == NO_OFFSET
        || mBaseTimestamp == THREAD_LOCAL_BASE
        ? TIME_UNSET : mBaseTimestamp;
  }

  /**
   * Resets the clock to start with the specified {@code firstSampleTimestamp}.
   *
   * @param firstSampleTimestamp Presentation timestamp of the first sample.
   */
  public final synchronized void reset(long firstSampleTimestamp) {
    mBaseTimestamp = firstSampleTimestamp;
    // NO_OFFSET fixes the offset at 0; otherwise the next adjust() fixes it.
    mOffset = firstSampleTimestamp == NO_OFFSET ? 0
        : TIME_UNSET;
    // With no last timestamp, the first unwrap adds no wraps.
    mLastTimestamp = TIME_UNSET;
  }
}
