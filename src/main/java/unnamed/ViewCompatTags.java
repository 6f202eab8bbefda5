package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Per-view state kept by the view compat helpers, keyed weakly by view. */
public final class ViewCompatTags {
    public static final WeakHashMap TAG_MAP = new WeakHashMap();
    public static final WeakHashMap tagMap = TAG_MAP;
    public static final WeakHashMap tags = TAG_MAP;

    private ViewCompatTags() {
    }

    /** The platform delegate set on the view, or null (read through the library on older systems). */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        // ViewCompat keeps this lookup private in androidx.core 1.13.1.
        return (View.AccessibilityDelegate) HiddenMembers.call(null, ViewCompat.class, "getAccessibilityDelegateInternal",
                new Class[] {View.class}, view);
    }

    /**
     * Sets the compat delegate's bridge on the view. A null delegate over a bridge already set
     * becomes a plain delegate rather than none. The view is made important for accessibility
     * when it was left on auto.
     */
    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        if (delegate == null && getAccessibilityDelegate(view) instanceof AccessibilityBridge) {
            delegate = new AccessibilityDelegateCompat();
        }
        if (ViewCompat.getImportantForAccessibility(view) == ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    /** Tells accessibility services that the view's state of the given change type changed. */
    public static void notifyAccessibilityChanged(View view, int changeType) {
        // Package-private in androidx.core 1.13.1.
        HiddenMembers.call(null, ViewCompat.class, "notifyViewAccessibilityStateChangedIfNeeded",
                new Class[] {View.class, int.class}, view, changeType);
    }
}
