/*
 * Holds a view with mutable left, top, right and bottom edges and two counters, all starting at
 * zero.
 */
package unnamed;

import android.view.View;

public final class ViewBounds {

    public int left;

    public int top;

    public int right;

    public int bottom;

    public int startCount;

    public int endCount;

    public final View view;

    public ViewBounds(View view) {
        this.view = view;
    }
}
