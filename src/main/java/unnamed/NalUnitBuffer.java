/*
 * Collects bytes into a growable array, but only while isWriting is set. appendBytes copies source
 * from offset up to limit (exclusive) to writePosition and advances it.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] START_CODE = new byte[]{0, 0, 1};
    public byte[] data;
    public boolean isWriting;
    public int prefixLength;
    public int writePosition;
    public int startOffset;

    public final void appendBytes(int offset, byte[] source, int limit) {
        if (!this.isWriting) {
            return;
        }

        int count = limit - offset;
        byte[] buffer = this.data;
        int required = this.writePosition + count;
        if (buffer.length < required) {
            // Growth doubles the needed size to avoid frequent copies, e.g. length 10,
            // writePosition 8, count 5: required 13, array grows to 26.
            this.data = Arrays.copyOf(buffer, required * 2);
        }

        System.arraycopy(source, offset, this.data, this.writePosition, count);
        this.writePosition += count;
    }
}
