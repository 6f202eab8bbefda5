/*
 * Animator listener that toggles the host view's animating flag, with targetState choosing the
 * moment: 0 sets it when the animation starts, 1 clears it when the animation ends, and every
 * other event falls back to the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int targetState;
    public final ClearTextEndIcon host;

    public VisibilityAnimatorListener(ClearTextEndIcon host2, int targetState) {
        this.targetState = targetState;
        host = host2;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Each instance handles only one edge of the animation.
        switch (targetState) {
            case 0:
                host.view.setAnimating(true);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (targetState) {
            case 1:
                host.view.setAnimating(false);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }


}
