/*
 * Looks up, once when the class loads, Drawable's getOpticalInsets method and the four edge fields
 * of android.graphics.Insets by reflection, and exposes them in static fields. Callers should
 * check available first: it is true only when every lookup succeeded, and otherwise all five
 * handles are null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
    // <editor-fold desc="Fields">

    public static Method opticalInsetsMethod;
    public static Field insetsLeft;
    public static Field insetsTop;
    public static Field insetsRight;
    public static Field insetsBottom;
    public static boolean available = false;

    // </editor-fold>

    static {
        Method opticalInsetsMethod;
        Field insetsLeft;
        Field insetsTop;
        Field insetsRight;
        Field insetsBottom;
        // Results go into locals first and are copied to the static fields only at the end, so
        // each static is assigned in one place whichever path runs.
        boolean available = false;

        try {
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            opticalInsetsMethod = Drawable.class.getMethod("getOpticalInsets");
            insetsLeft = insetsClass.getField("left");
            insetsTop = insetsClass.getField("top");
            insetsRight = insetsClass.getField("right");
            insetsBottom = insetsClass.getField("bottom");

            // Reached only after all six lookups succeed; any lookup that fails skips this line.
            available = true;
        } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException e) {
            // Reflection failed; leave everything unset.

            opticalInsetsMethod = null;
            insetsLeft = null;
            insetsTop = null;
            insetsRight = null;
            insetsBottom = null;
            // Resetting every handle together keeps the outcome all-or-nothing, so a lookup that
            // succeeded earlier is not left set beside one that failed.
            available = false;
        }

        InsetsReflection.opticalInsetsMethod = opticalInsetsMethod;
        InsetsReflection.insetsLeft = insetsLeft;
        InsetsReflection.insetsTop = insetsTop;
        InsetsReflection.insetsRight = insetsRight;
        InsetsReflection.insetsBottom = insetsBottom;
        InsetsReflection.available = available;
    }

}
