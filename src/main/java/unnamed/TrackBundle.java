package unnamed;

import androidx.media3.extractor.TrackOutput;

public final class TrackBundle {
    public final TrackOutput output;
    public final TrackSamples sampleQueue;
    public final TrueHdBuffer trueHdBuffer;
    public final TrackInfo track;
    public int pendingSampleCount;

    public TrackBundle(TrackInfo track, TrackSamples sampleQueue, TrackOutput trackOutput) {
        this.track = track;
        this.sampleQueue = sampleQueue;
        this.output = trackOutput;
        // Only TrueHD audio gets a TrueHdBuffer; for other formats it is null, so users must
        // check.
        this.trueHdBuffer = "audio/true-hd".equals(track.format.mimeType) ? new TrueHdBuffer() : null;
    }
}
