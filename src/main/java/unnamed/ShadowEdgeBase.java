package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * A shadow piece of a shape path; draw renders it with the given transform, paint and shadow size.
 * transform is scratch space reused by each draw.
 */
public abstract class ShadowEdgeBase {
    public final Matrix transform = new Matrix();

    public abstract void draw(Matrix matrix, ShadowPaint paint, int maxShadowSize, Canvas canvas);
}
