package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Orientation-dependent measuring and placing of a carousel's items; orientation 0 is horizontal
 * and 1 vertical, as in RecyclerView.
 */
public abstract class CarouselStrategy {
    public final int orientation;

    public CarouselStrategy(int orientation) {
        this.orientation = orientation;
    }

    public abstract float getItemVerticalMargin(RecyclerView.LayoutParams layoutParams);

    public abstract RectF createItemBounds(float start, float end, float top, float bottom);

    public abstract int getMinScroll();

    public abstract int getMaxScroll();

    public abstract int getContentStart();

    public abstract int getContentEnd();

    public abstract int getStartAnchor();

    public abstract int getEndAnchor();

    public abstract void layoutItem(View child, int itemMargin, int maxKeylineDistance);

    public abstract void clampToBounds(RectF maskableRect, RectF clampedMaskRect, RectF maskRect);

    public abstract void offsetItem(View child, Rect maskRect, float childCenter, float viewCenter);

    public abstract void adjustOverlap(RectF maskableRect, RectF maskRect, RectF actualMaskRect);
}
