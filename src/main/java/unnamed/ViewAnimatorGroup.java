package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;

/**
 * Starts and cancels a list of view animators together. The started flag keeps start3 and cancel
 * from running twice in a row.
 */
public final class ViewAnimatorGroup {
    /**
     * -1 means unset; any value of 0 or more is handed to each animator's animateDuration.
     */
    public long delay = -1L;
    public boolean started;
    public Interpolator interpolator;
    public ViewPropertyAnimatorListener listener;
    public final AnimatorGroupListener listenerAdapter = new AnimatorGroupListener(this);
    public final ArrayList animators = new ArrayList();

    /**
     * Does nothing unless start3 has run, and clears started so the group can be started again.
     */
    public final void cancel() {
        if (!started) {
            return;
        }

        ArrayList animators = this.animators;
        int size = animators.size();
        int i = 0;
        while (i < size) {
            Object obj = animators.get(i);
            i++;
            ((ViewPropertyAnimatorWrapper) obj).cancelAnimation();
        }

        started = false;
    }

    public final void start3() {
        if (started) {
            return;
        }

        ArrayList animators = this.animators;
        int size = animators.size();
        int i = 0;
        while (i < size) {
            Object obj = animators.get(i);
            i++;

            ViewPropertyAnimatorWrapper animator = (ViewPropertyAnimatorWrapper) obj;
            long delay = this.delay;
            if (delay >= 0) {
                animator.animateDuration(delay);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // Views are held weakly; a collected view is skipped rather than failing.
                View view = (View) animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }

            // The shared adapter is attached only when an outer listener is set.
            if (listener != null) {
                animator.setAnimatorListener(listenerAdapter);
            }

            View view = (View) animator.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }

        started = true;
    }
}
