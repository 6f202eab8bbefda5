package unnamed;

import android.widget.ImageButton;

/**
 * Merged holder with several roles; callers add the members of their own role. Insets animation
 * role: the callback that keeps view in place while the keyboard insets animate (location and
 * initialTop are the on-screen position before the change, translationY the shift applied;
 * windowInsets the insets last dispatched to it). Button role: the button that update listeners
 * fade or scale.
 */
public class AnimationHost {
    public Object view;
    public Object location;
    public int initialTop;
    public int translationY;
    public Object windowInsets;
    public ImageButton button;

    /**
     * Insets animation role, on each frame: while a running animation (WindowInsetsAnimationCompat)
     * moves the keyboard insets (type 8), view's translation goes from translationY toward 0 by
     * that animation's interpolated fraction. The insets are returned unchanged.
     */
    public WindowInsetsCompat applyInsets(WindowInsetsCompat insets, java.util.List runningAnimations) {
        for (Object running : runningAnimations) {
            InsetsAnimationCompat animation = ((WindowInsetsAnimationCompat) running).impl;
            if ((animation.getTypeMask() & 8) != 0) {
                float fraction = animation.getInterpolatedFraction();
                ((android.view.View) view).setTranslationY(translationY + fraction * (0 - translationY));
                break;
            }
        }
        return insets;
    }
}
