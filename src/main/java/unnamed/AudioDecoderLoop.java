package unnamed;

import android.media.AudioTrack;
import android.media.MediaCodec;

/**
 * An audio stream's decoder and the track that plays what it decodes; a loop thread moves the
 * decoded buffers from codec to audioTrack until interrupted.
 */
public final class AudioDecoderLoop {
    public String tag = "AudioDecoderLoop";
    public MediaCodec codec;
    public AudioTrack audioTrack;

    /** Stops and frees the codec and the track; both become null. */
    public final void release() {
        try {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                this.codec = null;
                mediaCodec.stop();
                mediaCodec.release();
            }
        } catch (Exception e) {
            Logger2.logException(tag, "codec release failed", e);
        }
        try {
            AudioTrack track = this.audioTrack;
            if (track != null) {
                this.audioTrack = null;
                track.stop();
                track.release();
            }
        } catch (Exception e) {
            Logger2.logException(tag, "track release failed", e);
        }
    }
}
