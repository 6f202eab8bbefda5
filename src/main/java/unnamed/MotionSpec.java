/*
 * Holds the motion values a view's animations use, resolved once from the view's theme at
 * construction: a decelerating easing and the medium, short3 and short2 durations.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.activity.BackEventCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.motion.MotionUtils;

public abstract class MotionSpec {
    public final View view;
    public final TimeInterpolator interpolator;
    public final int durationMedium;
    public final int durationShort3;
    public final int durationShort2;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public BackEventCompat helper;

    public MotionSpec(View view) {
        this.view = view;
        Context context = view.getContext();
        // Each value falls back when the theme does not define it: cubic-bezier control points
        // (0,0) and (0,1) for the easing, and 300, 150 and 100 ms for the durations.
        this.interpolator =
                MotionUtils.resolveThemeInterpolator(
                        context,
                        MotionAttrs2.motionEasingStandardDecelerateInterpolator,
                        PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        this.durationMedium =
                MotionUtils.resolveThemeDuration(context, MotionAttrs2.motionDurationMedium2, 300);
        this.durationShort3 =
                MotionUtils.resolveThemeDuration(context, MotionAttrs2.motionDurationShort3, 150);
        this.durationShort2 =
                MotionUtils.resolveThemeDuration(context, MotionAttrs2.motionDurationShort2, 100);
    }
}
