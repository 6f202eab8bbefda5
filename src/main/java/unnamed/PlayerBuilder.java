package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Builds the app's media player with the library defaults.
 */
public final class PlayerBuilder {
    public final ExoPlayer.Builder builder;

    public PlayerBuilder(Context context) {
        this.builder = new ExoPlayer.Builder(context);
    }

    public ExoPlayer build() {
        return builder.build();
    }
}
