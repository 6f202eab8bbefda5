package unnamed;

/**
 * Lines waiting to be written to the log file.
 */
public final class LogBuffer {
    public final StringBuilder lines = new StringBuilder();
}
