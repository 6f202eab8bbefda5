package unnamed;

/**
 * Layout of fixed-size chunks in a stream: bytes per chunk and frames per second.
 */
public final class ChunkFormat {
    public int chunkSize;
    public int frameRate;
}
