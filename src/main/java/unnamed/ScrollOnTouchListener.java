package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * Lets a multi-line field inside a ScrollView scroll its own text: while a touch on the field
 * lasts, the ScrollView does not take the gesture, as long as the field itself can scroll.
 */
public final class ScrollOnTouchListener implements View.OnTouchListener {
    public final FeedbackFragment fragment;
    public final ScrollView scrollView;
    public final int kind;

    public ScrollOnTouchListener(FeedbackFragment fragment, ScrollView scrollView, int kind) {
        this.fragment = fragment;
        this.scrollView = scrollView;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // false: the field still handles the touch itself.
        return false;
    }
}
