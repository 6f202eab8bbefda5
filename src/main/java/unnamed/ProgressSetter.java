/*
 * Writes this spline's value at a given position as progress: directly through setProgress on a
 * MotionLayout, otherwise through a setProgress(float) method found by reflection on the view's
 * class.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressSetter extends ViewSpline {
    public boolean progressUnavailable;

    @Override // androidx.constraintlayout.motion.utils.ViewSpline
    public final void setProperty(View view, float f) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(get(f));
            return;
        }
        Method method = null;
        // Once a lookup has failed, no later call tries again, even for a view of another class.
        if (this.progressUnavailable) {
            return;
        }
        try {
            // For other views the method is looked up again on every call.
            method = view.getClass().getMethod("setProgress", Float.TYPE);
        } catch (NoSuchMethodException e) {
            this.progressUnavailable = true;
        }
        if (method != null) {
            try {
                // Access and invocation failures are caught and ignored.
                method.invoke(view, Float.valueOf(get(f)));
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }
}
