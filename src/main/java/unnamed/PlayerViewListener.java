package unnamed;

import android.widget.ImageView;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class PlayerViewListener implements Player.Listener {
    public final DeviceListFragment host;
    public final ImageView thumbnail;

    public PlayerViewListener(DeviceListFragment host, ImageView thumbnail) {
        this.host = host;
        this.thumbnail = thumbnail;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Only logs the error message. Playback is not retried and the thumbnail is left as it is.
        Logger2.warn(FileSize2.decode(-1101143738445383176L), FileSize2.decode(-1101143820049761800L) + error.getMessage());
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        String tag = FileSize2.decode(-1101143489337280008L);
        StringBuilderUtils.appendIntAndLog(-1101143570941658632L, new StringBuilder(), state, tag);
        // state 3: the player is ready, so the placeholder image is hidden
        if (state == 3) {
            // Visibility 4 hides the thumbnail but keeps its layout space. Playback is started
            // only once the player reports ready.
            this.thumbnail.setVisibility(4);
            this.host.player.play();
        }
    }
}
