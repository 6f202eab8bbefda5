package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

/**
 * The constructor picks the mode: value holds a reused Timeline.Window in mode 0 and the
 * replacement MediaItem in mode 1.
 */
public final class MediaItemTimeline extends ForwardingTimeline {
    // 0: marks periods of live windows, 1: replaces the window's media item
    public final int mode;
    public final Object value;

    public MediaItemTimeline(Timeline timeline, MediaItem mediaItem) {
        super(timeline);
        this.mode = 1;
        this.value = mediaItem;
    }

    @Override
    public Timeline.Period getPeriod(int i, Timeline.Period timelinePeriod, boolean setIds) {
        switch (this.mode) {
            case 0:
                Timeline timeline = this.timeline;
                Timeline.Period period = timeline.getPeriod(i, timelinePeriod, setIds);
                // Every call fills the same window object held in value, queried at position 0.
                if (timeline.getWindow(period.windowIndex, (Timeline.Window) this.value, 0L).isLive()) {
                    // Live periods are reset from their own fields with AdPlaybackState.NONE;
                    // other periods are only flagged as placeholders.
                    period.set(timelinePeriod.id, timelinePeriod.uid, timelinePeriod.windowIndex, timelinePeriod.durationUs, timelinePeriod.positionInWindowUs, AdPlaybackState.NONE, true);
                } else {
                    period.isPlaceholder = true;
                }
                return period;
            default:
                return super.getPeriod(i, timelinePeriod, setIds);
        }
    }

    @Override
    public Timeline.Window getWindow(int i, Timeline.Window timelineWindow, long positionUs) {
        switch (this.mode) {
            case 1:
                // The wrapped timeline fills the window first, so setting the media item
                // afterwards is what makes the replacement stick.
                super.getWindow(i, timelineWindow, positionUs);
                MediaItem.LocalConfiguration configuration = (timelineWindow.mediaItem = (MediaItem) this.value).localConfiguration;
                timelineWindow.getClass();
                return timelineWindow;
            default:
                return super.getWindow(i, timelineWindow, positionUs);
        }
    }

    public MediaItemTimeline(Timeline timeline) {
        super(timeline);
        this.mode = 0;
        this.value = new Timeline.Window();
    }
}
