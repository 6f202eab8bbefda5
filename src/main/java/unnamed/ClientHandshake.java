package unnamed;

import org.java_websocket.handshake.ClientHandshakeBuilder;

public final class ClientHandshake extends HandshakeBase implements ClientHandshakeBuilder {
    /**
     * Starts as the wildcard "*" until a caller assigns another origin.
     */
    public String origin = "*";

    public ClientHandshake() {
        super(3);
    }
}
