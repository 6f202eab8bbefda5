/*
 * Keeps a copy of a 3x3 matrix's nine values and applies it as a view's animation matrix, with the
 * translation entries held separately in offsetX and offsetY. Callers change those offsets and
 * call applyMatrix to write them back into indexes 2 and 5 and apply the matrix again.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class TranslationMatrix {
    public final View view;
    public final float[] values;
    public final Matrix matrix = new Matrix();
    public float offsetX;
    public float offsetY;

    public TranslationMatrix(View view, float[] values) {
        this.view = view;
        // The clone keeps later offset writes from altering the caller's array.
        this.values = (float[]) values.clone();
        this.offsetX = this.values[2];
        this.offsetY = this.values[5];
        this.applyMatrix();
    }

    public final void applyMatrix() {
        float[] values = this.values;
        values[2] = this.offsetX;
        values[5] = this.offsetY;
        this.matrix.setValues(values);
        ViewCompatImpl.instance.setAnimationMatrix(this.view, this.matrix);
    }
}
