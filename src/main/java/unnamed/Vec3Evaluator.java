/*
 * Supplies one shared evaluator that blends two RevealInfo values for a circular reveal animation,
 * returning a single reused object.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import com.google.android.material.math.MathUtils;

/**
 * Linear interpolation of RevealInfo centre x, centre y and radius, for use by property animators.
 */
public final class Vec3Evaluator implements TypeEvaluator {

    public static final Vec3Evaluator INSTANCE = new Vec3Evaluator();

    public final RevealInfo scratch = new RevealInfo(0.0F, 0.0F, 0.0F);

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        RevealInfo start = (RevealInfo) startValue;
        RevealInfo end = (RevealInfo) endValue;
        float x = MathUtils.lerp(start.centerX, end.centerX, f);
        float y = MathUtils.lerp(start.centerY, end.centerY, f);
        float z = MathUtils.lerp(start.radius, end.radius, f);
        // Every call overwrites and returns this same instance, so a caller must read the result
        // before the next evaluate; at f = 0.5, radii 0 and 100 give 50.
        RevealInfo result = scratch;
        result.centerX = x;
        result.centerY = y;
        result.radius = z;
        return result;
    }
}
