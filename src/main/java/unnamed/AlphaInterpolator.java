package unnamed;

/**
 * Shared static helpers for the sparse arrays.
 */
public class AlphaInterpolator {

    /**
     * Binary search over the first size entries of a sorted array. Returns the index of value, or
     * the bitwise complement of the index where it would be inserted.
     */
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /**
     * Same search for long keys.
     */
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /**
     * Splits a fade-through progress into two alphas: out[0] for the view fading out (down to 0
     * at the half-way point) and out[1] for the view fading in (from the half-way point on).
     */
    public static void interpolate(float progress, float[] out) {
        if (progress <= 0.5f) {
            out[0] = 1.0f - progress * 2.0f;
            out[1] = 0.0f;
        } else {
            out[0] = 0.0f;
            out[1] = progress * 2.0f - 1.0f;
        }
    }
}
