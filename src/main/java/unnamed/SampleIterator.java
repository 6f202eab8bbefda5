/*
 * Steps through samples by pairing two tables read from byte 12 on. chunkTable yields one offset
 * per step, 4 or 8 bytes wide. sizeTable holds 12-byte entries whose first value marks, 1-based,
 * the step where that entry's second value becomes chunkIndex. Call advance until it returns
 * false, reading sampleOffset and chunkIndex after each true.
 */
package unnamed;

import androidx.media3.common.ParserException;

public final class SampleIterator {
    public final ParsableByteArray chunkTable;
    public int chunkIndex;
    public final int sampleCount;
    public int nextChunkStart;
    public int sampleIndex;
    public long sampleOffset;
    public final boolean useLongOffsets;
    public final ParsableByteArray sizeTable;
    public int remainingChunks;

    public SampleIterator(final ParsableByteArray sizeTable, final ParsableByteArray chunkTable, final boolean useLongOffsets) throws ParserException {
        this.sizeTable = sizeTable;
        this.chunkTable = chunkTable;
        this.useLongOffsets = useLongOffsets;
        // The constructor also consumes the first sizeTable entry's start value, which must be 1;
        // nextChunkStart stays 0, so the first advance loads that entry.
        chunkTable.setPosition(12);
        this.sampleCount = chunkTable.readUnsignedIntToInt();
        sizeTable.setPosition(12);
        this.remainingChunks = sizeTable.readUnsignedIntToInt();
        JsonUtils.requireTrue("first_chunk must be 1", sizeTable.readInt() == 1);
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        ++this.sampleIndex;
        final int sampleIndex = this.sampleIndex;
        final int sampleCount = this.sampleCount;
        if (sampleIndex == sampleCount) {
            return false;
        }
        long long1;
        if (this.useLongOffsets) {
            long1 = this.chunkTable.readUnsignedLongToLong();
        }
        else {
            long1 = this.chunkTable.readUnsignedInt();
        }
        this.sampleOffset = long1;
        if (this.sampleIndex != this.nextChunkStart) {
            final boolean b2 = true;
            return b2;
        }
        this.chunkIndex = this.sizeTable.readUnsignedIntToInt();
        this.sizeTable.skipBytes(4);
        // Entries starting at 1 and 4 give nextChunkStart 3, so steps 0 to 2 share the first
        // chunkIndex; with no entries left, -1 never matches again.
        if (--this.remainingChunks > 0) {
            this.nextChunkStart = this.sizeTable.readUnsignedIntToInt() - 1;
        }
        else {
            this.nextChunkStart = -1;
        }
        return true;
    }
}
