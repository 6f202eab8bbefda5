/*
 * Supplies the default channel buffer size from a system property, passing a default of 64 and
 * bounds of 1 and 2147483646.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER_SIZE = (int) Preconditions.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
}
