package unnamed;

/**
 * Plain mutable holder. Nothing here keeps offset, length and limit within data.
 */
public final class ByteChunk {
    /** In a drag-and-drop file list: the file size, or Integer.MAX_VALUE with the rest in length. */
    public int type;
    public int offset;
    public int length;
    public int limit;
    public byte[] data;
}
