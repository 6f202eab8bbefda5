package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

/**
 * Listens to a LinearIndeterminateAnimator's animators. Role 0 (the repeating cycle): each repeat
 * moves on to the next indicator colour and marks the colours for update. Role 1 (the run to the
 * cycle's end): once it ends, the cycle animator is cancelled and the end listener is told.
 */
public final class IndeterminateAnimatorListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateAnimator owner;
    public final int role;

    public IndeterminateAnimatorListener(LinearIndeterminateAnimator owner, int role) {
        this.owner = owner;
        this.role = role;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        if (role == 0) {
            owner.colorIndex = (owner.colorIndex + 1) % owner.baseSpec.indicatorColors.length;
            owner.isRepeating = true;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (role == 1) {
            owner.cancelAnimator();
            ActionListener listener = owner.endListener;
            if (listener != null) {
                listener.onComplete((Drawable) owner.drawableValue);
            }
        }
    }
}
