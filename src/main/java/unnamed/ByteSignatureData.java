package unnamed;

import java.util.Arrays;

/** A certificate whose encoded bytes are already at hand, such as a package's signature. */
public final class ByteSignatureData extends SignatureData {
    private final byte[] bytes;

    public ByteSignatureData(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return this.bytes;
    }
}
