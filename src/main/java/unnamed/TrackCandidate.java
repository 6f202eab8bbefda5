package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

/** One track of a track group that a track selector considers, with its format. */
public abstract class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;

    public TrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
    }

    /** How well the renderer supports this track's format; 0 means it is not selected. */
    public abstract int getFormatSupport();

    /** Whether this track may be chosen together with, and in preference to, other. */
    public abstract boolean isBetterThan(TrackCandidate other);
}
