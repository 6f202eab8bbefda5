package unnamed;

/**
 * Cubic Hermite spline through the points (xs[i], ys[i]). Each row of ys holds one value per
 * dimension, and each dimension is interpolated on its own.
 */
public final class MonotoneCubicSpline extends Bounds {

    public final double[] xs;
    public final double[][] ys;
    public final double[] scratch;
    public final double[][] tangents;

    /**
     * xs needs at least two entries and must increase strictly, since equal neighbours make h zero
     * and the slopes infinite or NaN. The caller's arrays are stored without copying, and tangents
     * are not recomputed if they change later.
     */
    public MonotoneCubicSpline(double[] xs, double[][] ys) {
        int len = xs.length;
        int dimensions = ys[0].length;
        this.scratch = new double[dimensions];
        double[][] slopes = new double[len - 1][dimensions];
        double[][] tan = new double[len][dimensions];
        for (int j = 0; j < dimensions; j++) {
            for (int i = 0; i < (len - 1); i++) {
                double h = xs[i + 1] - xs[i];
                slopes[i][j] = (ys[i + 1][j] - ys[i][j]) / h;
                if (i == 0) {
                    tan[i][j] = slopes[i][j];
                } else {
                    // An interior tangent is the mean of the two adjacent secant slopes; for
                    // example, slopes 2 and 4 give a tangent of 3.
                    tan[i][j] = (slopes[i][j] + slopes[i - 1][j]) * 0.5;
                }
            }
            // End tangents copy the nearest secant slope.
            tan[len - 1][j] = slopes[len - 2][j];
        }
        // setting tangents
        for (int i = 0; i < len - 1; i++) {
            for (int j = 0; j < dimensions; j++) {
                // A flat segment forces zero tangents at both ends, so the cubic stays constant
                // between equal values.
                if (slopes[i][j] == 0.0) {
                    tan[i][j] = 0.0;
                    tan[i + 1][j] = 0.0;
                } else {
                    double a = tan[i][j] / slopes[i][j];
                    double b = tan[i + 1][j] / slopes[i][j];
                    double h = Math.hypot(a, b);
                    // When (a, b) is longer than 9, both tangents are rescaled so (a, b) has
                    // length 3 and keeps its signs. For example, a = 8 and b = 6 give length 10
                    // and t = 0.3, so a becomes 2.4 and b becomes 1.8.
                    if (h > 9.0) {
                        double t = 3.0 / h;
                        tan[i][j] = t * a * slopes[i][j];
                        tan[i + 1][j] = t * b * slopes[i][j];
                    }
                }
            }
        }
        this.xs = xs;
        this.ys = ys;
        this.tangents = tan;
    }

    /**
     * Derivative with respect to t on a segment of width h; callers divide by h to get d/dx. At t
     * = 0 it equals h * tan1.
     */
    public static double hermiteDerivative(double h, double t,
            double y1, double y2,
            double tan1, double tan2) {
        final double firstTerm = 6 * t * t * y1;
        final double secondTerm = (6 * t * y2) - (6 * t * y1);
        final double thirdTerm = -6 * t * t * y2;
        final double fourthTerm = 3 * t * t * h * tan1;
        final double fifthTerm = 3 * t * t * h * tan2;
        final double sixthTerm = -4 * t * h * tan1;
        final double seventhTerm = -2 * t * h * tan2;
        final double eighthTerm = h * tan1;
        return firstTerm + secondTerm + thirdTerm
                + fourthTerm + fifthTerm + sixthTerm + seventhTerm + eighthTerm;
    }

    /**
     * t in [0, 1] runs from y1 at t = 0 to y2 at t = 1. Tangents are slopes in x, so they are
     * scaled by h.
     */
    public static double hermiteValue(double h, double t,
            double y1, double y2,
            double tan1, double tan2) {
        final double firstTerm = 2 * t * t * t * y1;
        final double secondTerm = 3 * t * t * y2;
        final double thirdTerm = -2 * t * t * t * y2;
        final double fourthTerm = -3 * t * t * y1;
        final double fifthTerm = y1;
        final double sixthTerm = t * t * t * h * tan1;
        final double seventhTerm = t * t * t * h * tan2;
        final double eighthTerm = -t * t * h * tan2;
        final double ninthTerm = -t * t * h * 2 * tan1;
        final double tenthTerm = t * h * tan1;
        return firstTerm + secondTerm + thirdTerm
                + fourthTerm + fifthTerm + sixthTerm + seventhTerm + eighthTerm
                + ninthTerm + tenthTerm;
    }

