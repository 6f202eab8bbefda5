/*
 * Decodes one Codabar barcode from a single image row. decodeRow turns the row into run lengths in
 * counters; index 0 is the first white run, so odd indices are bars. It slides findPatternIndex
 * over the runs two at a time to find a start character A to D with enough white before it, then
 * reads characters of seven runs plus one gap until a second start/end character. The widths
 * collected are checked against narrow and wide bounds derived from the same row, indices become
 * letters, and a BarcodeResult with two points on the row is returned. counters, counterLength and
 * decodeRowResult are reused between calls, so one instance cannot decode two rows at the same
 * time.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import java.util.Arrays;
import java.util.Map;

public final class CodabarDecoder extends OneDReader {
    /**
     * Indices line up with CODABAR_CHARACTER_ENCODINGS: the pattern at index i decodes to
     * CODABAR_ALPHABET[i], so indices 16 to 19 are the start/end letters.
     */
    public static final char[] CODABAR_ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
    /**
     * Each value is a 7-bit pattern for one character's four bars and three spaces, with bit 64
     * for the first element and bit 1 for the last; a set bit marks a wide element. For example
     * 0x03 has the last two elements wide and decodes to '0'.
     */
    public static final int[] CODABAR_CHARACTER_ENCODINGS = {0x3, 0x06, 0x09, 0x60, 0x12, 0x42, 0x21, 0x24, 0x30, 0x48, 0x0C, 0x18, 0x45, 0x51, 0x54, 0x15, 0x1A, 0x29, 0x0B, 0x0E};
    public static final char[] STARTEND_ENCODING = {'A', 'B', 'C', 'D'};
    /**
     * Run lengths of alternating white and black pixels for the current row; decodeRow grows the
     * array by doubling, and only the first counterLength entries are valid.
     */
    public int[] counters = new int[80];
    public int counterLength = 0;
    /**
     * Holds pattern indices while a candidate is read and letters after conversion; it is emptied
     * each time a start character is accepted.
     */
    public final StringBuilder decodeRowResult = new StringBuilder(20);

    /**
     * Linear scan; a null array counts as containing nothing.
     */
    public static boolean arrayContains(char[] array, char key) {
        if (array != null) {
            for (char c : array) {
                if (c == key) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Classifies the seven runs from patternOffset as narrow or wide and returns the matching
     * index in CODABAR_CHARACTER_ENCODINGS, or -1. It needs patternOffset + 7 < counterLength, so
     * the gap run after the character must also exist.
     */
    public final int findPatternIndex(int patternOffset) {
        if (patternOffset + 7 >= this.counterLength) {
            return -1;
        }
        int[] counters = this.counters;
        int maxCount = 0;
        int minCount = Integer.MAX_VALUE;
        int j = patternOffset;
        while (j < patternOffset + 7) {
            int currentCounter = counters[j];
            if (currentCounter < minCount) {
                minCount = currentCounter;
            }
            if (currentCounter > maxCount) {
                maxCount = currentCounter;
            }
            j += 2;
        }
        // Bars and spaces get separate thresholds, each the midpoint of that group's min and max;
        // with bars of 2, 2, 2 and 6 the threshold is 4 and only the 6 is wide.
        int thresholdInit = (minCount + maxCount) / 2;
        int minCount2 = Integer.MAX_VALUE;
        int maxCount2 = 0;
        for (int k = patternOffset + 1; k < patternOffset + 7; k += 2) {
            int currentCounter2 = this.counters[k];
            if (currentCounter2 < minCount2) {
                minCount2 = currentCounter2;
            }
            if (currentCounter2 > maxCount2) {
                maxCount2 = currentCounter2;
            }
        }
        int thresholdEnd = (minCount2 + maxCount2) / 2;
        // The mask is shifted before it is used, so element 0 sets bit 64 and element 6 sets bit
        // 1.
        int bitMask = 128;
        int pattern = 0;
        for (int i = 0; i < 7; i++) {
            int threshold = (i & 1) == 0 ? thresholdInit : thresholdEnd;
            bitMask >>= 1;
            // When every run in a group has the same length, none exceeds the threshold and that
            // whole group reads as narrow.
            if (this.counters[patternOffset + i] > threshold) {
                pattern |= bitMask;
            }
        }
        int index = 0;
        while (true) {
            int[] encodings = CODABAR_CHARACTER_ENCODINGS;
            if (index >= encodings.length) {
                return -1;
            }
            if (encodings[index] == pattern) {
                return index;
            }
            index++;
        }
    }

    @Override
    public final BarcodeResult decodeRow(int rowNumber, BitVector row, Map map) throws NotFoundException {
        // The previous row's state is cleared first, because counters and counterLength are
        // fields.
        Arrays.fill(this.counters, 0);
        this.counterLength = 0;
        // Leading black pixels are skipped, so counters[0] is the first white run and every
        // position later derived from counters is measured from that pixel, not from column 0. An
        // all-black row fails at once.
        int nextSet = row.nextClearBit(0);
        int end = row.size;
        if (nextSet >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        boolean isWhite = true;
        int count = 0;
        while (nextSet < end) {
            // getBit is true for black, so a pixel of the current colour extends the run, and a
            // change stores the run and starts the next one at 1.
            if (row.getBit(nextSet) != isWhite) {
                count++;
            } else {
                int[] counterArray = this.counters;
                int length = this.counterLength;
                counterArray[length] = count;
                this.counterLength = length + 1;
                if (length + 1 >= counterArray.length) {
                    // Grows to twice the entries used, for example from 80 to 160 once the 80th
                    // run is stored; + binds tighter than <<, so this is (length + 1) << 1.
                    this.counters = Arrays.copyOf(counterArray, length + 1 << 1);
                }
                isWhite = !isWhite;
                count = 1;
            }
            nextSet++;
        }
        // The run still open at the row's end is stored the same way.
        int[] counterArray = this.counters;
        int length = this.counterLength;
        counterArray[length] = count;
        this.counterLength = length + 1;
        if (length + 1 >= counterArray.length) {
            this.counters = Arrays.copyOf(counterArray, length + 1 << 1);
        }
        // Candidates start at 1 and step by 2, so each one starts on a bar.
        int startOffset = 1;
        while (startOffset < this.counterLength) {
            int patternIndex = findPatternIndex(startOffset);
            if (patternIndex == -1) {
                startOffset += 2;
            } else if (arrayContains(STARTEND_ENCODING, CODABAR_ALPHABET[patternIndex])) {
                int[] theCounters = this.counters;
                int elementsRead = 0;
                for (int i = startOffset; i < startOffset + 7; i++) {
                    elementsRead += theCounters[i];
                }
                // A start character is accepted only if the white run before it is at least half
                // the total of its seven runs, for example 10 for a width of 20. At offset 1 the
                // leading white run is accepted whatever its size.
                if (startOffset == 1 || theCounters[startOffset - 1] >= elementsRead / 2) {
                    StringBuilder result = this.decodeRowResult;
                    result.setLength(0);
                    int pStart = startOffset;
                    while (true) {
                        int pattern = findPatternIndex(pStart);
                        if (pattern == -1) {
                            throw NotFoundException.getNotFoundInstance();
                        }
                        // Stores the pattern index, not the letter; letters are substituted only
                        // after the width checks.
                        result.append((char) pattern);
                        // The next character starts 8 runs on: seven for this character and one
                        // inter-character gap.
                        int patternSize = pStart + 8;
                        // Reading continues while only the start character is stored or the last
                        // character read is not A to D, and while runs remain. A second A to D
                        // character, or running out of runs, ends the loop.
                        if ((result.length() <= 1 || !arrayContains(STARTEND_ENCODING, CODABAR_ALPHABET[pattern])) && patternSize < this.counterLength) {
                            pStart = patternSize;
                        } else {
                            // This read is in range because findPatternIndex succeeded at pStart,
                            // which requires pStart + 7 < counterLength.
                            int whiteSpaceAfterEnd = theCounters[pStart + 7];
                            int lastPatternSize = 0;
                            // Sums the runs pStart to pStart + 6, the width of the last character
                            // read.
                            for (int i = -8; i < -1; i++) {
                                lastPatternSize += theCounters[patternSize + i];
                            }
                            // The end is accepted when no runs follow the gap, or when the white
                            // after the last character is at least half that character's width.
                            if (patternSize >= this.counterLength || whiteSpaceAfterEnd >= lastPatternSize / 2) {
                                // Slots are 0 narrow bar, 1 narrow space, 2 wide bar and 3 wide
                                // space; the totals and counts per slot feed the width bounds.
                                int[] counterTotal = {0, 0, 0, 0};
                                int[] charCounter = {0, 0, 0, 0};
                                int len = result.length();
                                int counterStartPos = startOffset;
                                for (int i = 0; i < len; i++) {
                                    int code = CODABAR_CHARACTER_ENCODINGS[result.charAt(i)];
                                    // Walking k down from 6 pairs the low bit of code with the
                                    // last element, since bit 1 belongs to element 6.
                                    for (int k = 6; k >= 0; k--) {
                                        // Slot: bar or space, narrow or wide
                                        int slot = (k & 1) + ((code & 1) << 1);
                                        counterTotal[slot] = counterTotal[slot] + theCounters[counterStartPos + k];
                                        charCounter[slot] = charCounter[slot] + 1;
                                        code >>= 1;
                                    }
                                    // Skips the inter-character gap, which is never width-checked.
                                    counterStartPos += 8;
                                }
                                float[] minCounter = new float[4];
                                float[] maxCounter = new float[4];
                                // Narrow slots have no lower bound. The border between narrow and
                                // wide is the midpoint of the two averages, and the wide maximum
                                // is twice the wide total plus 1.5, divided by the wide count.
                                // With narrow bars averaging 2 and wide bars totalling 60 over 10
                                // runs, narrow bars must be at most 4 and wide bars between 4 and
                                // 12.15.
                                for (int i = 0; i < 2; i++) {
                                    minCounter[i] = 0.0f;
                                    int wide = i + 2;
                                    float avg = ((float) counterTotal[i]) / ((float) charCounter[i]);
                                    float wideTotal = counterTotal[wide];
                                    float wideCount = charCounter[wide];
                                    maxCounter[i] = minCounter[wide] = (wideTotal / wideCount + avg) / 2.0f;
                                    maxCounter[wide] = (wideTotal * 2.0f + 1.5f) / wideCount;
                                }
                                int counterPos = startOffset;
                                for (int i = 0; i < len; i++) {
                                    int pCode = CODABAR_CHARACTER_ENCODINGS[result.charAt(i)];
                                    for (int k = 6; k >= 0; k--) {
                                        int slot = (k & 1) + ((pCode & 1) << 1);
                                        float counter = theCounters[counterPos + k];
                                        // Any run outside its slot's bounds rejects the whole row
                                        // instead of trying another start.
                                        if (counter < minCounter[slot] || counter > maxCounter[slot]) {
                                            throw NotFoundException.getNotFoundInstance();
                                        }
                                        pCode >>= 1;
                                    }
                                    counterPos += 8;
                                }
                                for (int i = 0; i < result.length(); i++) {
                                    result.setCharAt(i, CODABAR_ALPHABET[result.charAt(i)]);
                                }
                                // First and last must both be A to D; the last can fail when the
                                // loop stopped because the runs ran out.
                                if (!arrayContains(STARTEND_ENCODING, result.charAt(0))) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                if (!arrayContains(STARTEND_ENCODING, result.charAt(result.length() - 1))) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                // Needs at least four characters, so at least two between the
                                // start and end characters.
                                if (result.length() <= 3) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                // Only the presence of the RETURN_CODABAR_START_END key matters,
                                // not its value.
                                if (map == null || !map.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
                                    result.deleteCharAt(result.length() - 1);
                                    result.deleteCharAt(0);
                                }
                                // left is the pixel count up to the start character and right runs
                                // through the last character's final bar, both counted from the
                                // first white pixel.
                                int runningCount = 0;
                                for (int i = 0; i < startOffset; i++) {
                                    runningCount += theCounters[i];
                                }
                                float left = runningCount;
                                for (int i = startOffset; i < pStart + 7; i++) {
                                    runningCount += theCounters[i];
                                }
                                float right = runningCount;
                                // Both points use the row number as y, so together they mark a
                                // horizontal segment.
                                float top = rowNumber;
                                return new BarcodeResult(result.toString(), null, new ResultPoint[]{new ResultPoint(left, top), new ResultPoint(right, top)}, BarcodeFormat.CODABAR);
                            }
                            // The final character lacks enough trailing white, so the row fails
                            // without trying a later start.
                            throw NotFoundException.getNotFoundInstance();
                        }
                    }
                } else {
                    startOffset += 2;
                }
            } else {
                startOffset += 2;
            }
        }
        // No start character with enough white space before it was found in this row.
        throw NotFoundException.getNotFoundInstance();
    }
}
