package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.mp4.TrackEncryptionBox;

/** What is known about the current fragment of one track. */
public final class FragmentData {
    /** The fragment's default sample values. */
    public SampleDefaults header;
    /** Number of track runs in the fragment. */
    public int trackRunCount;
    /** Number of samples in each track run. */
    public int[] runLengths = new int[0];
    /** Whether the fragment carries sample encryption data. */
    public boolean definesEncryptionData;
    /** Per sample: whether its encryption data has a subsample table. */
    public boolean[] hasSubsampleEncryption = new boolean[0];
    /** The fragment's own encryption box, or null to use the track's. */
    public TrackEncryptionBox encryptionBox;
    /** The sample encryption data: IVs and subsample tables, in sample order. */
    public final ParsableByteArray encryptionData = new ParsableByteArray();
    /** Whether encryptionData still has to be read from the input. */
    public boolean encryptionDataNeedsFill;
    /** Decode time of the next fragment, in timescale units. */
    public long nextDecodeTime;
    /** Whether nextDecodeTime already counts the moov box. */
    public boolean hasNextDecodeTime;
}
