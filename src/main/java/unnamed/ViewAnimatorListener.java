package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Acts on a view when an animation ends. Kind 8 (the only kind used) makes the view visible again;
 * a null view is left alone.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ViewAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 8 && this.view != null) {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
