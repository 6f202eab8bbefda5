package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Behaviour depends on type. With 0 the host is treated as a CarouselLayoutManager, with 1 as a
 * ViewSnapper, and any other value uses the inherited behaviour in every override. A host of the
 * wrong class throws ClassCastException on first use. The carousel's keyline list, scroll offset
 * and keyline lookups and the snap helper's RecyclerView are private to their libraries, so they
 * are reached through HiddenMembers.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final int type;
    public final Object host;

    public CarouselSmoothScroller(Object host, Context context, int type) {
        super(context);
        this.type = type;
        this.host = host;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int position) {
        switch (this.type) {
            case 0:
                return ((CarouselLayoutManager) this.host).computeScrollVectorForPosition(position);
            default:
                return super.computeScrollVectorForPosition(position);
        }
    }

    @Override
    protected final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch (this.type) {
            case 1:
                SnapHelper snapper = (SnapHelper) this.host;
                int[] distances = snapper.calculateDistanceToFinalSnap(((RecyclerView) HiddenMembers.get(snapper, SnapHelper.class, "mRecyclerView")).getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // Type 1 caps i at 100, so the duration never exceeds ceil(100 / 0.3356) = 298.
                // For example, i returning 50 gives ceil(148.99) = 149.
                int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // A zero duration leaves the action untouched.
                if (time > 0) {
                    // update stores dx, dy, the duration and the interpolator and marks the action
                    // changed.
                    action.update(dx, dy, time, this.mDecelerateInterpolator);
                    return;
                }
                return;
            default:
                super.onTargetFound(view, state, action);
                return;
        }
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int preference) {
        switch (this.type) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.host;
                // f and g test Q0 with opposite results, so at most one of them returns a non-zero
                // offset. A null u yields 0 from both.
                if (HiddenMembers.get(carouselLayoutManager, CarouselLayoutManager.class, "keylineStateList") != null && carouselLayoutManager.isHorizontal()) {
                    int position = carouselLayoutManager.getPosition(view);
                    // The int cast truncates the float difference toward zero.
                    return (int) (scrollOffset(carouselLayoutManager) - scrollOffsetForPosition(carouselLayoutManager, position));
                }
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, preference);
        }
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int preference) {
        switch (this.type) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.host;
                if (HiddenMembers.get(carouselLayoutManager, CarouselLayoutManager.class, "keylineStateList") != null && !carouselLayoutManager.isHorizontal()) {
                    int position = carouselLayoutManager.getPosition(view);
                    return (int) (scrollOffset(carouselLayoutManager) - scrollOffsetForPosition(carouselLayoutManager, position));
                }
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, preference);
        }
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.type) {
            case 1:
                // Inversely proportional to density: 480 dpi gives about 0.208 and 160 dpi gives
                // 0.625.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    protected final int calculateTimeForScrolling(int distance) {
        switch (this.type) {
            case 1:
                return Math.min(100, super.calculateTimeForScrolling(distance));
            default:
                return super.calculateTimeForScrolling(distance);
        }
    }

    /** The carousel's current scroll offset. */
    private static float scrollOffset(CarouselLayoutManager carouselLayoutManager) {
        return (Integer) HiddenMembers.get(carouselLayoutManager, CarouselLayoutManager.class, "scrollOffset");
    }

    /** The scroll offset that brings position to its keyline, in the keyline state for position. */
    private static float scrollOffsetForPosition(CarouselLayoutManager carouselLayoutManager, int position) {
        Object keylineState = HiddenMembers.call(carouselLayoutManager, CarouselLayoutManager.class, "getKeylineStateForPosition", new Class[] {int.class}, position);
        return (Integer) HiddenMembers.call(carouselLayoutManager, CarouselLayoutManager.class, "getScrollOffsetForPosition", new Class[] {int.class, keylineState.getClass()}, position, keylineState);
    }
}
