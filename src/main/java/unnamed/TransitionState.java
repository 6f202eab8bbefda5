package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shared state of the banner transitions and the expand/collapse animation of content views.
 * isTransitioning is true while a show or hide transition runs; a banner state requested
 * meanwhile is kept in pendingState.
 */
public final class TransitionState {
    private static final long EXPAND_DURATION_MS = 300L;

    public static volatile boolean isTransitioning;
    public static volatile int pendingState;

    public static final Transition.TransitionListener showListener = new StateListener();
    public static final Transition.TransitionListener hideListener = new StateListener();

    private TransitionState() {
    }

    /** Shows the view and animates its height from 0 to its wrap-content height. */
    public static void expand(final View view) {
        View parent = (View) view.getParent();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent != null ? parent.getWidth() : 0,
                parent != null ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.setDuration(EXPAND_DURATION_MS);
        animator.start();
    }

    /** Animates the view's height down to 0, then hides it. */
    public static void collapse(final View view) {
        int initialHeight = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.setDuration(EXPAND_DURATION_MS);
        animator.start();
    }

    /** Marks a transition as running from its start until it ends or is cancelled. */
    private static final class StateListener implements Transition.TransitionListener {
        @Override
        public void onTransitionStart(Transition transition) {
            isTransitioning = true;
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            isTransitioning = false;
        }

        @Override
        public void onTransitionCancel(Transition transition) {
            isTransitioning = false;
        }

        @Override
        public void onTransitionPause(Transition transition) {
        }

        @Override
        public void onTransitionResume(Transition transition) {
        }
    }
}
