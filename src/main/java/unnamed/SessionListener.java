package unnamed;

/** Hears when a Bluetooth session opens and closes. */
public interface SessionListener {
    void onSessionOpened(String sessionId);

    void onSessionClosed(String sessionId);
}
