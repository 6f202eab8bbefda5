/*
 * Drives view fading or a view-to-view transition from ValueAnimator frames, in one of two modes
 * fixed by the constructor. In mode 0, each frame's animated value goes through AlphaInterpolator
 * into a two-slot array. Slot 0 becomes the alpha of the outgoing view and slot 1 the alpha of the
 * incoming view. In mode 1, each frame passes the animated fraction and both views to a
 * TransitionAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View fromView;
    /**
     * Holds the float[2] scratch array in mode 0 and the TransitionAnimator in mode 1; the casts
     * in onAnimationUpdate work only because mode matches the constructor that ran.
     */
    public final Object stateAndHintUpdater;
    public final int mode;
    public final View toView;

    public AlphaAnimatorListener(ActionMenuView actionMenuView, ActionMenuView actionMenuView1) {
        this.mode = 0;
        this.fromView = actionMenuView;
        this.toView = actionMenuView1;
        this.stateAndHintUpdater = new float[2];
    }

    public AlphaAnimatorListener(TransitionAnimator transitionanimator, View view, View view1) {
        this.mode = 1;
        this.stateAndHintUpdater = transitionanimator;
        this.fromView = view;
        this.toView = view1;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        if(this.mode == 0) {
            AlphaInterpolator.interpolate(((Float)animator.getAnimatedValue()).floatValue(), ((float[])this.stateAndHintUpdater));
            View from = this.fromView;
            if(from != null) {
                from.setAlpha(((float[])this.stateAndHintUpdater)[0]);
            }
            View to = this.toView;
            if(to != null) {
                to.setAlpha(((float[])this.stateAndHintUpdater)[1]);
            }
        }
        else {
            TransitionAnimator transitionAnimator = (TransitionAnimator)this.stateAndHintUpdater;
            View to = this.toView;
            transitionAnimator.applyTransition(this.fromView, to, animator.getAnimatedFraction());
        }
    }
}
