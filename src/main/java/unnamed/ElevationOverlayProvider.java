/*
 * Tints surface-colored backgrounds by elevation, using overlay and accent colors and an enable
 * flag that are read from the theme once, at construction. compositeOverlay changes only a color
 * whose opaque form equals the theme surface color, and it keeps that color's own alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {

    public static final int elevationScale;
    public final int accentColor;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;
    public final boolean enabled;

    static {
        // Rounds to 5; compositeOverlay uses it as the alpha, out of 255, of the accent color laid
        // over the blended result.
        elevationScale = (int)Math.round(5.1000000000000005);
    }

    public ElevationOverlayProvider(Context context) {
        boolean enabled = MaterialAttributes.resolveBoolean(context, MotionAttrs2.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, MotionAttrs2.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, MotionAttrs2.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, MotionAttrs2.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public final int compositeOverlay(int color, float elevation) {
        if (this.enabled && ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor) {
            // Overlay alpha is (4.5·ln(1 + elevation/density) + 2)/100, capped at 1: with
            // elevation 8 and density 2, ln 5 ≈ 1.609 gives about 0.092. Zero or negative
            // elevation or density leaves it at 0, which also skips the accent layer below.
            float overlayAlpha = 0.0f;
            if (!(this.density <= 0.0f) && !(elevation <= 0.0f)) {
                overlayAlpha = Math.min(((float)Math.log1p(elevation / this.density) * 4.5f + 2.0f) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(color);
            int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, overlayAlpha);
            if (overlayAlpha > 0.0f && this.accentColor != 0) {
                blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, elevationScale), blended);
            }
            color = ColorUtils.setAlphaComponent(blended, alpha);
        }
        return color;
    }
}
