package unnamed;

import java.util.ArrayList;

/**
 * Base of the indeterminate progress animators: each drives the segments (layoutMetrics) of the
 * drawable it is registered with (drawableValue).
 */
public abstract class AnimationBase {
    public Object drawableValue;
    public final Object layoutMetrics;

    /** The subclass animates segmentCount segments; it puts them into layoutMetrics. */
    public AnimationBase(int segmentCount) {
        this.layoutMetrics = new ArrayList(segmentCount);
    }

    /** How far playtime has gone from start to end, as a fraction (outside 0..1 before and after). */
    public final float getProgress(int playtime, int start, int end) {
        return (float) (playtime - start) / (end - start);
    }

    public abstract void cancelAnimator();

    public abstract void startAnimator();

    public abstract void resetState();

    public abstract void restartEndAnimator();

    /** Registers the listener told when a cycle's run to its end completes. */
    public abstract void setCallback(ActionListener callback);

    public abstract void clearCallback();
}
