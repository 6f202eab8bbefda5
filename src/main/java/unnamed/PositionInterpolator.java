/*
 * Maps a time in a source range onto a target range. It moves the result back by lagOffset and by
 * one twentieth of the scaled offset. The constructor fixes the source start at 0 and stores the
 * first mapped value in currentPosition.
 */
package unnamed;

public final class PositionInterpolator {
  public final long lagOffset;
  public long lastPosition;
  public long sourceEnd;
  public final long sourceTime;
  public final long startValue;
  public long targetEnd;
  public long targetStart;
  public long currentPosition;

  public PositionInterpolator(long startValue, long sourceTime, long sourceEnd, long targetStart, long targetEnd, long lagOffset) {
    this.startValue = startValue;
    this.sourceTime = sourceTime;
    this.lastPosition = 0L;
    this.sourceEnd = sourceEnd;
    this.targetStart = targetStart;
    this.targetEnd = targetEnd;
    this.lagOffset = lagOffset;
    this.currentPosition = interpolate(sourceTime, 0L, sourceEnd, targetStart, targetEnd, lagOffset);
  }

  public static long interpolate(long sourceTime, long sourceStart, long sourceEnd, long targetStart, long targetEnd, long lagOffset) {
    // Ranges one unit wide or less return targetStart. This also avoids dividing by zero when
    // sourceEnd equals sourceStart.
    if (targetStart + 1L < targetEnd && sourceStart + 1L < sourceEnd) {
      // The scaling uses float, so longs above 2^24 lose precision. Example: sourceTime 50 in
      // 0..100 and target 0..1000 gives offset 500. Then 500 + 0 - 10 (lagOffset) - 25 = 465,
      // which is passed with the bounds 0 and 999.
      long offset = (long) ((float) (sourceTime - sourceStart) * ((float) (targetEnd - targetStart) / (float) (sourceEnd - sourceStart)));
      return Util2.constrainValue(offset + targetStart - lagOffset - offset / 20L, targetStart, targetEnd - 1L);
    }
    return targetStart;
  }
}
