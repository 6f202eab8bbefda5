package unnamed;

import java.util.Arrays;

/**
 * One signing certificate as the signature check compares it: equal to another when both hold the
 * same certificate bytes. The hash code covers the first 25 bytes only, as Play services' does.
 */
public abstract class SignatureData {
    private final int hash;

    protected SignatureData(byte[] prefix) {
        if (prefix.length != 25) {
            throw new IllegalArgumentException();
        }
        this.hash = Arrays.hashCode(prefix);
    }

    /** The whole encoded certificate. */
    public abstract byte[] getBytes();

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SignatureData)) {
            return false;
        }
        SignatureData data = (SignatureData) other;
        return data.hash == this.hash && Arrays.equals(getBytes(), data.getBytes());
    }
}
