package unnamed;

import androidx.media3.extractor.TrackOutput;

/**
 * Where ChunkedTrackDataSource writes its in-band frames: the track that takes them and the times
 * they get. The first frame is stamped with baseTimestamp; later frames with the largest time the
 * clock reports, but never earlier than baseTimestamp.
 */
public final class ChunkExtractor {

    /** Reports the largest sample time queued so far, in microseconds. */
    public interface QueuedTimeSource {
        long getNowUs(boolean includeDisabledTracks);
    }

    public final QueuedTimeSource clock;
    /** Set once the track exists; frames cannot be written before that. */
    public TrackOutput trackOutput;
    /** The start or seek time, in microseconds. */
    public long baseTimestamp;
    /** Set after the first frame is written. */
    public boolean timestampSet;

    public ChunkExtractor(QueuedTimeSource clock) {
        this.clock = clock;
    }
}
