package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Animator listener adapter shared by several owners; kind says which one.
 * Kind 3: forwards a view animator's start, end and cancel to a {@link ViewPropertyAnimatorListener}
 * with the animated view.
 */
public final class InsetsAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final View view;

    public InsetsAnimatorListener(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (kind == 3) {
            ((ViewPropertyAnimatorListener) target).onAnimationCancel(view);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (kind == 3) {
            ((ViewPropertyAnimatorListener) target).onAnimationEnd(view);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (kind == 3) {
            ((ViewPropertyAnimatorListener) target).onAnimationStart(view);
        }
    }
}
