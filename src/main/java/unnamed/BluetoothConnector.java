package unnamed;

import android.bluetooth.BluetoothAdapter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Opens RFCOMM sessions to paired devices (TaskRunner kind 6) and keeps them by session id.
 */
public class BluetoothConnector {
    public final BluetoothAdapter adapter;
    public final SessionListener listener;
    public final EventCallback callback;
    public Object dataHandler;
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();

    public BluetoothConnector(BluetoothAdapter adapter, SessionListener listener, EventCallback callback) {
        this.adapter = adapter;
        this.listener = listener;
        this.callback = callback;
    }
}
