package unnamed;

import androidx.media3.common.TrackGroup;

/**
 * One video track of a group as the track selector's video factory lists it: the track, the
 * selection options, the renderer's support for its format, the renderer's mixed MIME type
 * adaptation support and whether the track suits the viewport.
 */
public final class VideoTrackCandidate {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final TrackSelectionOptions options;
    public final int formatSupport;
    public final int mixedMimeTypeAdaptationSupport;
    public final boolean suitableForViewport;

    public VideoTrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, TrackSelectionOptions options,
            int formatSupport, int mixedMimeTypeAdaptationSupport, boolean suitableForViewport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.options = options;
        this.formatSupport = formatSupport;
        this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
        this.suitableForViewport = suitableForViewport;
    }
}
