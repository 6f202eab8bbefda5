package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

/**
 * One shadow drawing step of a shape path, drawn with the given matrix (material's
 * ShapePath.ShadowCompatOperation, which the library keeps package-private).
 */
public abstract class DrawCommand {

    public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
}
