package unnamed;

import android.view.animation.Interpolator;

/** Insets animation state kept by the compat code below API 30, where the platform has no animation object. */
public class WindowInsetsHelper3 extends InsetsAnimationCompat {
    public WindowInsetsHelper3(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
