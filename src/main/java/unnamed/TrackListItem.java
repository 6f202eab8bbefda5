package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

/** A row of a player's settings list (playback speed, audio track ...); its click opens that setting. */
public class TrackListItem extends RecyclerView.ViewHolder {
    public final PlayerControlView playerControlView;

    public TrackListItem(View itemView, PlayerControlView playerControlView) {
        super(itemView);
        this.playerControlView = playerControlView;
    }
}
