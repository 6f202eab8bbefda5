package unnamed;

/**
 * The MPEG-4 audio sampling frequencies; a rate's index is the frequency index of the ADTS header.
 */
public final class SampleRateTable {
    public static final int[] sampleRates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
}
