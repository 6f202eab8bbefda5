package unnamed;

import android.view.animation.Interpolator;

/**
 * State of one insets animation: the inset types it animates, its interpolator and duration, and
 * its current raw fraction.
 */
public class InsetsAnimationCompat {
    public final int typeMask;
    public float fraction;
    public final Interpolator interpolator;
    public final long durationMillis;

    public InsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return typeMask;
    }

    /** The fraction passed through the interpolator, or the raw fraction without one. */
    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
