/*
 * WebSocket frame extension that negotiates nothing and leaves frame payloads untouched. Its one
 * real check rejects a frame with any reserved bit set. Every instance equals every other, so the
 * copies made by copyInstance are interchangeable.
 */
package unnamed;

import org.java_websocket.exceptions.InvalidFrameException;
import org.java_websocket.extensions.IExtension;
import org.java_websocket.framing.Framedata;

public final class DefaultFrameExtension implements IExtension {
    @Override // org.java_websocket.extensions.IExtension
    public final DefaultFrameExtension copyInstance() {
        return new DefaultFrameExtension();
    }

    @Override // org.java_websocket.extensions.IExtension
    public final void isFrameValid(Framedata frame) throws InvalidFrameException {
        // With no extension offered, RSV1 to RSV3 must all be clear. A frame with any one of them
        // set throws InvalidFrameException, and the message names all three bits; for example,
        // RSV1 set alone gives "bad rsv RSV1: true RSV2: false RSV3: false".
        if (frame.isRSV1() || frame.isRSV2() || frame.isRSV3()) {
            throw new InvalidFrameException("bad rsv RSV1: " + frame.isRSV1() + " RSV2: " + frame.isRSV2() + " RSV3: " + frame.isRSV3());
        }
    }

    // The remaining members of IExtension, as the library's DefaultExtension has them: frames pass
    // unchanged, every offered extension is accepted and none is offered.
    @Override
    public final void decodeFrame(Framedata frame) {
    }

    @Override
    public final void encodeFrame(Framedata frame) {
    }

    @Override
    public final boolean acceptProvidedExtensionAsServer(String extension) {
        return true;
    }

    @Override
    public final boolean acceptProvidedExtensionAsClient(String extension) {
        return true;
    }

    @Override
    public final String getProvidedExtensionAsClient() {
        return "";
    }

    @Override
    public final String getProvidedExtensionAsServer() {
        return "";
    }

    @Override
    public final void reset() {
    }

    public final boolean equals(Object obj) {
        // Equality is by exact class only, and hashCode returns the class hash to match, so any
        // two instances compare equal and hash alike.
        return this == obj || (obj != null && DefaultFrameExtension.class == obj.getClass());
    }

    public final int hashCode() {
        return DefaultFrameExtension.class.hashCode();
    }

    public final String toString() {
        return DefaultFrameExtension.class.getSimpleName();
    }
}
