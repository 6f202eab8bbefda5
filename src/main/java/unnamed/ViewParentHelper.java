/*
 * Static forwarders from a ViewParent to its nested-scrolling callbacks, dispatching fling,
 * pre-fling, pre-scroll, scroll, accept, start and stop events to the parent. Each one is marked
 * DoNotInline, so the optimizer keeps the platform call in its own method.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DoNotInline;

public abstract class ViewParentHelper {
    @DoNotInline
    public static boolean dispatchNestedFling(ViewParent viewParent, View target, float velocityX, float velocityY, boolean consumed) {
        return viewParent.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @DoNotInline
    public static boolean dispatchNestedPreFling(ViewParent viewParent, View target, float velocityX, float velocityY) {
        return viewParent.onNestedPreFling(target, velocityX, velocityY);
    }

    /**
     * The parent writes the distance it consumed into the consumed array, with index 0 for x and
     * index 1 for y.
     */
    @DoNotInline
    public static void dispatchNestedPreScroll(ViewParent viewParent, View target, int dx, int dy, int[] consumed) {
        viewParent.onNestedPreScroll(target, dx, dy, consumed);
    }

    @DoNotInline
    public static void dispatchNestedScroll(ViewParent viewParent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        viewParent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @DoNotInline
    public static void notifyNestedScrollAccepted(ViewParent viewParent, View child, View target, int axes) {
        viewParent.onNestedScrollAccepted(child, target, axes);
    }

    /**
     * True means the parent accepts the nested scroll on the given axes.
     */
    @DoNotInline
    public static boolean startNestedScroll(ViewParent viewParent, View child, View target, int axes) {
        return viewParent.onStartNestedScroll(child, target, axes);
    }

    @DoNotInline
    public static void stopNestedScroll(ViewParent viewParent, View target) {
        viewParent.onStopNestedScroll(target);
    }
}
