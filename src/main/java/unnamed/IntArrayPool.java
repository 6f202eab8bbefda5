/*
 * Holds one shared instance whose buckets array has 128 int-array slots, all null at first.
 */
package unnamed;

public final class IntArrayPool {
    public static final IntArrayPool instance;

    static {
        IntArrayPool iap = new IntArrayPool();
        iap.buckets = new int[128][];
        instance = iap;
    };
    public int[][] buckets;
}
