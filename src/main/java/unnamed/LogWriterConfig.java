package unnamed;

/**
 * Configuration of a FileLogWriter.
 */
public final class LogWriterConfig {
    public int bufferSize;
}
