/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationCompat type by forwarding
 * duration, interpolated fraction, type mask and fraction updates to the wrapped animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationCompatImpl extends InsetsAnimationCompat {
    public final WindowInsetsAnimation mWrapped;

    public WindowInsetsAnimationCompatImpl(WindowInsetsAnimation animation) {
        // The base gets zero and null values, while the overridden getters and setFraction read
        // and write the wrapped animation instead.
        super(0, null, 0L);
        this.mWrapped = animation;
    }

    @Override
    public final long getDurationMillis() {
        return this.mWrapped.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.mWrapped.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.mWrapped.getTypeMask();
    }

    @Override
    public final void setFraction(float f) {
        this.mWrapped.setFraction(f);
    }
}
