package unnamed;

import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.DoNotInline;

/** Direct calls of the View matrix methods that exist from API 29. */
public abstract class MatrixHelper {
    @DoNotInline
    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @DoNotInline
    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @DoNotInline
    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
