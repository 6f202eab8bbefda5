package unnamed;

/**
 * Attribute resource ids as plain ints. Each value must equal the id the resources assign to that
 * attribute. A wrong value quietly points lookups at another attribute.
 */
public abstract class AttrIds {
    public static final int alpha = 2130968624;
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130969097;
    public static final int fontProviderAuthority = 2130969099;
    public static final int fontProviderCerts = 2130969100;
    public static final int fontProviderFetchStrategy = 2130969101;
    public static final int fontProviderFetchTimeout = 2130969102;
    public static final int fontProviderPackage = 2130969103;
    public static final int fontProviderQuery = 2130969104;
    public static final int fontStyle = 2130969106;
    public static final int fontVariationSettings = 2130969107;
    public static final int fontWeight = 2130969108;
    public static final int keylines = 2130969221;
    public static final int layout_anchor = 2130969233;
    public static final int layout_anchorGravity = 2130969234;
    public static final int layout_behavior = 2130969235;
    public static final int layout_dodgeInsetEdges = 2130969284;
    public static final int layout_insetEdge = 2130969294;
    public static final int layout_keyline = 2130969295;
    public static final int statusBarBackground = 2130969654;
    public static final int ttcIndex = 2130969865;

    static {
        // Because it is assigned in a static block, this one is not a compile-time constant and is
        // not inlined into callers.
        coordinatorLayoutStyle = 2130968918;
    }
}
