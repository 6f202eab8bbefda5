/*
 * Collects attribute resource ids from the AndroidX core and coordinatorlayout libraries as static
 * int constants in one holder, so callers need not name either library's R class. Each value is
 * copied from that library's R.attr field when this class is first initialized.
 */
package unnamed;

/**
 * Abstract so it cannot be instantiated directly; it carries only static fields.
 */
public abstract class AttrIds {
    public static final int alpha = androidx.core.R.attr.alpha;
    /**
     * A blank final, so it must be assigned exactly once, and the static block does that; every
     * other field gets its value inline.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = androidx.core.R.attr.font;
    public static final int fontProviderAuthority = androidx.core.R.attr.fontProviderAuthority;
    public static final int fontProviderCerts = androidx.core.R.attr.fontProviderCerts;
    public static final int fontProviderFetchStrategy = androidx.core.R.attr.fontProviderFetchStrategy;
    public static final int fontProviderFetchTimeout = androidx.core.R.attr.fontProviderFetchTimeout;
    public static final int fontProviderPackage = androidx.core.R.attr.fontProviderPackage;
    public static final int fontProviderQuery = androidx.core.R.attr.fontProviderQuery;
    public static final int fontStyle = androidx.core.R.attr.fontStyle;
    public static final int fontVariationSettings = androidx.core.R.attr.fontVariationSettings;
    public static final int fontWeight = androidx.core.R.attr.fontWeight;
    /**
     * From here through statusBarBackground the ids come from coordinatorlayout's R class, while
     * the font entries, alpha and ttcIndex come from core's.
     */
    public static final int keylines = androidx.coordinatorlayout.R.attr.keylines;
    public static final int layout_anchor = androidx.coordinatorlayout.R.attr.layout_anchor;
    public static final int layout_anchorGravity = androidx.coordinatorlayout.R.attr.layout_anchorGravity;
    public static final int layout_behavior = androidx.coordinatorlayout.R.attr.layout_behavior;
    public static final int layout_dodgeInsetEdges = androidx.coordinatorlayout.R.attr.layout_dodgeInsetEdges;
    public static final int layout_insetEdge = androidx.coordinatorlayout.R.attr.layout_insetEdge;
    public static final int layout_keyline = androidx.coordinatorlayout.R.attr.layout_keyline;
    public static final int statusBarBackground = androidx.coordinatorlayout.R.attr.statusBarBackground;
    public static final int ttcIndex = androidx.core.R.attr.ttcIndex;

    static {
        coordinatorLayoutStyle = androidx.coordinatorlayout.R.attr.coordinatorLayoutStyle;
    }
}
