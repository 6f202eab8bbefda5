package unnamed;

import androidx.media3.common.TrackGroup;

/**
 * The part of a track selection that subclasses build on: the group and the chosen track indices
 * within it. Enabling, disabling and speed changes do nothing unless a subclass says otherwise.
 */
public abstract class BaseTrackSelection {
    public final TrackGroup group;
    public final int[] tracks;

    public BaseTrackSelection(TrackGroup group, int[] tracks) {
        // A selection must name at least one track.
        Assertions.checkState(tracks.length > 0);
        this.group = group;
        this.tracks = tracks;
    }

    public void enable() {
    }

    public void disable() {
    }

    public void onPlaybackSpeedChanged(float speed) {
    }
}
