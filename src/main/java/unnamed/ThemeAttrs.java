package unnamed;

/**
 * Theme attributes that the drawable and progress-indicator parts resolve, from the Material library's R.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    public static final int colorControlActivated = com.google.android.material.R.attr.colorControlActivated;
    public static final int colorControlNormal = com.google.android.material.R.attr.colorControlNormal;
    public static final int colorPrimary = com.google.android.material.R.attr.colorPrimary;
}
