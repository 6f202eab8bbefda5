/*
 * Holds per-track state for reading a stream of H.264 NAL units into a TrackOutput. This covers
 * the parsed SPS and PPS sets, the current and previous slice headers, a byte buffer with a bit
 * reader over it, and timing and position values. updateSeekFlag folds the current unit into
 * seekFlag.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.container.NalUnitUtil;
import androidx.media3.container.ParsableNalUnitBitArray;
import androidx.media3.extractor.TrackOutput;

public final class SampleStreamState {
    public final ParsableNalUnitBitArray nalBitReader;
    public final boolean detectAccessUnits;
    public final SparseArray<NalUnitUtil.SpsData> spsArray;
    public final SparseArray<NalUnitUtil.PpsData> ppsArray;
    public SliceHeader previousSlice;
    public final boolean ignoreSei;
    public boolean sliceAlignFlag;
    public boolean inPrefix;
    public long position;

    public long timeUs;
    public long lastTimeUs;
    public byte[] nalBuffer;
    public boolean sawSps;
    public boolean seekFlag;
    public int nalType;
    public int sliceType;

    public SliceHeader currentSlice;
    public long prevPosition;
    public final TrackOutput trackOutput;

    public SampleStreamState(TrackOutput trackOutput, boolean detectAccessUnits, boolean ignoreSei) {
        this.trackOutput = trackOutput;
        this.detectAccessUnits = detectAccessUnits;
        this.ignoreSei = ignoreSei;
        this.spsArray = new SparseArray<>();
        this.ppsArray = new SparseArray<>();
        this.currentSlice = new SliceHeader();
        this.previousSlice = new SliceHeader();
        this.nalBuffer = new byte[128];
        // The reader starts with no readable bits over the 128-byte buffer.
        this.nalBitReader = new ParsableNalUnitBitArray(this.nalBuffer, 0, 0);
        this.sliceAlignFlag = false;
        this.inPrefix = false;
        this.previousSlice.valid = false;
        this.previousSlice.present = false;
    }

    public final void updateSeekFlag() {
        boolean isFirstVclNalUnitOfPicture;
        if (this.detectAccessUnits) {
            // With access-unit detection, the check looks at the previous slice header's
            // sliceType; without it, it looks at whether sawSps is set.
            isFirstVclNalUnitOfPicture = this.previousSlice.valid && (this.previousSlice.sliceType == 7 || this.previousSlice.sliceType == 2);
        } else {
            isFirstVclNalUnitOfPicture = this.sawSps;
        }
        // seekFlag is only ever ORed here, so once set it stays set, since nothing in this class
        // clears it.
        this.seekFlag |= this.sliceType == 5 || (isFirstVclNalUnitOfPicture && this.sliceType == 1);
    }
}
