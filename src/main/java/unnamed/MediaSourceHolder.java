/*
 * Immutable holder that keeps a Media3 MediaSource together with its MediaSourceCaller and
 * MediaSourceEventListener as one value.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaSourceHolder {
    public final MediaSourceEventListener config;
    public final MediaSource.MediaSourceCaller mediaInfo;
    public final MediaSource mediaSource;

    public MediaSourceHolder(MediaSource mediaSource, MediaSource.MediaSourceCaller mediaInfo, MediaSourceEventListener config) {
        this.mediaSource = mediaSource;
        this.mediaInfo = mediaInfo;
        this.config = config;
    }
}
