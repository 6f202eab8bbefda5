package unnamed;

import androidx.media3.common.TrackGroup;

/**
 * One text track of a group as the track selector's text factory lists it: the track, the
 * selection options, the renderer's support for its format and the selected audio language
 * (null when there is none).
 */
public final class TextTrackCandidate {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final TrackSelectionOptions options;
    public final int formatSupport;
    public final String selectedAudioLanguage;

    public TextTrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, TrackSelectionOptions options,
            int formatSupport, String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.options = options;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
