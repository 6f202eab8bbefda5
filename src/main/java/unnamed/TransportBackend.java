package unnamed;

import com.google.firebase.encoders.DataEncoder;

/**
 * Upload backend settings: the encoder that writes request bodies as JSON and the read timeout of
 * its HTTP connections.
 */
public final class TransportBackend {
    public DataEncoder encoder;
    public int readTimeoutMillis;
}
