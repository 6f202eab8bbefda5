package unnamed;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Applies a fixed matrix to the animated view (the way to set an animation matrix before Android Q). */
public final class MatrixAnimation extends Animation {
    public Matrix matrix;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (matrix != null) {
            t.getMatrix().set(matrix);
        }
    }
}
