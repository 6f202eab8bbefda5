/*
 * Keeps per-track state for a fragmented MP4 track and writes each sample's encryption header to a
 * TrackOutput. The constructor sends the track format to the output once and then clears the
 * per-fragment state, and reset clears it again between fragments. For each sample, writeSample
 * reads sampleIndex and the fragment's encryption data, writes a signal byte, the initialization
 * vector and optionally a subsample map, and returns the bytes written. moveToNextSubsample then
 * advances the sample and run counters, so writeSample must run for a sample before
 * moveToNextSubsample moves past it.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.mp4.TrackEncryptionBox;

/** Writes the sample encryption data of a fragmented track to a {@link TrackOutput}. */
public final class SubsampleEncryptionWriter {

    public final FragmentData fragment;
    public final TrackOutput output;
    /**
     * Scratch for the synthesized 8-byte subsample entry, or for a copy of the fragment's
     * subsample map when its first clear size is adjusted.
     */
    public final ParsableByteArray subsampleBuffer;
    /**
     * One-byte buffer for the signal byte written first for each encrypted sample.
     */
    public final ParsableByteArray sampleHeaderBuffer;
    /**
     * Points at the box's default initialization vector when samples carry no per-sample one.
     */
    public final ParsableByteArray encryptionBuffer;

    public SampleTable track;
    public SampleDefaults defaultSample;

    /**
     * Indexes fragment.hasSubsampleEncryption; advanced by moveToNextSubsample and zeroed by
     * reset.
     */
    public int sampleIndex;
    /**
     * Picks the entry of fragment.runLengths for the current run; subsampleCounter counts the
     * samples already passed within that run.
     */
    public int subsampleRunIndex;
    public int subsampleCounter;
    public int runIndex;
    /**
     * Gates getEncryptionBox and run counting; false after reset.
     */
    public boolean encryptionEnabled;

    public SubsampleEncryptionWriter(TrackOutput output, SampleTable track, SampleDefaults defaultSample) {
        this.output = output;
        this.track = track;
        this.defaultSample = defaultSample;
        fragment = new FragmentData();
        subsampleBuffer = new ParsableByteArray();
        sampleHeaderBuffer = new ParsableByteArray(1);
        encryptionBuffer = new ParsableByteArray();
        this.track = track;
        this.defaultSample = defaultSample;
        // Announces the track's format once, before any sample data.
        output.format(track.track.format);
        reset();
    }

    public final TrackEncryptionBox getEncryptionBox() {
        if (encryptionEnabled) {
            // Use the fragment's own encryption box, else the track's box for the sample description.
            SampleDefaults params = fragment.header;
            int sdkInt = Util2.sdkInt;
            int index = params.sampleDescriptionIndex;
            TrackEncryptionBox encryptionBox = fragment.encryptionBox;
            if (encryptionBox == null) {
                encryptionBox = track.track.getSampleDescriptionEncryptionBox(index);
            }
            // A box that is present but not encrypted counts as no box, so writeSample writes
            // nothing.
            if (encryptionBox != null && encryptionBox.isEncrypted) {
                return encryptionBox;
            }
        }
        return null;
    }

    /** Moves to the next sample. Returns false if not encrypting or at the end of the current run. */
    public final boolean moveToNextSubsample() {
        // sampleIndex advances even when encryption is off; only the run counting is skipped.
        sampleIndex++;
        if (!encryptionEnabled) {
            return false;
        }
        int subSampleIndex = ++subsampleCounter;
        // With runLengths[0] = 3, the first two calls return true; the third zeroes the counter,
        // moves to run 1 and returns false.
        if (subSampleIndex == fragment.runLengths[subsampleRunIndex]) {
            subsampleRunIndex++;
            subsampleCounter = 0;
            return false;
        }
        return true;
    }

