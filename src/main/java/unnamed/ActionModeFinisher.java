package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

/**
 * Runs when the action bar animation ends; kind 0 does the full hide-and-finish cleanup, any other
 * kind only clears the animation and relayouts.
 */
public final class ActionModeFinisher extends ViewPropertyAnimatorListenerAdapter
{
    // 0: hide the container and finish the deferred action mode; otherwise only relayout
    public final int kind;
    public final ActionBarOverlayController owner;
    
    public ActionModeFinisher(final ActionBarOverlayController owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(View view) {
        switch (kind) {
            default: {
                final ActionBarOverlayController owner = this.owner;
                // Clears the finished animation reference before asking the container to lay out
                // again.
                owner.currentAnimation = null;
                owner.actionBarContainer.requestLayout();
                return;
            }
            case 0: {
                final ActionBarOverlayController owner2 = this.owner;
                // Translations are reset only when hide-on-scroll is on and a content view exists,
                // so the content is not left shifted once the bar is gone.
                if (owner2.hideOnContentScroll) {
                    final View contentView = owner2.contentView;
                    if (contentView != null) {
                        contentView.setTranslationY(0.0f);
                        owner2.actionBarContainer.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the hidden container takes no layout space.
                owner2.actionBarContainer.setVisibility(8);
                owner2.actionBarContainer.setTransitioning(false);
                owner2.currentAnimation = null;
                // The action mode's destroy callback runs once; both fields are cleared
                // afterwards, so a second finish skips it.
                final DecodeResult actionMode = owner2.actionMode;
                if (actionMode != null) {
                    actionMode.onDestroyActionMode(owner2.callback);
                    owner2.callback = null;
                    owner2.actionMode = null;
                }
                // Insets are requested again because the overlay's layout changed when the
                // container went away.
                final ActionBarOverlayLayout overlayLayout = owner2.overlayLayout;
                if (overlayLayout != null) {
                    final WeakHashMap tagMap = ViewCompatTags.tagMap;
                    ViewCompatHelper.requestApplyInsets(overlayLayout);
                }
            }
            
        }

    }
}
