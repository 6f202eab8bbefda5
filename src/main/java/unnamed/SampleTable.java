package unnamed;

import androidx.media3.extractor.mp4.Track;

/** The samples of one track; only the track they belong to is kept. */
public final class SampleTable {
    public final Track track;

    public SampleTable(Track track) {
        this.track = track;
    }
}
