package unnamed;

/** Receives the data that a Bluetooth session reads from its socket. */
public interface EventCallback {
    void onData(String sessionId, byte[] data, int length);
}
