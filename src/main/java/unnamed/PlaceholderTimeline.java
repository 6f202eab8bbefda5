package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

/**
 * Stands in with exactly one window and one period until real timeline data exists. Both report
 * unset durations.
 */
public final class PlaceholderTimeline extends Timeline {
    public final MediaItem mediaItem;

    public PlaceholderTimeline(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only the placeholder uid resolves to index 0. Every other uid gives -1.
        return uid == MaskingSource.PLACEHOLDER_PERIOD_UID ? 0 : -1;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period timelinePeriod, boolean setIds) {
        Object id;
        // Ids are filled only when setIds is true. Otherwise id and uid stay null.
        if (setIds) {
            id = Integer.valueOf(0);
        } else {
            id = null;
        }
        Object uid;
        if (setIds) {
            uid = MaskingSource.PLACEHOLDER_PERIOD_UID;
        } else {
            uid = null;
        }
        // The period belongs to window 0, has an unset duration, starts at 0 in the window, has no
        // ads and is flagged as a placeholder.
        timelinePeriod.set(id, uid, 0, -9223372036854775807L, 0L, AdPlaybackState.NONE, true);
        return timelinePeriod;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        // periodIndex is ignored, because the only valid index is 0.
        return MaskingSource.PLACEHOLDER_PERIOD_UID;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window timelineWindow, long positionProjectionUs) {
        Object placeholder = Timeline.Window.SINGLE_WINDOW_UID;
        MediaItem mediaItem = this.mediaItem;
        // windowIndex and positionProjectionUs are ignored. The window always describes the stored
        // media item, with an unset duration, and is marked as a placeholder.
        timelineWindow.set(placeholder, mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        timelineWindow.isPlaceholder = true;
        return timelineWindow;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
