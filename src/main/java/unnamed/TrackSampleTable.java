/*
 * Holds per-track sample positions and converts between sample numbers and times for seeking. The
 * constructor fixes the track's timing and a chunk id derived from the stream number. offsets and
 * syncSampleNumbers are parallel arrays in which index i pairs a sync sample number with its byte
 * offset. The binary search in getSeekPoints needs syncSampleNumbers in ascending order.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.TrackOutput;

public final class TrackSampleTable {
    public int currentChunkIndex;
    public int currentChunkSize;
    public int currentSampleCount;
    public int currentSampleIndex;
    public int currentSampleOffset;
    public final long duration;
    public long[] offsets;
    public final TrackOutput output;
    public int[] syncSampleNumbers;
    public final int timescale;
    public final int chunkId;
    public final int alternativeChunkId;

    public TrackSampleTable(int streamId, int trackType, long duration, int timescale, TrackOutput trackOutput) {
        boolean validType = false;
        if (trackType == 1 || trackType == 2) {
            validType = true;
        }
        // Throws IllegalArgumentException unless trackType is 1 or 2.
        Assertions.checkArgument(validType);
        this.duration = duration;
        this.timescale = timescale;
        this.output = trackOutput;
        // Four-character chunk id: the two stream digits followed by the chunk type.
        int chunkType = trackType == 2 ? 1667497984 : 1651965952;
        // Only stream ids 0 to 99 yield two ASCII digits. For example, 12 gives tens 1 and ones 2,
        // so streamDigits is ('2' << 8) | '1', which fills the zero low 16 bits of chunkType.
        int tens = streamId / 10;
        int streamDigits = streamId % 10 + 48 << 8 | tens + 48;
        this.chunkId = chunkType | streamDigits;
        this.alternativeChunkId = trackType == 2 ? streamDigits | 0x62640000 : -1;
        this.offsets = new long[512];
        this.syncSampleNumbers = new int[512];
    }

    public final SeekPoint getSeekPoint(int i) {
        long syncSample = (long) this.syncSampleNumbers[i];
        long scaledDuration = ((long) 1) * this.duration;
        long scale = (long) this.timescale;
        // Time is the sample number times duration / timescale under integer division; for example
        // duration 1000 and timescale 3 give 333 per sample, so sample 6 maps to 1998.
        return new SeekPoint(syncSample * (scaledDuration / scale), this.offsets[i]);
    }

    public final SeekMap.SeekPoints getSeekPoints(long time) {
        // Inverts the same truncated quotient to get a sample number; if duration is below
        // timescale the quotient is 0 and the division throws ArithmeticException.
        int sampleNumber = (int) (time / (((long) 1) * this.duration / ((long) this.timescale)));
        // Index of the last entry not above sampleNumber, clamped to 0 when every entry is larger.
        int floorBinarySearch = Util.binarySearchFloor(this.syncSampleNumbers, sampleNumber, true, true);
        if (this.syncSampleNumbers[floorBinarySearch] == sampleNumber) {
            SeekPoint seekPoint = getSeekPoint(floorBinarySearch);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        SeekPoint seekPoint2 = getSeekPoint(floorBinarySearch);
        if (floorBinarySearch + 1 < this.offsets.length) {
            return new SeekMap.SeekPoints(seekPoint2, getSeekPoint(floorBinarySearch + 1));
        }
        return new SeekMap.SeekPoints(seekPoint2, seekPoint2);
    }
}
