package unnamed;

import android.view.View;
import android.view.animation.Animation;

/** Shows the view while its animation runs; kind 1 hides it again when the animation ends. */
public final class ViewAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final int kind;

    public ViewAnimationListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 1) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
