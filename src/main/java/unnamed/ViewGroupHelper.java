/*
 * Static wrappers around ViewGroup child drawing order and layout suppression; @DoNotInline keeps
 * each platform call in its own method.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.DoNotInline;

public abstract class ViewGroupHelper {
    @DoNotInline
    public static int getChildDrawingOrderCompat(ViewGroup viewGroup, int i) {
        return viewGroup.getChildDrawingOrder(i);
    }

    @DoNotInline
    public static void setSuppressLayoutCompat(ViewGroup viewGroup, boolean z) {
        viewGroup.suppressLayout(z);
    }
}
