/*
 * Wraps another media3 Timeline and answers each query by delegating to it. Window and period
 * counts and window navigation (first, last, next, previous) are final, so a subclass always
 * reports the wrapped timeline's structure. getPeriod, getWindow, getIndexOfPeriod and
 * getUidOfPeriod stay overridable, so a subclass can change the per-period and per-window data it
 * reports.
 */
package unnamed;

import androidx.media3.common.Timeline;

/**
 * A {@link Timeline} that forwards all methods to another timeline.
 */
public abstract class ForwardingTimeline extends Timeline {

    /**
     * The wrapped timeline, fixed at construction and read by every method here, so its counts
     * bound the indices a caller may pass.
     */
    public final Timeline timeline;

    /**
     * @param timeline The timeline to which all methods are forwarded.
     */
    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }



    /**
     * Returns what the wrapped timeline gives for the same index, which in media3 is the passed
     * Period filled in place.
     */
    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period,
                                              boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public final int getPeriodCount() {
        return timeline.getPeriodCount();
    }


    @Override
    public Timeline.Window getWindow(
            int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }



    @Override
    public final int getPreviousWindowIndex(
            int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public Object getUidOfPeriod(int uid) {
        return timeline.getUidOfPeriod(uid);
    }

    @Override
    public final int getWindowCount() {
        return timeline.getWindowCount();
    }
}
