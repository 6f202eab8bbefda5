/*
 * Attach-state callbacks for several owners, chosen by kind. Kinds 1 and 3 register the owner's
 * touch-exploration listener with its AccessibilityManager on attach and unregister it on detach,
 * so the listener is held only while attached. Kind 2 requests insets on the first attach and then
 * removes itself. Kind 0 and kinds 4 and above act only on detach: they remove a popup's
 * global-layout listener from its ViewTreeObserver and then drop this listener from the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;

import com.google.android.material.search.SearchBar;

import java.util.WeakHashMap;

/**
 * One listener class serves several owners. kind picks the behaviour, and target is cast to the
 * type that kind expects, so the two must match. The owners of kinds 0, 1, 3 and above keep the
 * fields read here private or package-private (appcompat's menu popups, Material's end icon layout
 * and search bar), so they are reached through HiddenMembers on the owner's own class. The
 * listener wrapping is done by AccessibilityManagerCompat.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Values with no case of their own fall to default, which does nothing on attach and runs the
     * same steps as kind 0 on detach.
     */
    public final int kind;
    /**
     * A View for kind 1, the view whose insets are requested for kind 2, a SearchBar for kind 3,
     * and for kind 0 or default an object whose class has mTreeObserver and mGlobalLayoutListener
     * fields.
     */
    public final Object target;

    public AttachStateListener(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (this.kind) {
            case 0:
                break;
            case 1: {
                View owner = (View) this.target;
                AccessibilityManager accessibilityManager = (AccessibilityManager) HiddenMembers.get(owner, owner.getClass(), "accessibilityManager");
                // Both the listener and the manager must be non-null, and the owner itself must be
                // attached (it need not be v); otherwise the attach is ignored.
                if (HiddenMembers.get(owner, owner.getClass(), "touchExplorationStateChangeListener") != null && accessibilityManager != null) {
                    WeakHashMap weakHashMap = ViewCompatTags.tagMap;
                    if (owner.isAttachedToWindow()) {
                        TouchExplorationStateChangeListener listener = (TouchExplorationStateChangeListener) HiddenMembers.get(owner, owner.getClass(), "touchExplorationStateChangeListener");
                        AccessibilityManagerCompat.addTouchExplorationStateChangeListener(accessibilityManager, listener);
                    }
                }
                break;
            }
            case 2: {
                View child = (View) this.target;
                // Removed before the request, so insets are requested only on the first attach.
                // This assumes the listener was added to target itself.
                child.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewCompatTags.tagMap;
                // Requested on attach, once the view is in a window where dispatched insets can
                // reach it.
                ViewCompat.requestApplyInsets(child);
                return;
            }
            case 3: {
                SearchBar searchBar = (SearchBar) this.target;
                // Unlike kind 1, there is no null check here: both fields are passed as they
                // stand.
                AccessibilityManagerCompat.addTouchExplorationStateChangeListener(
                        (AccessibilityManager) HiddenMembers.get(searchBar, SearchBar.class, "accessibilityManager"),
                        (TouchExplorationStateChangeListener) HiddenMembers.get(searchBar, SearchBar.class, "touchExplorationStateChangeListener"));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        ViewTreeObserver vto;
        switch (this.kind) {
            case 0: {
                Object popup = this.target;
                // A stored observer stops being alive once the view tree changes, and
                // ViewTreeObserver throws IllegalStateException when a listener is removed from a
                // dead one.
                vto = (ViewTreeObserver) HiddenMembers.get(popup, popup.getClass(), "mTreeObserver");
                if(vto != null) {
                    if(!vto.isAlive()) {
                        // The observer the view returns now is stored back into the popup, so the
                        // removal below runs on a live observer.
                        HiddenMembers.set(popup, popup.getClass(), "mTreeObserver", v.getViewTreeObserver());
                    }

                    ((ViewTreeObserver) HiddenMembers.get(popup, popup.getClass(), "mTreeObserver")).removeGlobalOnLayoutListener(
                            (ViewTreeObserver.OnGlobalLayoutListener) HiddenMembers.get(popup, popup.getClass(), "mGlobalLayoutListener"));
                }

                // One-shot: the listener removes itself from v, so later detaches of v no longer
                // reach this code.
                v.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                View owner = (View) this.target;
                TouchExplorationStateChangeListener listener = (TouchExplorationStateChangeListener) HiddenMembers.get(owner, owner.getClass(), "touchExplorationStateChangeListener");
                if(listener != null) {
                    AccessibilityManager accessibilityManager = (AccessibilityManager) HiddenMembers.get(owner, owner.getClass(), "accessibilityManager");
                    if(accessibilityManager != null) {
                        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(accessibilityManager, listener);
                    }
                }

                return;
            }
            case 2: {
                break;
            }
            case 3: {
                SearchBar searchBar = (SearchBar) this.target;
                // Undoes the kind 3 registration through the same two fields; the pair stays
                // balanced only if neither field is reassigned in between.
                AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(
                        (AccessibilityManager) HiddenMembers.get(searchBar, SearchBar.class, "accessibilityManager"),
                        (TouchExplorationStateChangeListener) HiddenMembers.get(searchBar, SearchBar.class, "touchExplorationStateChangeListener"));
                break;
            }
            default: {
                // Same steps as kind 0: replace a dead observer, remove the global-layout
                // listener, then detach this listener from v.
                Object popup = this.target;
                vto = (ViewTreeObserver) HiddenMembers.get(popup, popup.getClass(), "mTreeObserver");
                if(vto != null) {
                    if(!vto.isAlive()) {
                        HiddenMembers.set(popup, popup.getClass(), "mTreeObserver", v.getViewTreeObserver());
                    }

                    ((ViewTreeObserver) HiddenMembers.get(popup, popup.getClass(), "mTreeObserver")).removeGlobalOnLayoutListener(
                            (ViewTreeObserver.OnGlobalLayoutListener) HiddenMembers.get(popup, popup.getClass(), "mGlobalLayoutListener"));
                }

                v.removeOnAttachStateChangeListener(this);
            }
        }
    }

    private final void attachHandler(View view) {
    }

    private final void detachHandler(View view) {
    }

    private final void reattachHandler(View view) {
    }
}
