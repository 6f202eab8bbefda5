package unnamed;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;

/**
 * One open RFCOMM connection: a reader thread hands what arrives to callback until the socket
 * closes, then tells listener.
 */
public class BluetoothSession {
    public final BluetoothSocket socket;
    public final String sessionId;
    public final SessionListener listener;
    public final String label;
    public final EventCallback callback;
    public Object dataHandler;

    public BluetoothSession(BluetoothSocket socket, String sessionId, SessionListener listener, String label, EventCallback callback) {
        this.socket = socket;
        this.sessionId = sessionId;
        this.listener = listener;
        this.label = label;
        this.callback = callback;
        if (listener != null) {
            listener.onSessionOpened(sessionId);
        }
        Thread reader = new Thread(this::read, label);
        reader.setDaemon(true);
        reader.start();
    }

    private void read() {
        byte[] buffer = new byte[4096];
        try {
            InputStream in = socket.getInputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                if (callback != null && n > 0) {
                    callback.onData(sessionId, buffer, n);
                }
            }
        } catch (IOException e) {
            Logger2.logException(label, "read", e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            if (listener != null) {
                listener.onSessionClosed(sessionId);
            }
        }
    }
}
