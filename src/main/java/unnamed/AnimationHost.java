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
}
