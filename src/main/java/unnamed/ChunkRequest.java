package unnamed;

/**
 * The peer's request for one piece of a dropped file: the file's name bytes, the offset and the
 * length of the piece.
 */
public final class ChunkRequest {
    public Object name;
    public long offset;
    public long length;
}