    /**
     * Uses only the first dimension. Outside [xs[0], xs[n - 1]] the result extends linearly with
     * the end derivative.
     */
    @Override
    public final double value(double x) {
        int n = xs.length;
        double xLow = xs[0];
        if (x <= xLow) {
            return ys[0][0] + (x - xLow) * derivative(xLow);
        }
        double xHigh = xs[n - 1];
        if (x >= xHigh) {
            return ys[n - 1][0] + (x - xHigh) * derivative(xHigh);
        }
        for (int i = 0; i < n - 1; i++) {
            // A knot hit returns the stored value exactly, without the cubic's rounding.
            if (x == xs[i]) {
                return ys[i][0];
            }
            if (x < xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;
                return hermiteValue(h, t, ys[i][0], ys[i + 1][0], tangents[i][0], tangents[i + 1][0]);
            }
        }

        // Reached only when every comparison fails, as with a NaN x.
        return 0;// should never get here
    }

    /**
     * outValues must hold at least ys[0].length entries. Extrapolation writes this instance's
     * scratch array, so concurrent calls on one spline can mix results. A NaN x leaves outValues
     * unchanged.
     */
    @Override
    public final void values(double x, double[] outValues) {
        int n = xs.length;
        int m = ys[0].length;
        double xLow = xs[0];
        if (x <= xLow) {
            derivativeValues(xLow, this.scratch);
            for (int i = 0; i < m; i++) {
                outValues[i] = ys[0][i] + (x - xs[0]) * this.scratch[i];
            }
        } else if (x >= xs[n - 1]) {
            derivativeValues(xs[n - 1], this.scratch);
            for (int i = 0; i < m; i++) {
                outValues[i] = ys[n - 1][i] + (x - xs[n - 1]) * this.scratch[i];
            }
        } else {
            for (int j = 0; j < (n - 1); j++) {
                if (x == xs[j]) {
                    for (int i = 0; i < m; i++) {
                        outValues[i] = ys[j][i];
                    }
                }
                if (x < xs[j + 1]) {
                    double h = xs[j + 1] - xs[j];
                    double t = (x - xs[j]) / h;
                    for (int i = 0; i < m; i++) {
                        outValues[i] = hermiteValue(h, t, ys[j][i], ys[j + 1][i], tangents[j][i], tangents[j + 1][i]);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Same as values, computed in double and narrowed to float at the end.
     */
    @Override
    public final void floatValues(double x, float[] outValues) {
        int n = xs.length;
        int m = ys[0].length;
        double xLow = xs[0];
        if (x <= xLow) {
            derivativeValues(xLow, this.scratch);
            for (int i = 0; i < m; i++) {
                outValues[i] = (float) (ys[0][i] + (x - xs[0]) * this.scratch[i]);
            }
        } else if (x >= xs[n - 1]) {
            derivativeValues(xs[n - 1], this.scratch);
            for (int i = 0; i < m; i++) {
                outValues[i] = (float) (ys[n - 1][i] + (x - xs[n - 1]) * this.scratch[i]);
            }
        } else {
            for (int j = 0; j < (n - 1); j++) {
                if (x == xs[j]) {
                    for (int i = 0; i < m; i++) {
                        outValues[i] = (float) ys[j][i];
                    }
                }
                if (x < xs[j + 1]) {
                    double h = xs[j + 1] - xs[j];
                    double t = (x - xs[j]) / h;
                    for (int i = 0; i < m; i++) {
                        outValues[i] = (float) hermiteValue(h, t, ys[j][i], ys[j + 1][i], tangents[j][i], tangents[j + 1][i]);
                    }
                    break;
                }
            }
        }
    }

    /**
     * x is clamped to the knot range, so outside it the slope stays at the end slope. Because of
     * <=, an interior knot is evaluated at t = 1 of the segment to its left. A NaN x returns 0.
     */
    @Override
    public final double derivative(double x) {
        double ret = 0;
        int n = xs.length;
        if (x < this.xs[0]) {
            x = xs[0];
        } else if (x >= this.xs[n - 1]) {
            x = xs[n - 1];
        }

        for (int i = 0; i < (n - 1); i++) {
            if (x <= xs[i + 1]) {
                double h = xs[i + 1] - xs[i];
                double t = (x - xs[i]) / h;
                ret = hermiteDerivative(h, t, ys[i][0], ys[i + 1][0],
                        tangents[i][0], tangents[i + 1][0]) / h;
                break;
            }
        }
        return ret;
    }

    /**
     * Same rules as derivative, applied to every dimension. A NaN x leaves outValues unchanged.
     */
    @Override
    public final void derivativeValues(double x, double[] outValues) {
        int n = xs.length;
        int m = ys[0].length;
        double xLow = xs[0];
        if (x < xLow) {
            x = xLow;
        } else if (x >= xs[n - 1]) {
            x = xs[n - 1];
        }

        for (int j = 0; j < (n - 1); j++) {
            if (x <= xs[j + 1]) {
                double h = xs[j + 1] - xs[j];
                double t = (x - xs[j]) / h;
                for (int i = 0; i < m; i++) {
                    outValues[i] = hermiteDerivative(h, t, ys[j][i], ys[j + 1][i], tangents[j][i], tangents[j + 1][i]) / h;
                }
                break;
            }
        }
    }

    /**
     * Returns the stored array itself, so writing to it changes this spline's knots.
     */
    @Override
    public final double[] getXs() {
        return this.xs;
    }
}
