/*
 * Forwards animation calls to a view's ViewPropertyAnimator while holding the view only weakly;
 * each method first fetches the view and does nothing if it has been collected.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorWrapper {
    /**
     * A weak reference does not keep the view alive after its owner drops it.
     */
    public final WeakReference viewRef;

    public ViewPropertyAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void animateAlpha(float alpha) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void animateDuration(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setAnimatorListener(ViewPropertyAnimatorListener listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                // The animator receives an InsetsAnimatorListener built from 3, the listener and
                // the view, not the listener itself.
                view.animate().setListener(new InsetsAnimatorListener(3, listener, view));
                return;
            }
            // A null listener removes any listener set on the animator.
            view.animate().setListener(null);
        }
    }

    public final void animateTranslationY(float translationY) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }
}
