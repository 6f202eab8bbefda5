package unnamed;

import android.widget.ListView;

/**
 * Auto-scrolling of a list while a drag holds near its edge: fadeState ramps the scroll speed up
 * and down, and a frame task (TaskRunner2 kind 2) scrolls listView by the current delta.
 */
public final class DragEdgeAutoScroller {
    public final ScrollableView view;
    public final ListView listView;
    public final FadeAnimationState fadeState = new FadeAnimationState();
    /** The frame task is posted and keeps reposting itself. */
    public boolean running;
    /** The next frame starts the ramp afresh. */
    public boolean firstFrame;
    /** A cancel event goes to the view before the first scroll step. */
    public boolean needsCancelEvent;

    public DragEdgeAutoScroller(ScrollableView view) {
        this.view = view;
        this.listView = view;
    }

    /** Whether the list can still scroll in the direction of the target speed. */
    public final boolean canContinue() {
        int direction = (int) Math.signum(fadeState.endAlpha);
        return direction != 0 && listView.canScrollList(direction);
    }
}
