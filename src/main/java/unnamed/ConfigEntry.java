package unnamed;

import java.util.Arrays;

/** One known signing certificate of the signature check, held as its encoded bytes. */
public final class ConfigEntry extends SignatureData {
    private final byte[] bytes;

    public ConfigEntry(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return this.bytes;
    }
}
