package unnamed;

import java.util.function.Consumer;

/**
 * Rejects null elements as a stream passes them: accept throws NullPointerException for null.
 */
public final class PeekConsumer implements Consumer {
    @Override
    public void accept(Object element) {
        com.google.common.base.Preconditions.checkNotNull(element);
    }
}
