package unnamed;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Runnable that, on each run, lets the carousel's MotionLayout (its parent) animate to the end
 * (position 1.0f) with touch-up mode 5, decelerate-and-complete, at the velocity fixed at
 * construction.
 */
public final class ProgressRunnable implements Runnable
{
    public final Carousel target;
    public final float progress;

    public ProgressRunnable(Carousel target, float progress)
    {
        this.target = target;
        this.progress = progress;
    }

    @Override
    public final void run()
    {
        ((MotionLayout) target.getParent()).touchAnimateTo(5, 1.0f, progress);
    }
}
