package unnamed;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.ChannelDataCallback;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.transfer.WebSocketChannelCallback;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One transfer channel to the peer (local TCP, USB TCP, Wi-Fi Direct ...). A TaskThread of type 0
 * reads its frames: a 32-byte header (magic word, reversed MAC, funType, funSubType, payload length,
 * need-ack flag, ack flag, sequence number), then the payload, and hands each packet to the
 * callback hub. sendPacket writes the same frame. Subclasses supply the byte transport.
 */
public abstract class SocketReader {
    public static final int HEADER_SIZE = 32;

    public String tag;
    public final String channelName;
    public final int type;
    public final String remoteId;
    public final String localId;
    public ChannelDataCallback callbackHub;
    public ChannelDataCallback listener;
    public WebSocketChannelCallback channelCallback;
    public TargetDeviceInfo transferInfo;
    public TargetDeviceInfo peer;
    public SocketReader connection;
    public ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
    public Closeable reader;
    public Closeable writer;
    public java.net.Socket socket;
    public volatile boolean connected = false;
    /** When the peer last answered a heartbeat. */
    public volatile long lastHeartbeat = 0L;
    /** Heartbeat answers counted per period, logged about once a minute by the read thread. */
    public final TimeTracker timeTracker = new TimeTracker();
    public byte[] macAddress = new byte[6];

    public SocketReader(String channelName, int type, String remoteId, String localId, ChannelDataCallback callbackHub, WebSocketChannelCallback channelCallback) {
        this.channelName = channelName;
        this.type = type;
        this.remoteId = remoteId;
        this.localId = localId;
        this.callbackHub = callbackHub;
        this.listener = callbackHub;
        this.channelCallback = channelCallback;
        this.connection = this;
        this.tag = "SocketReader-" + channelName + "-" + remoteId;
        this.peer = callbackHub != null && callbackHub.getTargetDevice() != null ? callbackHub.getTargetDevice() : new TargetDeviceInfo();
    }

    /** Waits for the peer when this side listens. */
    public abstract void acceptConnection() throws IOException;

    public abstract boolean isConnected();

    /** Reads up to length bytes into buffer at offset, as InputStream.read. */
    public abstract int readInto(int offset, byte[] buffer, int length);

    public abstract void flush();

    public abstract void sendBinary(byte[] data);

    /** Called by the read thread before its loop. */
    public void open() throws IOException {
        acceptConnection();
        connected = true;
    }

    /** A heartbeat answer arrived: the peer is alive. */
    public void reset() {
        lastHeartbeat = System.currentTimeMillis();
    }

    /** The channel failed or closed: it stops and the callback hub hears why. */
    public void reportError(ConnectionMessage message) {
        Logger2.logWarning(tag, "error " + (message != null ? message.message : null));
        connected = false;
        ChannelDataCallback hub = callbackHub;
        if (hub != null && message != null) {
            hub.onDataReceived(type, message);
        }
    }

    /** Builds the 32-byte header for a packet. */
    public byte[] buildHeader(PacketInfo packetInfo) {
        byte[] header = new byte[HEADER_SIZE];
        ByteBuffer buffer = ByteBuffer.wrap(header).order(byteOrder);
        buffer.putInt(0, NSDTransferTask.magicWord);
        for (int i = 0; i < 6; i++) {
            header[4 + i] = macAddress[5 - i];
        }
        header[10] = packetInfo.funType;
        header[11] = packetInfo.funSubType;
        buffer.putInt(12, packetInfo.data != null ? packetInfo.data.length : 0);
        header[16] = (byte) (packetInfo.isNeedAck ? 1 : 0);
        header[17] = (byte) (packetInfo.isAck ? 1 : 0);
        buffer.putShort(18, packetInfo.sequenceNumber);
        if (type != 4) {
            NSDTransferTask.encodeAllDataJNI(header, HEADER_SIZE);
        }
        return header;
    }

    /** Writes one packet (header and payload) to the peer. */
    public void sendPacket(PacketInfo packetInfo) {
        try {
            byte[] header = buildHeader(packetInfo);
            ByteArrayOutputStream frame = new ByteArrayOutputStream(HEADER_SIZE + (packetInfo.data != null ? packetInfo.data.length : 0));
            frame.write(header);
            if (packetInfo.data != null) {
                frame.write(packetInfo.data);
            }
            sendBinary(frame.toByteArray());
            flush();
        } catch (Exception e) {
            Logger2.logException(tag, "send failed", e);
            reportError(new ConnectionMessage(String.valueOf(e.getMessage())));
        }
    }

    public void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            Logger2.logDebug(tag, "close: " + e.getMessage());
        }
    }
}
