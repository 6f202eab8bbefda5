package unnamed;

import android.animation.TypeEvaluator;

/**
 * Linear interpolation of RevealInfo x, y and z, for use by property animators.
 */
public final class Vec3Evaluator implements TypeEvaluator {

    public static final Vec3Evaluator INSTANCE = new Vec3Evaluator();

    public final RevealInfo scratch = new RevealInfo();

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        RevealInfo start = (RevealInfo) startValue;
        RevealInfo end = (RevealInfo) endValue;
        float x = AlphaInterpolator.lerp(start.x, end.x, f);
        float y = AlphaInterpolator.lerp(start.y, end.y, f);
        float z = AlphaInterpolator.lerp(start.z, end.z, f);
        // Every call returns the same scratch object, so a caller must copy the values before the
        // next evaluate.
        RevealInfo result = scratch;
        result.x = x;
        result.y = y;
        result.z = z;
        return result;
    }
}
