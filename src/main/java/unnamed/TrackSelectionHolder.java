package unnamed;

import androidx.media3.ui.PlayerControlView;

/** A track selection list of a player's settings popup, tied to the control view that shows it. */
public class TrackSelectionHolder {
    public final PlayerControlView playerControlView;

    public TrackSelectionHolder(PlayerControlView playerControlView) {
        this.playerControlView = playerControlView;
    }
}
