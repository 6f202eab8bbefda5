package unnamed;

/**
 * Shared holder. As a seek map's source it gives the byte offset added to every seek position.
 */
public final class ConnectionList {
    public long offset;
}
