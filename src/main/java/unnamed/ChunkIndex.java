/*
 * Seek map over media chunks described by parallel arrays of byte sizes, file offsets, durations
 * and start times, indexed by chunk. A seek picks the chunk starting at or before the target and
 * may also offer the next chunk, so the target can fall between two chunk starts.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final long durationUs;
    public final long[] durationsUs;
    public final int length;
    public final int[] sizes;
    public final long[] timesUs;
    public final long[] offsets;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        // Total duration is the last chunk's start plus its duration: times {0, 2000000} and
        // durations {2000000, 1500000} give 3500000 us. With no chunks it is 0.
        if (length > 0) {
            long lastDurationUs = durationsUs[length - 1];
            this.durationUs = timesUs[length - 1] + lastDurationUs;
        } else {
            this.durationUs = 0L;
        }
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = Util2.binarySearchFloor(times, timeUs, true);
        long pointTimeUs = times[index];
        SeekPoint seekPoint = new SeekPoint(pointTimeUs, this.offsets[index]);
        // If the found chunk starts at or after the target, or is the last chunk, one point is
        // returned twice; otherwise the next chunk's start brackets the target from above.
        if (pointTimeUs >= timeUs || index == this.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        int nextIndex = index + 1;
        return new SeekPoints(seekPoint, new SeekPoint(times[nextIndex], this.offsets[nextIndex]));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
