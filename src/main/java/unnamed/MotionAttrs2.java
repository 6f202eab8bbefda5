package unnamed;

/**
 * Theme attributes for elevation overlays and motion durations and easing, from the Material
 * library's R.
 */
public final class MotionAttrs2 {
    private MotionAttrs2() {
    }

    public static final int colorSurface = com.google.android.material.R.attr.colorSurface;
    public static final int elevationOverlayAccentColor = com.google.android.material.R.attr.elevationOverlayAccentColor;
    public static final int elevationOverlayColor = com.google.android.material.R.attr.elevationOverlayColor;
    public static final int elevationOverlayEnabled = com.google.android.material.R.attr.elevationOverlayEnabled;
    public static final int motionDurationMedium2 = com.google.android.material.R.attr.motionDurationMedium2;
    public static final int motionDurationShort2 = com.google.android.material.R.attr.motionDurationShort2;
    public static final int motionDurationShort3 = com.google.android.material.R.attr.motionDurationShort3;
    public static final int motionEasingStandardDecelerateInterpolator = com.google.android.material.R.attr.motionEasingStandardDecelerateInterpolator;
}
