package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/**
 * Builds a media item for one uri.
 */
public final class MediaItemBuilder {
    public Uri uri;

    public MediaItem build() {
        return new MediaItem.Builder().setUri(uri).build();
    }
}
