package unnamed;

import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.TrueHdSampleRechunker;
import androidx.media3.extractor.mp4.Track;

public final class TrackBundle {
    public final TrackOutput output;
    public final TrackSamples sampleQueue;
    public final TrueHdSampleRechunker trueHdBuffer;
    public final Track track;
    public int pendingSampleCount;

    public TrackBundle(Track track, TrackSamples sampleQueue, TrackOutput trackOutput) {
        this.track = track;
        this.sampleQueue = sampleQueue;
        this.output = trackOutput;
        // Only TrueHD audio gets a TrueHdSampleRechunker; for other formats it is null, so users must
        // check.
        this.trueHdBuffer = "audio/true-hd".equals(track.format.sampleMimeType) ? new TrueHdSampleRechunker() : null;
    }
}
