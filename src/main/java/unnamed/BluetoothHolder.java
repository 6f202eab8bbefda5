package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.teltario.glidex.common.PacketInfo;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Bluetooth channel to the peer: an RFCOMM server under the app's service UUID that accepts the
 * peer, the open connections by device address, and the devices found by discovery. Packets
 * marked for Bluetooth are written to every connection with the transfer header.
 */
public final class BluetoothHolder {
    public static final String TAG = "BluetoothHolder";
    public static volatile BluetoothHolder instance;

    public final Context context;
    public final BluetoothAdapter adapter;
    public final BluetoothAdapter bluetoothAdapter;
    public volatile BluetoothServerSocket serverSocket;
    public volatile Thread acceptThread;
    public Timer scanTimer;
    public Timer discoveryTimer;
    /** The device being connected to; a found device with its address gets the connection. */
    public BluetoothTarget deviceInfo;
    /** What to connect to once discovery finds it. */
    public Object pendingRequest;
    /** Hears Bluetooth events (set by PacketRouter). */
    public Object callback;
    public final ConcurrentHashMap<String, BluetoothDevice> devices = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, BluetoothSocket> connections = new ConcurrentHashMap<>();

    public BluetoothHolder(Context context) {
        this.context = context;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager != null ? manager.getAdapter() : null;
        this.bluetoothAdapter = adapter;
    }

    public static BluetoothHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (BluetoothHolder.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new BluetoothHolder(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public static BluetoothHolder forContext(Context context) {
        return getInstance(context);
    }

    /** The adapter came (back) on: listen for the peer again. */
    public synchronized void handleBluetoothOff() {
        if (adapter == null || !adapter.isEnabled() || serverSocket != null) {
            return;
        }
        try {
            final BluetoothServerSocket server = adapter.listenUsingInsecureRfcommWithServiceRecord(TAG, AppUuids.serviceUuid);
            serverSocket = server;
            Thread thread = new Thread(() -> {
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        BluetoothSocket socket = server.accept();
                        connections.put(socket.getRemoteDevice().getAddress(), socket);
                    } catch (Exception e) {
                        Logger2.logWarning(TAG, "accept ended: " + e.getMessage());
                        return;
                    }
                }
            }, TAG + "-accept");
            acceptThread = thread;
            thread.start();
        } catch (SecurityException | java.io.IOException e) {
            Logger2.logException(TAG, "listen failed", e);
        }
    }

    /** The user answered the enable-Bluetooth dialog. */
    public void handleDialogAction() {
        handleBluetoothOff();
    }

    /** Writes a packet to every open Bluetooth connection. */
    public void sendPacket(PacketInfo packetInfo) {
        byte[] data = packetInfo.data;
        byte[] header = new byte[32];
        ByteBuffer buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(0, -492008153);
        header[10] = packetInfo.funType;
        header[11] = packetInfo.funSubType;
        buffer.putInt(12, data != null ? data.length : 0);
        header[16] = (byte) (packetInfo.isNeedAck ? 1 : 0);
        header[17] = (byte) (packetInfo.isAck ? 1 : 0);
        buffer.putShort(18, packetInfo.sequenceNumber);
        for (Map.Entry<String, BluetoothSocket> entry : connections.entrySet()) {
            try {
                OutputStream out = entry.getValue().getOutputStream();
                synchronized (entry.getValue()) {
                    out.write(header);
                    if (data != null) {
                        out.write(data);
                    }
                    out.flush();
                }
            } catch (Exception e) {
                Logger2.logException(TAG, "send to " + entry.getKey() + " failed", e);
                connections.remove(entry.getKey());
            }
        }
    }

    /** Stops listening and closes every connection and timer. */
    public synchronized void release() {
        Thread thread = acceptThread;
        if (thread != null) {
            thread.interrupt();
            acceptThread = null;
        }
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (Exception e) {
            Logger2.logDebug(TAG, "close server: " + e.getMessage());
        }
        serverSocket = null;
        for (BluetoothSocket socket : connections.values()) {
            try {
                socket.close();
            } catch (Exception e) {
                Logger2.logDebug(TAG, "close: " + e.getMessage());
            }
        }
        connections.clear();
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        if (discoveryTimer != null) {
            discoveryTimer.cancel();
            discoveryTimer = null;
        }
    }
}
