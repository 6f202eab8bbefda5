package unnamed;

/**
 * Raw image bytes of one camera frame with their width and height.
 */
public final class ByteBufferWrapper {
    public final byte[] data;
    public final int width;
    public final int height;

    public ByteBufferWrapper(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
