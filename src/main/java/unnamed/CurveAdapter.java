package unnamed;

/**
 * A {@link DoubleFunction} whose two functions delegate to a {@link MonotoneCubicSpline}.
 */
public final class CurveAdapter extends DoubleFunction {
    /**
     * Must be set before either method is called.
     */
    public MonotoneCubicSpline delegate;

    public CurveAdapter() {
        super();
    }

    @Override
    public final double forward(double input) {
        return this.delegate.value(input);
    }

    @Override
    public final double inverse(double input) {
        // Returns the spline's derivative at input, not an inverse.
        return this.delegate.derivative(input);
    }
}
