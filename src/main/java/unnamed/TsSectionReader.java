package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * Reassembles sections that may span several transport packets. Each complete section is handed to
 * payloadReader with the buffer limited to its body.
 */
public final class TsSectionReader implements TsPayloadReader {
    public boolean syntaxIndicator;
    public final SectionPayloadReader payloadReader;
    public int sectionLength;
    public final ParsableByteArray sectionBuffer;
    public boolean waitingForStart;
    public int bytesRead;

    public TsSectionReader(SectionPayloadReader sectionPayloadReader) {
        this.payloadReader = sectionPayloadReader;
        sectionBuffer = new ParsableByteArray(32);
    }

    @Override
    public final void consume(ParsableByteArray parsableByteArray, int flags) {
        boolean bit;
        int position;
        int limit;

        if ((flags & 1) != 0) {
            bit = true;
        } else {
            bit = false;
        }
        // On a payload unit start the first byte is the pointer to the next section
        if (bit) {
            // The pointer byte counts from just after itself. For example, if the pointer sits at
            // offset 4 and holds 3, the next section starts at 5 + 3 = 8.
            position = parsableByteArray.readUnsignedByte() + parsableByteArray.getPosition();
        } else {
            position = -1;
        }

        // After init, seek or a bad section, input is dropped until a packet that starts a payload
        // unit.
        if (this.waitingForStart) {
            if (!bit) {
                return;
            }
            this.waitingForStart = false;
            parsableByteArray.setPosition(position);
            this.bytesRead = 0;
        }

        while (parsableByteArray.bytesLeft() > 0) {
            int readCount = this.bytesRead;
            ParsableByteArray buffer = this.sectionBuffer;
            if (readCount < 3) {
                if (readCount == 0) {
                    int firstByte = parsableByteArray.readUnsignedByte();
                    // This only peeks at the byte. The position is rewound so the byte is still
                    // copied into the header below.
                    parsableByteArray.setPosition(parsableByteArray.getPosition() - 1);
                    // 0xFF marks stuffing up to the end of the packet
                    if (firstByte == 255) {
                        this.waitingForStart = true;
                        return;
                    }
                }
                // The 3-byte header may straddle packets, so bytesRead keeps the partial count
                // across calls.
                int min = Math.min(parsableByteArray.bytesLeft(), 3 - this.bytesRead);
                parsableByteArray.readBytes(buffer.getData(), this.bytesRead, min);
                this.bytesRead += min;
                if (this.bytesRead == 3) {
                    buffer.setPosition(0);
                    buffer.setLimit(3);
                    buffer.skipBytes(1);
                    int headerByte1 = buffer.readUnsignedByte();
                    int headerByte2 = buffer.readUnsignedByte();
                    if ((headerByte1 & 128) != 0) {
                        bit = true;
                    } else {
                        bit = false;
                    }
                    this.syntaxIndicator = bit;
                    // The length field is 12 bits, plus the 3 header bytes it doesn't count. For
                    // example, 0xB0 0x0D gives 13 + 3 = 16.
                    this.sectionLength = ((headerByte1 & 15) << 8) | headerByte2;
                    this.sectionLength += 3;
                    int requiredLength = this.sectionLength;
                    byte[] bufferData = buffer.getData();
                    int length = bufferData.length;
                    if (length < requiredLength) {
                        // The buffer grows to at least the section size, doubling when that is
                        // larger. It is capped at 4098, which is 4095 + 3, the largest possible
                        // section.
                        int max = Math.max(requiredLength, length * 2);
                        int newCapacity = 4098;
                        if (max <= 4098) {
                            newCapacity = max;
                        }
                        buffer.ensureCapacity(newCapacity);
                    }
                }
            } else {
                int remaining = Math.min(parsableByteArray.bytesLeft(), this.sectionLength - this.bytesRead);
                parsableByteArray.readBytes(buffer.getData(), this.bytesRead, remaining);
                this.bytesRead += remaining;
                if (this.bytesRead != this.sectionLength) {
                    continue;
                } else {
                    if (this.syntaxIndicator) {
                        int fullLength = this.sectionLength;
                        byte[] sectionData = buffer.getData();
                        // A non-zero CRC over the whole section means it is corrupt
                        if (Util.crc32(sectionData, 0, fullLength, -1) != 0) {
                            this.waitingForStart = true;
                            return;
                        }
                        // With the syntax indicator set, the trailing 4 CRC bytes are left out of
                        // what the reader sees.
                        limit = this.sectionLength - 4;
                    } else {
                        limit = this.sectionLength;
                    }
                    buffer.setLimit(limit);
                    buffer.setPosition(0);
                    this.payloadReader.consume(buffer);
                    // This resets for the next section, which may start in the same packet.
                    this.bytesRead = 0;
                }
            }
        }
    }

    @Override
    public final void init(TimestampAdjuster ptsClock, ExtractorOutput extractorOutput, TrackIdGenerator idAllocator) {
        this.payloadReader.init(ptsClock, extractorOutput, idAllocator);
        // After init, data is ignored until the next payload unit start.
        this.waitingForStart = true;
    }

    @Override
    public final void seek() {
        this.waitingForStart = true;
    }
}
