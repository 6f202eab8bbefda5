package unnamed;

import org.java_websocket.exceptions.InvalidFrameException;
import org.java_websocket.extensions.IExtension;

public final class DefaultFrameExtension implements IExtension {
    @Override // org.java_websocket.extensions.IExtension
    public final DefaultFrameExtension a() {
        return new DefaultFrameExtension();
    }

    @Override // org.java_websocket.extensions.IExtension
    public final void b(WebSocketFrame frame) throws InvalidFrameException {
        // A frame is accepted only when all three reserved bits are clear. Any set bit raises
        // InvalidFrameException showing each bit's value.
        if (frame.rsv1 || frame.rsv2 || frame.rsv3) {
            throw new InvalidFrameException("bad rsv RSV1: " + frame.rsv1 + " RSV2: " + frame.rsv2 + " RSV3: " + frame.rsv3);
        }
    }

    /**
     * All instances are equal to each other, which matches the class-based hashCode and a()
     * returning a new instance.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && DefaultFrameExtension.class == obj.getClass());
    }

    public final int hashCode() {
        return DefaultFrameExtension.class.hashCode();
    }

    public final String toString() {
        return DefaultFrameExtension.class.getSimpleName();
    }
}
