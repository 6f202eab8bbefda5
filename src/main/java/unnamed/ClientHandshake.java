package unnamed;

import org.java_websocket.handshake.ClientHandshakeBuilder;
import org.java_websocket.handshake.HandshakedataImpl1;

public final class ClientHandshake extends HandshakedataImpl1 implements ClientHandshakeBuilder {
    /**
     * Starts as the wildcard "*" until a caller assigns another origin.
     */
    public String origin = "*";

    public ClientHandshake() {
        super();
    }

    // The request path of the handshake, as the library's HandshakeImpl1Client keeps it.
    @Override
    public final void setResourceDescriptor(String resourceDescriptor) {
        this.origin = resourceDescriptor;
    }

    @Override
    public final String getResourceDescriptor() {
        return this.origin;
    }
}
