/*
 * Holds integer attribute resource ids as static constants.
 */
package unnamed;

/** Attribute resource ids. */
public abstract class FontAttrs {
    public static final int alpha = 2130968624;
    /**
     * This field is assigned in the static initializer instead of with a constant initializer, so
     * it is not a constant variable and reading it initializes the class.
     */
    public static final int drawerLayoutStyle;
    public static final int elevation = 2130969001;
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
    public static final int ttcIndex = 2130969865;

    static {
        drawerLayoutStyle = 2130968992;
    }
}
