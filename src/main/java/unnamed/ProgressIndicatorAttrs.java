package unnamed;

/**
 * Styleable attributes of the progress indicator and of the text field's start icon and prefix, from the Material library's R. (BaseProgressIndicator_indicatorTrackGapSize is not here: Material 1.11.0 has no such attribute.)
 */
public final class ProgressIndicatorAttrs {
    private ProgressIndicatorAttrs() {
    }

    public static final int[] BaseProgressIndicator = com.google.android.material.R.styleable.BaseProgressIndicator;
    public static final int BaseProgressIndicator_hideAnimationBehavior = com.google.android.material.R.styleable.BaseProgressIndicator_hideAnimationBehavior;
    public static final int BaseProgressIndicator_indicatorColor = com.google.android.material.R.styleable.BaseProgressIndicator_indicatorColor;
    public static final int BaseProgressIndicator_showAnimationBehavior = com.google.android.material.R.styleable.BaseProgressIndicator_showAnimationBehavior;
    public static final int BaseProgressIndicator_trackColor = com.google.android.material.R.styleable.BaseProgressIndicator_trackColor;
    public static final int BaseProgressIndicator_trackCornerRadius = com.google.android.material.R.styleable.BaseProgressIndicator_trackCornerRadius;
    public static final int BaseProgressIndicator_trackThickness = com.google.android.material.R.styleable.BaseProgressIndicator_trackThickness;
    public static final int TextInputLayout_prefixText = com.google.android.material.R.styleable.TextInputLayout_prefixText;
    public static final int TextInputLayout_prefixTextAppearance = com.google.android.material.R.styleable.TextInputLayout_prefixTextAppearance;
    public static final int TextInputLayout_prefixTextColor = com.google.android.material.R.styleable.TextInputLayout_prefixTextColor;
    public static final int TextInputLayout_startIconCheckable = com.google.android.material.R.styleable.TextInputLayout_startIconCheckable;
    public static final int TextInputLayout_startIconContentDescription = com.google.android.material.R.styleable.TextInputLayout_startIconContentDescription;
    public static final int TextInputLayout_startIconDrawable = com.google.android.material.R.styleable.TextInputLayout_startIconDrawable;
    public static final int TextInputLayout_startIconMinSize = com.google.android.material.R.styleable.TextInputLayout_startIconMinSize;
    public static final int TextInputLayout_startIconScaleType = com.google.android.material.R.styleable.TextInputLayout_startIconScaleType;
    public static final int TextInputLayout_startIconTint = com.google.android.material.R.styleable.TextInputLayout_startIconTint;
    public static final int TextInputLayout_startIconTintMode = com.google.android.material.R.styleable.TextInputLayout_startIconTintMode;
}
