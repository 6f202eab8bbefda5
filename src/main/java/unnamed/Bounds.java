package unnamed;

/**
 * Base of the curve fits through key points: values (one per dimension) and slopes at a position
 * t. Built by {@link #create}.
 */
public abstract class Bounds {

    /** Type 2 or a single point gives a constant curve; otherwise a monotone cubic spline. */
    public static Bounds create(int type, double[] time, double[][] values) {
        if (time.length == 1 || type == 2) {
            ConstantCurve curve = new ConstantCurve();
            curve.constantValue = time[0];
            curve.values = values[0];
            return curve;
        }
        return new MonotoneCubicSpline(time, values);
    }

    public abstract double value(double t);

    public abstract void values(double t, double[] out);

    public abstract void floatValues(double t, float[] out);

    public abstract double derivative(double t);

    public abstract void derivativeValues(double t, double[] out);

    public abstract double[] getXs();
}
