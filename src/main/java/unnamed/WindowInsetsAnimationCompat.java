/*
 * Picks how the insets animation is implemented: from API 30 the platform WindowInsetsAnimation is
 * wrapped, and on earlier versions WindowInsetsHelper3 receives the same three arguments.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationCompat {
    public InsetsAnimationCompat impl;

    public WindowInsetsAnimationCompat(int i, Interpolator interpolator, long j) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsAnimationCompatImpl(new WindowInsetsAnimation(i, interpolator, j));
        } else {
            this.impl = new WindowInsetsHelper3(i, interpolator, j);
        }
    }
}
