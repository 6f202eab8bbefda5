package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Keeps a MediaSource together with its MediaInfo and SourceConfig; all three fields are set once
 * in the constructor.
 */
public final class MediaSourceHolder {
    public final SourceConfig config;
    public final MediaInfo mediaInfo;
    public final MediaSource mediaSource;

    public MediaSourceHolder(MediaSource mediaSource, MediaInfo mediaInfo, SourceConfig config) {
        this.mediaSource = mediaSource;
        this.mediaInfo = mediaInfo;
        this.config = config;
    }
}
