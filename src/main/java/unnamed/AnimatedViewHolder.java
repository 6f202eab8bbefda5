package unnamed;

import android.view.View;

/**
 * The view whose animation updates make its parent redraw.
 */
public final class AnimatedViewHolder {
    public View view;
}
