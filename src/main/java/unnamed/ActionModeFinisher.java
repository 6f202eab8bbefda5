package unnamed;

import android.view.View;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Runs when the action bar animation ends; kind 0 does the full hide-and-finish cleanup, any other
 * kind only clears the animation and relayouts. The action bar keeps these fields package-private,
 * so they are reached through HiddenMembers.
 */
public final class ActionModeFinisher extends ViewPropertyAnimatorListenerAdapter
{
    // 0: hide the container and finish the deferred action mode; otherwise only relayout
    public final int kind;
    public final WindowDecorActionBar owner;
    
    public ActionModeFinisher(final WindowDecorActionBar owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(View view) {
        switch (kind) {
            default: {
                final WindowDecorActionBar owner = this.owner;
                // Clears the finished animation reference before asking the container to lay out
                // again.
                HiddenMembers.set(owner, WindowDecorActionBar.class, "mCurrentShowAnim", null);
                ((ActionBarContainer) HiddenMembers.get(owner, WindowDecorActionBar.class, "mContainerView")).requestLayout();
                return;
            }
            case 0: {
                final WindowDecorActionBar owner2 = this.owner;
                final ActionBarContainer actionBarContainer = (ActionBarContainer) HiddenMembers.get(owner2, WindowDecorActionBar.class, "mContainerView");
                // Translations are reset only when content animations are on and a content view
                // exists, so the content is not left shifted once the bar is gone.
                if ((Boolean) HiddenMembers.get(owner2, WindowDecorActionBar.class, "mContentAnimations")) {
                    final View contentView = (View) HiddenMembers.get(owner2, WindowDecorActionBar.class, "mContentView");
                    if (contentView != null) {
                        contentView.setTranslationY(0.0f);
                        actionBarContainer.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the hidden container takes no layout space.
                actionBarContainer.setVisibility(8);
                actionBarContainer.setTransitioning(false);
                HiddenMembers.set(owner2, WindowDecorActionBar.class, "mCurrentShowAnim", null);
                // The action mode's destroy callback runs once; both fields are cleared
                // afterwards, so a second finish skips it.
                final ActionMode.Callback actionMode = (ActionMode.Callback) HiddenMembers.get(owner2, WindowDecorActionBar.class, "mDeferredModeDestroyCallback");
                if (actionMode != null) {
                    actionMode.onDestroyActionMode((ActionMode) HiddenMembers.get(owner2, WindowDecorActionBar.class, "mDeferredDestroyActionMode"));
                    HiddenMembers.set(owner2, WindowDecorActionBar.class, "mDeferredDestroyActionMode", null);
                    HiddenMembers.set(owner2, WindowDecorActionBar.class, "mDeferredModeDestroyCallback", null);
                }
                // Insets are requested again because the overlay's layout changed when the
                // container went away.
                final ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) HiddenMembers.get(owner2, WindowDecorActionBar.class, "mOverlayLayout");
                if (overlayLayout != null) {
                    final WeakHashMap tagMap = ViewCompatTags.tagMap;
                    ViewCompat.requestApplyInsets(overlayLayout);
                }
            }
            
        }

    }
}
