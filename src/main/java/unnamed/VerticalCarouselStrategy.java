/*
 * Supplies vertical-axis geometry to a CarouselLayoutManager: margins, item bounds, scroll limits,
 * content edges, child placement and mask adjustments. Each method either reads the manager's size
 * and padding or edits the rectangles passed in, and no state is kept besides the manager
 * reference.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/** Carousel that scrolls vertically. */
public final class VerticalCarouselStrategy extends CarouselStrategy {
    public final CarouselLayoutManager carousel;

    public VerticalCarouselStrategy(CarouselLayoutManager carousel) {
        super(1);
        this.carousel = carousel;
    }

    @Override
    public final float getItemVerticalMargin(@NonNull RecyclerView.LayoutParams layoutParams) {
        // Sums top and bottom margins.
        return layoutParams.bottomMargin + layoutParams.topMargin;
    }

    @Override
    public final RectF createItemBounds(float start, float end, float top, float bottom) {
        // Left is 0, right is end and bottom is start minus top; bottom is not read. E.g. start
        // 100, end 50, top 20 gives RectF(0, 20, 50, 80).
        return new RectF(0, top, end, start - top);
    }

    @Override
    public final int getMinScroll() {
        // Reads the manager's current height; getMaxScroll returns the same value.
        return carousel.getHeight();
    }

    @Override
    public final int getMaxScroll() {
        return carousel.getHeight();
    }

    @Override
    public final int getContentStart() {
        // Content spans from left padding to width minus right padding; e.g. width 400 with
        // paddings 16 and 24 gives 16 to 376.
        return carousel.getPaddingLeft();
    }

    @Override
    public final int getContentEnd() {
        return carousel.getWidth() - carousel.getPaddingRight();
    }

    @Override
    public final int getStartAnchor() {
        return 0;
    }

    @Override
    public final int getEndAnchor() {
        return 0;
    }

    @Override
    public final void layoutItem(@NonNull View child, int itemMargin, int maxKeylineDistance) {
        // The child sits at the left padding with its decorated width plus both side margins;
        // itemMargin and maxKeylineDistance are passed as top and bottom.
        int paddingStart = carousel.getPaddingLeft();
        int childWidth = carousel.getDecoratedMeasuredWidth(child);
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        carousel.layoutDecoratedWithMargins(
                child,
                paddingStart,
                itemMargin,
                childWidth + lp.leftMargin + lp.rightMargin + paddingStart,
                maxKeylineDistance);
    }

    @Override
    public final void clampToBounds(@NonNull RectF maskableRect, @NonNull RectF clampedMaskRect, @NonNull RectF maskRect) {
        // When the clamped mask lies wholly above the mask, bottom is floored and moved up 1 px
        // (50.4 becomes 49) and top is lowered if needed so top never exceeds bottom; the next
        // check mirrors this for a mask lying below.
        if (clampedMaskRect.bottom <= maskRect.top) {
            maskableRect.bottom = (float) Math.floor(maskableRect.bottom) - 1.0f;
            maskableRect.top = Math.min(maskableRect.top, maskableRect.bottom);
        }

        if (clampedMaskRect.top >= maskRect.bottom) {
            maskableRect.top = (float) Math.ceil(maskableRect.top) + 1.0f;
            maskableRect.bottom = Math.max(maskableRect.bottom, maskableRect.top);
        }
    }

    @Override
    public final void offsetItem(@NonNull View child, @NonNull Rect maskRect, float childCenter, float viewCenter) {
        // Moves the child vertically by viewCenter minus (maskRect.top + childCenter), truncated
        // to int; e.g. 200 - (10 + 150) moves it down 40 px.
        child.offsetTopAndBottom((int) (viewCenter - (maskRect.top + childCenter)));
    }

    @Override
    public final void adjustOverlap(@NonNull RectF maskableRect, @NonNull RectF maskRect, @NonNull RectF actualMaskRect) {
        // Only when the mask straddles the actual mask's top edge do that edge and the maskable
        // top both move down by the overlap.
        if (maskRect.top < actualMaskRect.top && maskRect.bottom > actualMaskRect.top) {
            float overlap = actualMaskRect.top - maskRect.top;
            maskableRect.top += overlap;
            actualMaskRect.top += overlap;
        }

        if (maskRect.bottom > actualMaskRect.bottom && maskRect.top < actualMaskRect.bottom) {
            float overlap = maskRect.bottom - actualMaskRect.bottom;
            // Bottom edges shrink by the overlap but are clamped so neither ends above its own
            // top.
            maskableRect.bottom = Math.max(maskableRect.bottom - overlap, maskableRect.top);
            maskRect.bottom = Math.max(maskRect.bottom - overlap, maskRect.top);
        }
    }
}
