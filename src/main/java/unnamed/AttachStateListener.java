package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;

import com.google.android.material.search.SearchBar;

import java.util.WeakHashMap;

/**
 * One listener class serves several owners. kind picks the behaviour, and target is cast to the
 * type that kind expects, so the two must match.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (this.kind) {
            // Kind 0 and every kind above 3 do nothing on attach.
            case 0:
                break;
            case 1: {
                com.google.android.material.textfield.b owner = (com.google.android.material.textfield.b) this.target;
                AccessibilityManager accessibilityManager = owner.q0;
                if (owner.r0 != null && accessibilityManager != null) {
                    WeakHashMap weakHashMap = ViewCompatBase.viewMap;
                    // The listener is added only while the owner is actually attached, even though
                    // this callback reports an attach.
                    if (owner.isAttachedToWindow()) {
                        TouchExplorationStateChangeListener listener = owner.r0;
                        accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
                    }
                }
                break;
            }
            case 2: {
                View child = (View) this.target;
                // Kind 2 runs once. It unregisters itself before calling the attach hook.
                child.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewCompatBase.viewMap;
                ViewAttachHelper.onViewAttached(child);
                return;
            }
            case 3: {
                SearchBar searchBar = (SearchBar) this.target;
                searchBar.c1.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(searchBar.d1));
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
                androidx.appcompat.view.menu.b popup = (androidx.appcompat.view.menu.b) this.target;
                vto = popup.r0;
                if(vto != null) {
                    // A dead observer cannot take removals, so the view's current observer
                    // replaces it before the layout listener is removed.
                    if(!vto.isAlive()) {
                        popup.r0 = v.getViewTreeObserver();
                    }

                    popup.r0.removeGlobalOnLayoutListener(popup.L);
                }

                // The listener removes itself, so this popup cleanup runs on the first detach
                // only.
                v.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                com.google.android.material.textfield.b owner = (com.google.android.material.textfield.b) this.target;
                TouchExplorationStateChangeListener listener = owner.r0;
                if(listener != null) {
                    AccessibilityManager accessibilityManager = owner.q0;
                    if(accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
                    }
                }

                return;
            }
            // Kind 2 needs no detach work because it already removed itself on attach.
            case 2: {
                break;
            }
            case 3: {
                SearchBar searchBar = (SearchBar) this.target;
                searchBar.c1.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(searchBar.d1));
                break;
            }
            // Any kind other than 0 to 3 is treated as this popup type.
            default: {
                androidx.appcompat.view.menu.i popup = (androidx.appcompat.view.menu.i) this.target;
                vto = popup.Z;
                if(vto != null) {
                    if(!vto.isAlive()) {
                        popup.Z = v.getViewTreeObserver();
                    }

                    popup.Z.removeGlobalOnLayoutListener(popup.L);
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
