/*
 * Speeds up RecyclerView smooth scrolling: each pixel takes 100 ms divided by the screen's
 * densityDpi, about 0.23 ms at 440 dpi.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class FastSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public FastSmoothScroller(Context context) {
        super(context);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }
}
