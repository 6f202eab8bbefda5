/*
 * A static helper that passes a pull, with both its distance and its touch displacement, to
 * EdgeEffect.onPull.
 */
package unnamed;

import android.widget.EdgeEffect;

import androidx.annotation.DoNotInline;

public abstract class EdgeEffectCompat {
    @DoNotInline
    public static void pull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
