/*
 * Listens to an ExoPlayer instance for an activity: errors are logged with their message, state
 * changes are logged, and on reaching the ready state the placeholder image is hidden and playback
 * is started.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.teltario.glidex.ui.RDPActivityV2;

public final class PlayerStateListener implements Player.Listener {
    public final RDPActivityV2 activity;
    public final ImageView imageView;

    public PlayerStateListener(RDPActivityV2 activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Logger2.error(StringDecoder.decode(-1101458297555174920L), StringDecoder.decode(-1101458357684717064L) +error.getMessage());
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        String tag = StringDecoder.decode(-1101458069921908232L);
        LogHelper.appendAndLog(-1101458130051450376L, new StringBuilder(), state, tag);
        // Runs on every entry into STATE_READY, including after rebuffering, so play() can be
        // called more than once; INVISIBLE hides the image but keeps its layout space.
        if (state == Player.STATE_READY) {
            imageView.setVisibility(View.INVISIBLE);
            activity.player.play();
        }
    }
}
