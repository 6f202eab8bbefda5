package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * The slot states and the segment size of kotlinx.coroutines' buffered channels, taken from the
 * library so that a slot compares equal to the states the library writes. The library keeps most
 * of the states private, so they are read from its fields once, when this class loads.
 */
public final class ChannelConstants {
    private ChannelConstants() {
    }

    public static final int SEGMENT_SIZE = BufferedChannelKt.SEGMENT_SIZE;
    public static final Symbol BUFFERED = BufferedChannelKt.BUFFERED;
    public static final Symbol CHANNEL_CLOSED = BufferedChannelKt.getCHANNEL_CLOSED();
    public static final Symbol DONE_RCV = symbol("DONE_RCV");
    public static final Symbol INTERRUPTED_SEND = symbol("INTERRUPTED_SEND");
    public static final Symbol INTERRUPTED_RCV = symbol("INTERRUPTED_RCV");
    public static final Symbol RESUMING_BY_EB = symbol("RESUMING_BY_EB");
    public static final Symbol RESUMING_BY_RCV = symbol("RESUMING_BY_RCV");

    private static Symbol symbol(String name) {
        try {
            java.lang.reflect.Field field = BufferedChannelKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Symbol) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
