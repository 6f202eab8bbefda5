package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Arrays;
import java.util.Map;

/**
 * Base of the UPC and EAN readers: finds the start guard pattern (bar, space, bar of one module
 * each, after a quiet zone) and decodes from there.
 */
public abstract class UPCEANReader extends OneDReader {
    public static final float MAX_AVG_VARIANCE = 0.48f;
    public static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;
    public static final int[] START_END_PATTERN = {1, 1, 1};

    public abstract BarcodeResult decodeRow(int rowNumber, BitVector row, int[] startGuardRange, Map hints)
            throws NotFoundException, ChecksumException, FormatException;

    @Override
    public BarcodeResult decodeRow(int rowNumber, BitVector row, Map hints)
            throws NotFoundException, ChecksumException, FormatException {
        return decodeRow(rowNumber, row, findStartGuardPattern(row), hints);
    }

    /** Start and end of the first start guard pattern that has a quiet zone before it. */
    public static int[] findStartGuardPattern(BitVector row) throws NotFoundException {
        boolean foundStart = false;
        int[] startRange = null;
        int nextStart = 0;
        int[] counters = new int[START_END_PATTERN.length];
        while (!foundStart) {
            Arrays.fill(counters, 0);
            startRange = findGuardPattern(row, nextStart, START_END_PATTERN, counters);
            int start = startRange[0];
            nextStart = startRange[1];
            // The quiet zone before the pattern must be at least as wide as the pattern.
            int quietStart = start - (nextStart - start);
            if (quietStart >= 0) {
                foundStart = row.isRangeClear(quietStart, start);
            }
        }
        return startRange;
    }

    public static int[] findGuardPattern(BitVector row, int rowOffset, int[] pattern, int[] counters)
            throws NotFoundException {
        int width = row.size;
        rowOffset = row.nextSetBit(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = pattern.length;
        boolean isWhite = false;
        for (int x = rowOffset; x < width; x++) {
            if (row.getBit(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[] {patternStart, x};
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /** How far the measured run lengths are from the pattern, per module; infinite if any run is off by too much. */
    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        maxIndividualVariance *= unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }
}
