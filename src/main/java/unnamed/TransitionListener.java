/*
 * Forwards animator events of a TransitionAnimation to its ActionListener list, with mode choosing
 * the event. Mode 0 reports starts, and mode 1 finishes the animation and then reports ends. Any
 * other mode only calls the adapter. Listeners are skipped when the list is null or the owner
 * suppresses notifications.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class TransitionListener extends AnimatorListenerAdapter {
    public final int mode;
    public final TransitionAnimation owner;

    public TransitionListener(TransitionAnimation transitionAnimation, int i) {
        this.mode = i;
        this.owner = transitionAnimation;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                TransitionAnimation transitionAnimation = this.owner;
                // finish runs before any listener is told, so an onEnd callback sees the animation
                // already finished. It also runs when notifications are suppressed or no list
                // exists.
                TransitionAnimation.finish(transitionAnimation);
                ArrayList arrayList = transitionAnimation.listeners;
                if (arrayList != null && !transitionAnimation.suppressNotifications) {
                    int size = arrayList.size();
                    // Listeners are called in list order, using the size read before the loop.
                    for (int i = 0; i < size; i++) {
                        ((ActionListener) transitionAnimation.listeners.get(i)).onEnd(transitionAnimation);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animator);
                TransitionAnimation transitionAnimation = this.owner;
                ArrayList arrayList = transitionAnimation.listeners;
                if (arrayList != null && !transitionAnimation.suppressNotifications) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ActionListener) transitionAnimation.listeners.get(i)).onStart(transitionAnimation);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
