/*
 * Applies each animation frame's value to a FadeTarget, in the way chosen by the mode given at
 * construction. Mode 0, and every mode other than 1 and 2, sets the value as alpha on the content,
 * empty and error views. Modes 1 and 2 pass it to applyAnimatedValue. The animator must produce
 * Float values, or the casts throw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final FadeTarget owner;

    public ViewFadeUpdateListener(FadeTarget fadeTarget, int i) {
        this.mode = i;
        this.owner = fadeTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        switch (this.mode) {
            case 0:
                FadeTarget target0 = this.owner;
                // getClass() here only forces a NullPointerException when owner is null.
                target0.getClass();
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View contentView0 = target0.contentView;
                // Each view is optional; a null one is skipped so the others still fade.
                if (contentView0 != null) {
                    contentView0.setAlpha(alpha);
                }
                ViewGroup emptyView = target0.emptyView;
                if (emptyView != null) {
                    emptyView.setAlpha(alpha);
                }
                ViewGroup errorView = target0.errorView;
                if (errorView != null) {
                    errorView.setAlpha(alpha);
                }
                break;
            case 1:
                FadeTarget target1 = this.owner;
                target1.getClass();
                // Hands the boxed Float to the target, which decides how to apply it.
                target1.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
                break;
            case 2:
                FadeTarget target2 = this.owner;
                target2.getClass();
                target2.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
                break;
            default:
                // Any mode above 2, or below 0, falls here and behaves exactly like mode 0.
                FadeTarget target3 = this.owner;
                target3.getClass();
                float alpha2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View contentView1 = target3.contentView;
                if (contentView1 != null) {
                    contentView1.setAlpha(alpha2);
                }
                ViewGroup emptyView1 = target3.emptyView;
                if (emptyView1 != null) {
                    emptyView1.setAlpha(alpha2);
                }
                ViewGroup errorView1 = target3.errorView;
                if (errorView1 != null) {
                    errorView1.setAlpha(alpha2);
                }
                break;
        }
    }
}
