package unnamed;

import java.io.OutputStream;

/**
 * An output stream that discards everything written to it.
 */
public final class ByteStreamsInit extends OutputStream {
    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b) {
        b.getClass();
    }

    @Override
    public void write(byte[] b, int off, int len) {
        b.getClass();
        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
