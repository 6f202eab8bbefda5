package unnamed;

/** Makes arrays of one element type by length. */
public abstract class ArrayFactory {
    public abstract Object newArray(int length);
}
