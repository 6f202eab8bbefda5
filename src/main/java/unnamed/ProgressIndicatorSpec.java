package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Shared progress-indicator attributes, read once from the styled attributes when the spec is
 * built.
 */
public abstract class ProgressIndicatorSpec {
    public int[] indicatorColors;
    public int hideAnimationBehavior;
    public int indicatorTrackGapSize;
    public int showAnimationBehavior;
    public int trackColor;
    public int trackCornerRadius;
    public int trackThickness;

    public ProgressIndicatorSpec(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.indicatorColors = new int[0];
        // Default thickness, used when the style sets no trackThickness.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(BackProgressDimens.mtrl_progress_track_thickness);
        int[] styleable = ProgressIndicatorAttrs.BaseProgressIndicator;
        StyleableHelper.checkCompatibleTheme(context, attributeSet, defStyleAttr, defStyleRes);
        StyleableHelper.checkTextAppearance(context, attributeSet, styleable, defStyleAttr, defStyleRes, new int[0]);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleable, defStyleAttr, defStyleRes);
        this.trackThickness = CodecStringBuilder.getDimensionPixelSize(context, obtainStyledAttributes, ProgressIndicatorAttrs.BaseProgressIndicator_trackThickness, dimensionPixelSize);
        // The radius is capped at half the thickness (integer division). For example, a thickness
        // of 9 allows at most 4.
        this.trackCornerRadius = Math.min(CodecStringBuilder.getDimensionPixelSize(context, obtainStyledAttributes, ProgressIndicatorAttrs.BaseProgressIndicator_trackCornerRadius, 0), this.trackThickness / 2);
        this.showAnimationBehavior = obtainStyledAttributes.getInt(ProgressIndicatorAttrs.BaseProgressIndicator_showAnimationBehavior, 0);
        this.hideAnimationBehavior = obtainStyledAttributes.getInt(ProgressIndicatorAttrs.BaseProgressIndicator_hideAnimationBehavior, 0);
        this.indicatorTrackGapSize = obtainStyledAttributes.getDimensionPixelSize(ProgressIndicatorAttrs.BaseProgressIndicator_indicatorTrackGapSize, 0);
        int indicatorColorIndex = ProgressIndicatorAttrs.BaseProgressIndicator_indicatorColor;
        if (!obtainStyledAttributes.hasValue(indicatorColorIndex)) {
            this.indicatorColors = new int[]{CornerTreatment.resolveColor(context, ThemeAttrs.colorPrimary, -1)};
        } else if (obtainStyledAttributes.peekValue(indicatorColorIndex).type != 1) {
            this.indicatorColors = new int[]{obtainStyledAttributes.getColor(indicatorColorIndex, -1)};
        } else {
            int[] intArray = context.getResources().getIntArray(obtainStyledAttributes.getResourceId(indicatorColorIndex, -1));
            this.indicatorColors = intArray;
            // An empty array is rejected because the track-colour fallback below reads
            // indicatorColors[0].
            if (intArray.length == 0) {
                throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
            }
        }
        int trackColorIndex = ProgressIndicatorAttrs.BaseProgressIndicator_trackColor;
        if (obtainStyledAttributes.hasValue(trackColorIndex)) {
            this.trackColor = obtainStyledAttributes.getColor(trackColorIndex, -1);
        } else {
            // Fall back to the first indicator colour at the theme's disabled alpha.
            int baseColor = this.indicatorColors[0];
            TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
            // 0.2 is used when the theme has no disabledAlpha. For example, 0.3 gives (int)(0.3 ×
            // 255) = 76.
            float f = themeAttributes.getFloat(0, 0.2f);
            themeAttributes.recycle();
            this.trackColor = CornerTreatment.withAlpha(baseColor, (int) (f * 255.0f));
        }
        // Recycled only after every read, including the indicatorColors[0] fallback.
        obtainStyledAttributes.recycle();
    }

    /**
     * Checks only that the gap is not negative. The other fields are taken as read.
     */
    public void validate() {
        if (this.indicatorTrackGapSize < 0) {
            throw new IllegalArgumentException("indicatorTrackGapSize must be >= 0.");
        }
    }
}
