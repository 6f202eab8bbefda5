/*
 * Forwards view matrix, bounds and transition-visibility calls to helper classes. The first
 * NoSuchMethodError from a helper clears that operation's static flag, so later calls anywhere in
 * the process skip that operation.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewUtilsApi extends ViewUtilsBase {
    /**
     * Static flags are shared by every instance; once cleared, nothing here sets them back to
     * true.
     */
    public static boolean globalMatrixAvailable = true;
    public static boolean localMatrixAvailable = true;
    public static boolean animationMatrixAvailable = true;
    public static boolean leftTopRightBottomAvailable = true;
    public static boolean transitionVisibilityAvailable = true;

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        // On SDK level 28 the call goes straight to the base class and never checks or clears the
        // flag.
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        } else if (transitionVisibilityAvailable) {
            try {
                ViewTransitionHelper.setTransitionVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                // The failure is swallowed, so this call and every later one leave the view's
                // visibility unchanged.
                transitionVisibilityAvailable = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (globalMatrixAvailable) {
            try {
                MatrixHelper.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                globalMatrixAvailable = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (leftTopRightBottomAvailable) {
            try {
                ViewBoundsHelper.setLeftTopRightBottom(view, i, i2, i3, i4);
            } catch (NoSuchMethodError e) {
                leftTopRightBottomAvailable = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (localMatrixAvailable) {
            try {
                MatrixHelper.transformMatrixToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                localMatrixAvailable = false;
            }
        }
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (animationMatrixAvailable) {
            try {
                MatrixHelper.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                animationMatrixAvailable = false;
            }
        }
    }
}
