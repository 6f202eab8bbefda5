/*
 * Animates a two-segment indeterminate linear progress bar by driving one fraction from 0 to 1
 * over an 1800 ms cycle. animator1 loops that fraction; animator2 plays once to carry the current
 * cycle to its end. Each update maps elapsed milliseconds into four fixed windows, eases each with
 * its own interpolator, stores the results in the segments' scale and alpha fields and redraws.
 * Colors reset to the first spec color on start and reset, and switch to colorIndex only when
 * isRepeating is set.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.ArrayList;

public final class LinearIndeterminateAnimator extends AnimationBase {
    /**
     * These are windows in milliseconds within the cycle. Entries 2i and 2i+1 belong to segment i,
     * so layoutMetrics may hold at most two segments.
     */
    public static final int[] SEGMENT_ENDS;
    public static final int[] SEGMENT_STARTS;
    public static final FloatPropertyImpl ANIMATION_FRACTION;
    public ObjectAnimator animator1;
    public ObjectAnimator animator2;
    /**
     * When set, the next fraction update recolors every segment with colorIndex and clears the
     * flag.
     */
    public boolean isRepeating;
    public float fraction;
    public int colorIndex = 0;
    public ActionListener endListener = null;
    public final LinearProgressIndicatorSpec baseSpec;
    /**
     * There is one interpolator per window, index-aligned with the window arrays.
     */
    public final Interpolator[] interpolators;

    public LinearIndeterminateAnimator(Context context, LinearProgressIndicatorSpec spec) {
        super(2);
        this.baseSpec = spec;
        this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line2_tail_interpolator)};
    }

    @Override
    public final void cancelAnimator() {
        // Only the looping animator is cancelled; a running animator2 keeps going.
        ObjectAnimator animator = this.animator1;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void resetState() {
        resetColors();
    }

    @Override
    public final void setCallback(ActionListener callback) {
        this.endListener = callback;
    }

    // Runs the remaining part of the cycle to its end, if the drawable is visible.
    @Override
    public final void restartEndAnimator() {
        // Does nothing before startAnimator has created animator2, or while it is already running.
        if (this.animator2 != null && !this.animator2.isRunning()) {
            cancelAnimator();
            if (((Drawable) drawableValue).isVisible()) {
                this.animator2.setFloatValues(this.fraction, 1.0f);
                // Duration scales with what is left, so the rate matches the looping cycle: from
                // fraction 0.25 it runs 1350 ms.
                this.animator2.setDuration((long) ((1.0f - this.fraction) * 1800.0f));
                this.animator2.start();
            }
        }
    }

    @Override
    public final void startAnimator() {
        // Both animators are created once and reused on every later start.
        if (this.animator1 == null) {
            FloatPropertyImpl floatPropertyImpl = ANIMATION_FRACTION;
            this.animator1 = ObjectAnimator.ofFloat(this, floatPropertyImpl, 0.0f, 1.0f);
            this.animator1.setDuration(1800L);
            // A null interpolator makes ValueAnimator advance linearly, so all easing comes from
            // the per-window interpolators.
            this.animator1.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE.
            this.animator1.setRepeatCount(-1);
            this.animator1.addListener(new IndeterminateAnimatorListener(this, 0));
        }
        if (this.animator2 == null) {
            FloatPropertyImpl floatPropertyImpl2 = ANIMATION_FRACTION;
            // Given one value, it would start from the current fraction; restartEndAnimator sets
            // both ends before each run.
            this.animator2 = ObjectAnimator.ofFloat(this, floatPropertyImpl2, 1.0f);
            this.animator2.setDuration(1800L);
            this.animator2.setInterpolator(null);
            this.animator2.addListener(new IndeterminateAnimatorListener(this, 1));
        }
        resetColors();
        this.animator1.start();
    }

    @Override
    public final void clearCallback() {
        this.endListener = null;
    }

    public final void resetColors() {
        // Returns colorIndex to 0 and gives every segment indicatorColors[0], which must exist.
        colorIndex = 0;
        ArrayList segments = (ArrayList) this.layoutMetrics;
        int size = segments.size();
        int i = 0;
        while (i < size) {
            Object segment = segments.get(i);
            i++;
            ((ActiveIndicator) segment).colorId = this.baseSpec.indicatorColors[0];
        }
    }

    // Moves both ends of every segment to the given fraction of the 1800 ms cycle.
    public final void setAnimationFraction(float value) {
        this.fraction = value;
        // A value of 0.5 gives 900 ms. Segment 0's first window is 1267–1800 ms, so at that
        // playtime it is still before its window.
        int playtime = (int) (value * 1800.0f);
        ArrayList segments = (ArrayList) this.layoutMetrics;
        for (int i = 0; i < segments.size(); i++) {
            ActiveIndicator segment = (ActiveIndicator) segments.get(i);
            int index1 = i * 2;
            int intervalStartMillis = SEGMENT_STARTS[index1];
            int intervalEndMillis = SEGMENT_ENDS[index1];
            float intervalFraction = getProgress(playtime, intervalStartMillis, intervalEndMillis);
            // Interpolator output is clamped to 0..1 before it is stored.
            segment.scale = MathUtils.clamp(this.interpolators[index1].getInterpolation(intervalFraction), 0.0f, 1.0f);
            int index2 = index1 + 1;
            int intervalStartMillis2 = SEGMENT_STARTS[index2];
            int intervalEndMillis2 = SEGMENT_ENDS[index2];
            float intervalFraction2 = getProgress(playtime, intervalStartMillis2, intervalEndMillis2);
            segment.alpha = MathUtils.clamp(this.interpolators[index2].getInterpolation(intervalFraction2), 0.0f, 1.0f);
        }
        if (this.isRepeating) {
            int size = segments.size();
            int i = 0;
            while (i < size) {
                Object segment = segments.get(i);
                i++;
                ((ActiveIndicator) segment).colorId = this.baseSpec.indicatorColors[this.colorIndex];
            }
            this.isRepeating = false;
        }
        ((Drawable) drawableValue).invalidateSelf();
    }

    static {
        SEGMENT_ENDS = new int[]{1800, 1567, 1183, 750};
        SEGMENT_STARTS = new int[]{1267, 1000, 333, 0};
        ANIMATION_FRACTION = new FloatPropertyImpl("animationFraction", 16, Float.class);
    }
}
