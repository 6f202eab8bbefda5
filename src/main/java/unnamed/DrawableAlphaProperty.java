/*
 * Exposes a Drawable's alpha as an Integer Property, so property animators can read and set it
 * through get and set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final DrawableAlphaProperty ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    static {
        new WeakHashMap<>();
    }

    public DrawableAlphaProperty(Class<Integer> clazz, String name) {
        super(clazz, name);
    }

    @Override
    public final Integer get(Drawable drawable) {
        return drawable.getAlpha();
    }

    @Override
    public final void set(Drawable drawable, Integer alpha) {
        // Unboxing makes a null alpha throw NullPointerException; the value goes straight to
        // Drawable.setAlpha, whose range is 0 to 255.
        drawable.setAlpha(alpha.intValue());
    }
}
