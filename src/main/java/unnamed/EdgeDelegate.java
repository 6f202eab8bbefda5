package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The edge-dependent geometry of a side sheet: where it rests expanded and hidden, how a release
 * or fling is judged, and how a coplanar sibling's margin follows it.
 */
public abstract class EdgeDelegate {

    public abstract boolean matchesDirection(float velocity);

    public abstract boolean isPastMidpoint(View view);

    public abstract boolean isHorizontalFling(float velocityX, float velocityY);

    public abstract boolean shouldHide(View view, float velocity);

    public abstract void setMargin(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void updateMargin(ViewGroup.MarginLayoutParams params, int position, int margin);

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract float calculateSlideOffset(int position);

    public abstract int getAdjacentMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getInnerEdge();

    public abstract int getMinOffset();

    public abstract int getOuterEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout layout);

    public abstract int getSheetEdge();
}
