package unnamed;

/**
 * Plain mutable holder. Nothing here keeps offset, length and limit within data.
 */
public final class ByteChunk {
    public int offset;
    public int length;
    public int limit;
    public byte[] data;
}
