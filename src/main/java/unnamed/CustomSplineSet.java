/*
 * Builds a curve across several values from keyframed ConstraintAttributes and applies the
 * interpolated values to a view. setup turns each keyframe's frame number into a time and its
 * attribute values into one table row, then stores Bounds.create's result in curveFit. setProperty
 * evaluates curveFit at a position into the shared values array and writes those values to the
 * view. setup must run before setProperty, and since setPoint throws, keyframes enter only through
 * the points map.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.lang.reflect.Array;

public final class CustomSplineSet extends PageTransformer {

    /**
     * Keyed by frame number; every value is a ConstraintAttribute.
     */
    public SparseArray points;
    public float[] values;

    @Override
    public final void setPoint(int frame, float value) {
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void setup(int type) {
        SparseArray sparseArray = this.points;
        int count = sparseArray.size();
        // Every attribute is taken to have as many values as the first one, and an empty map has
        // no first entry to read.
        int cSize = ((ConstraintAttribute) sparseArray.valueAt(0)).numberOfInterpolatedValues();
        double[] time = new double[count];
        this.values = new float[cSize];
        double[][] values = (double[][]) Array.newInstance(double.class, new int[]{count, cSize});
        for (int j = 0; j < count; j++) {
            int frame = sparseArray.keyAt(j);
            ConstraintAttribute keyFrames = (ConstraintAttribute) sparseArray.valueAt(j);
            // Frame numbers are scaled by 0.01: frame 50 becomes time 0.5 and frame 100 becomes
            // 1.0.
            time[j] = ((double) frame) * 0.01d;
            // values is reused as a scratch buffer for each keyframe and copied into row j as
            // doubles.
            keyFrames.getValuesToInterpolate(this.values);
            int k = 0;
            while (true) {
                float[] buffer = this.values;
                if (k >= buffer.length) {
                    break;
                }
                values[j][k] = (double) buffer[k];
                k++;
            }
        }
        this.curveFit = Bounds.create(type, time, values);
    }

    @Override
    public final void setProperty(View view, float position) {
        // Overwrites the shared values array that setup also uses, so the two must not run at the
        // same time.
        this.curveFit.floatValues(position, this.values);
        // The first keyframe's attribute serves as the template that says which attribute the view
        // receives.
        CustomSupport.setInterpolatedValue((ConstraintAttribute) this.points.valueAt(0), view, this.values);
    }
}
