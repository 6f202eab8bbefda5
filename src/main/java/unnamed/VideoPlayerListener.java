package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.VideoStreamingActivity;

public final class VideoPlayerListener implements Player.Listener {
    public final VideoStreamingActivity activity;

    public VideoPlayerListener(VideoStreamingActivity activity) {
        this.activity = activity;
    }

    /**
     * On a playback error, logs the message, shows a short toast and finishes the activity;
     * nothing retries playback here.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        Logger2.warn(EncodedStrings.decode(-1101562429037266440L), EncodedStrings.decode(-1101562527821514248L) + error.getMessage());
        Toast.makeText(activity, activity.getString(R.string.sync_17_39_04), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /**
     * Buffering and idle show the loading bar, ready hides it, ended leaves it unchanged. Any
     * other state only logs, with the default label.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        String strState = EncodedStrings.decode(-1101562596540990984L);
        switch (state) {
            case Player.STATE_BUFFERING:
                strState = EncodedStrings.decode(-1101562678145369608L);
                activity.loadingBar.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY:
                strState = EncodedStrings.decode(-1101562776929617416L);
                activity.loadingBar.setVisibility(View.INVISIBLE);
                break;
            case Player.STATE_ENDED:
                strState = EncodedStrings.decode(-1101562858533996040L);
                break;
            case Player.STATE_IDLE:
                strState = EncodedStrings.decode(-1101562600835958280L);
                activity.loadingBar.setVisibility(View.VISIBLE);
                break;
        }
        Logger2.info(EncodedStrings.decode(-1101562940138374664L), EncodedStrings.decode(-1101563038922622472L).concat(strState));
    }
}
