package unnamed;

import androidx.media3.extractor.TrackOutput;

/**
 * Where HevcReader stands in the H.265 stream: the NAL unit being read and the picture (sample)
 * being gathered. Positions are absolute byte offsets in the stream.
 */
public final class PesHevcState {
    public final TrackOutput output;

    /** Waiting for the byte after the NAL header, whose top bit flags a picture's first slice. */
    public boolean awaitingNalHeader;
    /** Bytes of the current unit seen while waiting for that byte. */
    public int headerOffset;
    /** The current unit is the first slice of a picture. */
    public boolean firstSliceFlag;
    /** Inside a run of parameter sets or prefix SEI that comes before a picture. */
    public boolean seenParameterSet;
    /** The current unit starts such a run. */
    public boolean startOfPicture;
    /** The current unit is an IRAP picture (a key frame). */
    public boolean isIrap;
    /** The sample being gathered is a key frame. */
    public boolean lastIsIrap;
    /** A sample is being gathered. */
    public boolean hasPendingFrame;
    /** Start of the current unit. */
    public long position;
    /** Start of the sample being gathered. */
    public long lastPosition;
    /** Time of the current unit, in microseconds. */
    public long ptsUs;
    /** Time of the sample being gathered, in microseconds. */
    public long lastPtsUs;

    public PesHevcState(TrackOutput output) {
        this.output = output;
    }

    /**
     * Ends the sample that runs from lastPosition to position. offset is the number of bytes
     * written to the output after the sample. A sample without a time is not output.
     */
    public void outputSample(int offset) {
        if (lastPtsUs == -9223372036854775807L) {
            return;
        }
        // Flag 1 marks a key frame.
        int flags = lastIsIrap ? 1 : 0;
        int size = (int) (position - lastPosition);
        output.sampleMetadata(lastPtsUs, flags, size, offset, null);
    }
}
