package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * Candidate scored by format support and pixel count. It orders by pixel count alone.
 */
public final class FormatScore extends TrackCandidate implements Comparable {
    public final int formatSupport;
    public final int pixelCount;

    public FormatScore(
            int rendererIndex,
            TrackGroup trackGroup,
            int trackIndex,
            TrackSelectionOptions options,
            int support) {
        super(rendererIndex, trackGroup, trackIndex);
        // This is 1 when the capability check on support passes, otherwise 0.
        this.formatSupport =
                (Boolean) HiddenMembers.call(null, DefaultTrackSelector.class, "isSupported", new Class[]{int.class, boolean.class}, support, options.allowNonSeamless) ? 1 : 0;

        Format format = this.format;
        int width = format.width;
        // Stays -1 if either dimension is -1. For example, 1920 x 1080 gives 2073600.
        int count = -1;
        if (width != -1) {
            int height = format.height;
            if (height != -1) {
                count = width * height;
            }
        }

        this.pixelCount = count;
    }

    @Override
    public int getFormatSupport() {
        return this.formatSupport;
    }

    @Override
    public boolean isBetterThan(TrackCandidate other) {
        return false;
    }

    @Override
    public int compareTo(Object other) {
        FormatScore score = (FormatScore) other;
        return Integer.compare(this.pixelCount, score.pixelCount);
    }
}
