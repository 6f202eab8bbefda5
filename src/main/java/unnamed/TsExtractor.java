/*
 * Holds timestamp-reading state for a stream and offers static helpers for big-endian and
 * marker-checked timestamp fields. The long fields start at -9223372036854775807L, which means not
 * yet known; readTimestamp returns the same value when it can't read a timestamp. readFrom resets
 * the scratch buffer to empty, marks that data was seen and rewinds the input's peek position.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

public final class TsExtractor {
    public boolean finished;
    public boolean seekPending;
    public boolean seenData;
    public final int type;
    public final ParsableByteArray scratchBuffer;
    public final PtsClock timestampBuffer;
    public long durationUs = -9223372036854775807L;
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;

    public TsExtractor(int i) {
        this.type = i;
        if (i != 1) {
            this.timestampBuffer = new PtsClock(0L);
            this.firstTimestamp = -9223372036854775807L;
            this.lastTimestamp = -9223372036854775807L;
            this.durationUs = -9223372036854775807L;
            this.scratchBuffer = new ParsableByteArray();
            return;
        }
        this.timestampBuffer = new PtsClock(0L);
        this.firstTimestamp = -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.scratchBuffer = new ParsableByteArray();
    }

    /**
     * This reads four bytes starting at i as a big-endian int, so {0, 0, 1, 2} at offset 0 gives
     * 258. The caller must make sure i + 3 is within the array.
     */
    public static int readBigEndianInt(int i, byte[] bArr) {
        int i2 = bArr[i + 1] & 255;
        return ((bArr[i + 3] & 255) << 0) | ((bArr[i] & 255) << 24) | (i2 << 16) | ((bArr[i + 2] & 255) << 8);
    }

    /**
     * This only peeks: nine bytes are copied out and the position is put back. Fewer than nine
     * bytes left returns the unknown value.
     */
    public static long readTimestamp(ParsableByteArray parsableByteArray) {
        int i = parsableByteArray.position;
        if (parsableByteArray.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[9];
        parsableByteArray.readBytes(bArr, 0, 9);
        parsableByteArray.setPosition(i);
        // Every listed marker bit must match or the unknown value is returned. The result joins 3,
        // 2, 8, 5, 2, 8 and 5 bits from bytes 0 through 4 into a 33-bit value.
        if ((bArr[0] & 196) == 68 && (bArr[2] & 4) == 4 && (bArr[4] & 4) == 4 && (bArr[5] & 1) == 1 && (bArr[8] & 3) == 3) {
            return (((bArr[0] & 0x38L) >> 3) << 30) | ((bArr[0] & 3L) << 28) | ((bArr[1] & 255L) << 20) | (((bArr[2] & 248L) >> 3) << 15) | ((bArr[2] & 3L) << 13) | ((bArr[3] & 255L) << 5) | ((bArr[4] & 248L) >> 3);
        }
        return -9223372036854775807L;
    }

    public final void readFrom(ExtractorInput extractorInput) {
        byte[] bArr;
        switch (this.type) {
            case 0:
                bArr = Util2.EMPTY_BYTE_ARRAY;
                ParsableByteArray parsableByteArray = this.scratchBuffer;
                parsableByteArray.getClass();
                parsableByteArray.reset(bArr.length, bArr);
                this.seenData = true;
                extractorInput.resetPeekPosition();
                return;
            default:
                bArr = Util2.EMPTY_BYTE_ARRAY;
                ParsableByteArray parsableByteArray2 = this.scratchBuffer;
                parsableByteArray2.getClass();
                parsableByteArray2.reset(bArr.length, bArr);
                this.seenData = true;
                extractorInput.resetPeekPosition();
                return;
        }
    }
}
