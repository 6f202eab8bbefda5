/*
 * Holds mutable fade-in and fade-out timing and works out the alpha for a given time from it.
 */
package unnamed;

public final class FadeAnimationState {
    // <editor-fold desc="Fields">

    public int fadeInDuration;
    public long fadeInStart;
    public long fadeOutStart;
    public int fadeOutDuration;
    public float startAlpha;
    public float endAlpha;
    public long endTime;
    public int repeatCount;
    public float holdAlpha;

    // </editor-fold>

    public final float fadeAlpha(long t) {
        if (t < this.fadeInStart) {
            return 0.0F;
        } else if (this.fadeOutStart >= 0L && t >= this.fadeOutStart) {
            float fadeOutAlpha = androidx.core.math.MathUtils.clamp((float) (t - this.fadeOutStart) / this.fadeOutDuration, 0.0F, 1.0F);
            return fadeOutAlpha * this.holdAlpha + (1.0F - this.holdAlpha);
        } else {
            float fadeInAlpha = androidx.core.math.MathUtils.clamp((float) (t - this.fadeInStart) / this.fadeInDuration, 0.0F, 1.0F);
            // Fade-in peaks at 0.5, so halfway through it returns 0.25. A zero duration with t
            // past the start divides to Infinity, which the clamp turns into 1.
            return fadeInAlpha * 0.5F;
        }
    }

    public FadeAnimationState() {
        super();
    }
}
