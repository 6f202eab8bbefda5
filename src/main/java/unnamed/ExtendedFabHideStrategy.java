/*
 * Runs the animated hiding of an extended floating action button through the base motion
 * strategy's callbacks. On start it cancels any animator the shared tracker still holds, records
 * the new one, shows the button and sets animState to 1. On end it clears the tracker, resets
 * animState to 0 and sets the button GONE unless a cancel arrived first. performNow hides the
 * button without animation.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.BaseMotionStrategy;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabHideStrategy extends BaseMotionStrategy {
    public boolean cancelled;
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabHideStrategy(ExtendedFloatingActionButton fab, ProxyHolder listener) {
        super(fab, listener);
        this.fab = fab;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Cancel the animation still running, then track the new one
        ProxyHolder tracker = this.tracker;
        Animator previous = (Animator) tracker.target;
        if (previous != null) {
            previous.cancel();
        }
        tracker.target = animator;
        // Cleared on each run so that a cancel from an earlier animation cannot stop this one from
        // hiding the button.
        this.cancelled = false;
        this.fab.setVisibility(0);
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.animState = 1;
    }

    @Override
    public final void onAnimationCancel() {
        super.onAnimationCancel();
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        tracker.target = null;
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.animState = 0;
        if (!this.cancelled) {
            extendedFloatingActionButton.setVisibility(8);
        }
    }

    @Override
    public final int getDefaultMotionSpecResource() {
        return AnimatorIds.mtrl_extended_fab_hide_motion_spec;
    }

    @Override
    public final void performNow() {
        this.fab.setVisibility(8);
    }

    @Override
    public final boolean shouldCancel() {
        int i = ExtendedFloatingActionButton.DEF_STYLE_RES;
        // A visible button cancels only when animState is 1; otherwise it cancels unless animState
        // is 2.
        return this.fab.getVisibility() == 0 ? this.fab.animState == 1 : this.fab.animState != 2;
    }
}
