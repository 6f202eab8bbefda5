package unnamed;

import androidx.media3.common.PlaybackParameters;

/** Told when the clock's playback parameters (speed, pitch) change. */
public interface PlaybackParametersListener {
    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
}
