/*
 * Animator listener serving two roles of an IndicatorAnimator, chosen by kind: kind 1 acts when an
 * animation ends, kind 0 when it repeats, and every other kind and event only calls the base
 * adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TransitionListener2 extends AnimatorListenerAdapter {
    public final int kind;
    public final IndicatorAnimator owner;

    public TransitionListener2(IndicatorAnimator indicatorAnimator, int i) {
        this.kind = i;
        this.owner = indicatorAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                IndicatorAnimator indicatorAnimator = this.owner;
                // The owner is reset before completeCallback runs, so the callback sees a reset
                // animator; it receives the owner's target cast to AnimationResult, and a null
                // callback is skipped.
                indicatorAnimator.reset();
                ActionListener actionListener = indicatorAnimator.completeCallback;
                if (actionListener != null) {
                    actionListener.onComplete((AnimationResult) indicatorAnimator.target);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationRepeat(animator);
                IndicatorAnimator indicatorAnimator = this.owner;
                // Each repeat advances colorIndex by 4 modulo the color count: with 3 colors,
                // index 2 becomes (2 + 4) % 3 = 0. With an empty indicatorColors array the modulo
                // throws ArithmeticException.
                indicatorAnimator.colorIndex = (indicatorAnimator.colorIndex + 4) % indicatorAnimator.spec.indicatorColors.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
