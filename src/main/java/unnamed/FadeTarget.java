package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Player controls that fade their content, empty and error views together, open and close an
 * overflow bar with showOverflowAnimator / hideOverflowAnimator, and hide the content when left
 * untouched for a while.
 */
public class FadeTarget {
    private static final long HIDE_DELAY_MS = 5000L;

    public View contentView;
    public ViewGroup emptyView;
    public ViewGroup errorView;
    public ValueAnimator showOverflowAnimator;
    public ValueAnimator hideOverflowAnimator;
    private final Runnable hideRunnable = () -> this.contentView.setVisibility(View.GONE);

    public void resetHideTimer() {
        if (this.contentView != null) {
            this.contentView.removeCallbacks(this.hideRunnable);
            this.contentView.postDelayed(this.hideRunnable, HIDE_DELAY_MS);
        }
    }

    /** value runs from 0 (overflow bar closed) to 1 (open); the content fades out as the bar opens. */
    public void applyAnimatedValue(Float value) {
        if (this.contentView != null) {
            this.contentView.setAlpha(1.0f - value.floatValue());
        }
    }
}
