package unnamed;

/**
 * The constructor picks the mode: value holds a reused TimelineWindow in mode 0 and the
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
    public TimelinePeriod getPeriod(int i, TimelinePeriod timelinePeriod, boolean setIds) {
        switch (this.mode) {
            case 0:
                Timeline timeline = this.timeline;
                TimelinePeriod period = timeline.getPeriod(i, timelinePeriod, setIds);
                // Every call fills the same window object held in value, queried at position 0.
                if (timeline.getWindow(period.windowIndex, (TimelineWindow) this.value, 0L).isLive()) {
                    // Live periods are reset from their own fields with AdPlaybackStates.NONE;
                    // other periods are only flagged as placeholders.
                    period.set(timelinePeriod.id, timelinePeriod.uid, timelinePeriod.windowIndex, timelinePeriod.durationUs, timelinePeriod.positionInWindowUs, AdPlaybackStates.NONE, true);
                } else {
                    period.isPlaceholder = true;
                }
                return period;
            default:
                return super.getPeriod(i, timelinePeriod, setIds);
        }
    }

    @Override
    public TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long positionUs) {
        switch (this.mode) {
            case 1:
                // The wrapped timeline fills the window first, so setting the media item
                // afterwards is what makes the replacement stick.
                super.getWindow(i, timelineWindow, positionUs);
                MediaItemConfiguration configuration = (timelineWindow.mediaItem = (MediaItem) this.value).configuration;
                timelineWindow.getClass();
                return timelineWindow;
            default:
                return super.getWindow(i, timelineWindow, positionUs);
        }
    }

    public MediaItemTimeline(Timeline timeline) {
        super(timeline);
        this.mode = 0;
        this.value = new TimelineWindow();
    }
}
