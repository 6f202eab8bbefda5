package unnamed;

/**
 * What is known about one video slice: whether it was parsed and is present, and its slice type.
 */
public final class SliceHeader {
    public boolean valid;
    public boolean present;
    public int sliceType;
}
