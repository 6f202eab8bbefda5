package unnamed;

/**
 * Holds a stream whose buffered data flush() drains.
 */
public final class StreamHost {
    public Stream stream;

    public interface Stream {
        void drain();
    }
}
