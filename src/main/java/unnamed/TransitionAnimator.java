package unnamed;

import android.view.View;

/**
 * Moves a tab indicator between two views: AlphaAnimatorListener (mode 1) hands it the animator's
 * fraction on every frame.
 */
public interface TransitionAnimator {
    void applyTransition(View from, View to, float fraction);
}