    public final int writeSample(int ivOffset, int ivSize) {
        TrackEncryptionBox encryptionBox = getEncryptionBox();
        if (encryptionBox == null) {
            // Unencrypted sample: nothing is written and 0 bytes are reported.
            return 0;
        }

        ParsableByteArray initializationData;
        int initializationDataSize;
        int size;
        // A per-sample IV is read from fragment.encryptionData at its current position, advancing
        // it; otherwise the box's constant default IV is served through encryptionBuffer.
        if (encryptionBox.perSampleIvSize != 0) {
            initializationData = fragment.encryptionData;
            initializationDataSize = size = encryptionBox.perSampleIvSize;
        } else {
            byte[] initData = encryptionBox.defaultInitializationVector;
            int sdkInt = Util2.sdkInt;
            size = initData.length;
            initializationData = encryptionBuffer;
            initializationData.reset(initData, size);
            initializationDataSize = initData.length;
        }

        int sampleIndex = this.sampleIndex;
        boolean writeSubsampleEncryptionData =
                fragment.definesEncryptionData && fragment.hasSubsampleEncryption[sampleIndex];
        // A map is written if the fragment defines one for this sample or if ivSize is non-zero,
        // in which case one is synthesized or adjusted.
        boolean hasSubsampleEncryptionData = writeSubsampleEncryptionData || ivSize != 0;
        // The first byte holds the initialization data size and the subsample encryption flag.
        sampleHeaderBuffer.getData()[0] =
                (byte)
                        (initializationDataSize
                                | (hasSubsampleEncryptionData ? 0x80 : 0x00)); // Set subsample flag.
        sampleHeaderBuffer.setPosition(0);
        // For an 8-byte per-sample IV with no subsample data the byte is 0x08 and the method
        // returns 9; with ivSize 5 it becomes 0x88.
        output.sampleData(sampleHeaderBuffer, 1, 1);
        output.sampleData(initializationData, initializationDataSize, 1);
        // If we don't have subsample encryption data, we're done.
        if (!hasSubsampleEncryptionData) {
            return 1 + initializationDataSize;
        }
        // No map in the fragment but ivSize is non-zero: one entry with ivSize clear bytes and
        // ivOffset encrypted bytes, so an 8-byte IV gives 1 + 8 + 8 = 17.
        if (!writeSubsampleEncryptionData) {
            subsampleBuffer.reset(8);
            byte[] data = subsampleBuffer.getData();
            data[0] = 0;
            data[1] = 1; // subsampleCount = 1 (unsigned short).
            data[2] = (byte) ((ivSize >> 8) & 0xFF); // clearDataSize = ivSize (unsigned short).
            data[3] = (byte) (ivSize & 0xFF);
            data[4] = (byte) ((ivOffset >> 24) & 0xFF); // encryptedDataSize = ivOffset (unsigned int).
            data[5] = (byte) ((ivOffset >> 16) & 0xFF);
            data[6] = (byte) ((ivOffset >> 8) & 0xFF);
            data[7] = (byte) (ivOffset & 0xFF);
            output.sampleData(subsampleBuffer, 8, 1);
            return 1 + initializationDataSize + 8;
        }

        ParsableByteArray subsampleData = fragment.encryptionData;
        // The count is peeked and the position stepped back 2 bytes, so the count goes out with
        // its entries: 2 subsamples give 2 + 6*2 = 14 bytes.
        int subsampleCount = subsampleData.readUnsignedShort();
        subsampleData.skipBytes(-2);
        int subsampleDataLength = 2 + 6 * subsampleCount;
        if (ivSize != 0) {
            subsampleBuffer.reset(subsampleDataLength);
            byte[] data = subsampleBuffer.getData();
            subsampleData.readBytes(data, 0, subsampleDataLength);
            // Bytes 2-3 hold the first entry's clear size; ivSize is added to it in the copy,
            // leaving the fragment's bytes unchanged, so 10 with ivSize 5 becomes 15.
            int clearDataOffset = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
            int clearDataOffsetIncrement = ivSize;
            clearDataOffset += clearDataOffsetIncrement;
            data[2] = (byte) ((clearDataOffset >> 8) & 0xFF);
            data[3] = (byte) (clearDataOffset & 0xFF);
            subsampleData = subsampleBuffer;
        }

        // Either path moves fragment.encryptionData past this sample's map, by reading it into the
        // copy or by writing straight from it.
        output.sampleData(subsampleData, subsampleDataLength, 1);
        return 1
                + initializationDataSize
                + subsampleDataLength;
    }

    /**
     * Clears per-fragment fields and counters; track, defaultSample and the buffers are kept.
     */
    public final void reset() {
        fragment.trackRunCount = 0;
        fragment.nextDecodeTime = 0L;
        fragment.hasNextDecodeTime = false;
        fragment.definesEncryptionData = false;
        fragment.encryptionDataNeedsFill = false;
        fragment.encryptionBox = null;
        sampleIndex = 0;
        subsampleRunIndex = 0;
        subsampleCounter = 0;
        runIndex = 0;
        encryptionEnabled = false;
    }
}
