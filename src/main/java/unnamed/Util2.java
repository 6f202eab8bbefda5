package unnamed;

import android.os.Handler;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;

/**
 * Media helpers shared by the player and extractor classes.
 */
public final class Util2 {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;

    private Util2() {
    }

    /** The short bundle key for a field number. */
    public static String fieldKey(int field) {
        return Util.intToStringMaxRadix(field);
    }

    /** The short bundle key for a field number. */
    public static String validateField(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static boolean areEqual(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** Index of the largest element not above value (or below it, if not inclusive); 0 at least. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** A handler on the current looper, or the main looper when the thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    public static int channelMaskFor(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
