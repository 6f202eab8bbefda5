/*
 * ArrayFactory that creates a primitive array of the requested length, with the element type fixed
 * by the code given at construction.
 */
package unnamed;

public final class PrimitiveArrayFactory extends ArrayFactory {
    public final int type;

    public PrimitiveArrayFactory(int i) {
        super();
        this.type = i;
    }

    @Override
    public final Object newArray(int i) {
        // Codes 0 to 5 give boolean, byte, double, float, int and long; any other code, negatives
        // included, gives short.
        switch (this.type) {
            case 0:
                return new boolean[i];
            case 1:
                return new byte[i];
            case 2:
                return new double[i];
            case 3:
                return new float[i];
            case 4:
                return new int[i];
            case 5:
                return new long[i];
            default:
                return new short[i];
        }
    }
}
