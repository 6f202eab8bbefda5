package unnamed;

/** Default values of the samples of a fragment; only the sample description index is kept. */
public final class SampleDefaults {
    /** Index into the track's sample descriptions, 0 for the first. */
    public final int sampleDescriptionIndex;

    public SampleDefaults(int sampleDescriptionIndex) {
        this.sampleDescriptionIndex = sampleDescriptionIndex;
    }
}
