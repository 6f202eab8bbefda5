/*
 * Media3 SeekMap that turns a requested time into a byte position. It first converts the time with
 * the SeekTimestampConverter, then interpolates between the stored start and end position/byte
 * pairs with PositionInterpolator.
 */
package unnamed;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class TimestampSeekMap implements SeekMap {

    public final long durationUs;
    public final long endBytes;
    public final long endPosition;
    public final SeekTimestampConverter timestampConverter;
    public final long startBytes;
    public final long startPosition;

    public TimestampSeekMap(SeekTimestampConverter converter,
                             long durationUs, long startPosition, long endPosition,
                             long startBytes, long endBytes) {
        this.timestampConverter = converter;
        this.durationUs = durationUs;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.startBytes = startBytes;
        this.endBytes = endBytes;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Interpolation works on the converted target time, but the returned SeekPoint keeps the
        // caller's original timeUs.
        long position = PositionInterpolator.interpolate(
                timestampConverter.timeUsToTargetTime(timeUs), 0L,
                startPosition, endPosition, startBytes, endBytes);
        SeekPoint seekPoint = new SeekPoint(timeUs, position);
        // The same point is returned as both the earlier and the later seek point, so the
        // extractor goes straight to the estimate.
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        // Reports seekable whatever the duration is.
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
