/*
 * Static wrappers that read the scaled horizontal and vertical scroll factors from
 * ViewConfiguration, each kept as its own method by @DoNotInline.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.annotation.DoNotInline;

public abstract class ScrollFactorHelper {

    @DoNotInline
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfig) {
        return viewConfig.getScaledHorizontalScrollFactor();
    }

    @DoNotInline
    public static float getVerticalScrollFactor(ViewConfiguration viewConfig) {
        return viewConfig.getScaledVerticalScrollFactor();
    }
}
