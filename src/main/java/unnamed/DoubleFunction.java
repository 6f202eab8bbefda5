package unnamed;

/**
 * A pair of functions on doubles (the identity unless a subclass says otherwise). The same class
 * also stands for a pending Bluetooth request: its kind and the address it is aimed at.
 */
public class DoubleFunction {
    public final int kind;
    public String target;

    public DoubleFunction() {
        this(0);
    }

    public DoubleFunction(int kind) {
        this.kind = kind;
    }

    public double forward(double input) {
        return input;
    }

    public double inverse(double input) {
        return input;
    }
}
