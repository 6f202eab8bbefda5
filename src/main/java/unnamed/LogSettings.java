package unnamed;

/**
 * Settings of the SDK's file log: the size in chars of the buffer a flush writes at once.
 */
public final class LogSettings {
    public static int bufferSize = 8192;
}
