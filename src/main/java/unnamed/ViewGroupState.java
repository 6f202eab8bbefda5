/*
 * Plain mutable record of a content view, its parent view, an x/y offset, and animating and
 * visible flags.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupState {
    public boolean animating;
    public ViewGroup contentView;
    public ViewGroup parentView;
    public int offsetX;
    public int offsetY;
    public boolean visible;
}
