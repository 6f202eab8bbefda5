package unnamed;

import java.util.Arrays;

/**
 * Collects the NAL units of one type out of a stream that arrives in pieces. The collected unit is
 * kept behind a three-byte start code (0, 0, 1), so data holds a complete start-code-prefixed unit.
 */
public final class NalUnitBuffer2 {
    /** The NAL unit type collected. */
    public final int targetType;
    /** Whether a unit of targetType is being collected. */
    public boolean isFilling;
    /** Whether a complete unit is held. */
    public boolean isComplete;
    /** The start code followed by the unit; only the first length bytes are valid. */
    public byte[] data;
    /** Number of valid bytes in data, start code included. */
    public int length;

    public NalUnitBuffer2(int targetType) {
        this.targetType = targetType;
        // Room for the start code and a unit of 128 bytes; it grows as needed.
        this.data = new byte[3 + 128];
        this.data[2] = 1;
    }

    /** Forgets any unit being collected or held. */
    public void reset() {
        isFilling = false;
        isComplete = false;
    }

    /** Called at the start of each unit: collecting starts if its type is targetType. */
    public void startNalUnit(int type) {
        Assertions.checkState(!isFilling);
        isFilling = type == targetType;
        if (isFilling) {
            // The start code is already in place; the unit is written after it.
            length = 3;
            isComplete = false;
        }
    }

    /** Appends bytes [offset, limit) of data while a unit is being collected. */
    public void append(int offset, byte[] data, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        if (this.data.length < length + readLength) {
            this.data = Arrays.copyOf(this.data, (length + readLength) * 2);
        }
        System.arraycopy(data, offset, this.data, length, readLength);
        length += readLength;
    }

    /**
     * Called at the end of each unit. Drops the last discardPadding bytes, which belong to the next
     * start code, and returns whether a unit of targetType was completed.
     */
    public boolean endNalUnit(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        length -= discardPadding;
        isFilling = false;
        isComplete = true;
        return true;
    }
}
