package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.security.SecureRandom;

/**
 * Sends one STUN binding request (RFC 5389) from the given local address and port to the STUN
 * server handed in ("host" or "host:port", default port 3478) and reports the mapped public address.
 */
public final class StunClient {
    public static final String TAG = "StunClient";
    public static final int MAGIC_COOKIE = 0x2112A442;
    public static final int DEFAULT_PORT = 3478;
    public static final int TIMEOUT_MS = 3000;

    public final InetAddress localAddress;
    public final int localPort;
    public final String server;

    public StunClient(InetAddress localAddress, int localPort, String server) {
        this.localAddress = localAddress;
        this.localPort = localPort;
        this.server = server;
    }

    public StunResult query() {
        StunResult result = new StunResult();
        result.address = localAddress;
        result.localAddress = localAddress;
        if (server == null || server.isEmpty()) {
            result.failed = true;
            return result;
        }
        String host = server;
        int port = DEFAULT_PORT;
        int colon = server.lastIndexOf(':');
        if (colon > 0 && server.indexOf(':') == colon) {
            host = server.substring(0, colon);
            try {
                port = Integer.parseInt(server.substring(colon + 1));
            } catch (NumberFormatException e) {
                port = DEFAULT_PORT;
            }
        }
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(localAddress, localPort));
            socket.setSoTimeout(TIMEOUT_MS);
            byte[] transactionId = new byte[12];
            new SecureRandom().nextBytes(transactionId);
            ByteBuffer request = ByteBuffer.allocate(20);
            request.putShort((short) 0x0001);
            request.putShort((short) 0);
            request.putInt(MAGIC_COOKIE);
            request.put(transactionId);
            InetAddress serverAddress = InetAddress.getByName(host);
            socket.send(new DatagramPacket(request.array(), 20, serverAddress, port));
            byte[] buffer = new byte[512];
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            parseResponse(buffer, response.getLength(), transactionId, result);
        } catch (Exception e) {
            Logger2.logException(TAG, "query failed", e);
            result.failed = true;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        return result;
    }

    /** Reads MAPPED-ADDRESS or XOR-MAPPED-ADDRESS from a binding success response. */
    public static void parseResponse(byte[] data, int length, byte[] transactionId, StunResult result) throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(data, 0, length);
        int type = buffer.getShort() & 0xFFFF;
        int bodyLength = buffer.getShort() & 0xFFFF;
        int cookie = buffer.getInt();
        byte[] id = new byte[12];
        buffer.get(id);
        if (type != 0x0101 || cookie != MAGIC_COOKIE || !java.util.Arrays.equals(id, transactionId)) {
            result.failed = true;
            return;
        }
        int end = Math.min(length, 20 + bodyLength);
        while (buffer.position() + 4 <= end) {
            int attrType = buffer.getShort() & 0xFFFF;
            int attrLength = buffer.getShort() & 0xFFFF;
            int start = buffer.position();
            if ((attrType == 0x0001 || attrType == 0x0020) && attrLength >= 8) {
                buffer.get();
                int family = buffer.get();
                int port = buffer.getShort() & 0xFFFF;
                byte[] address = new byte[family == 2 ? 16 : 4];
                buffer.get(address);
                if (attrType == 0x0020) {
                    port ^= MAGIC_COOKIE >>> 16;
                    byte[] mask = ByteBuffer.allocate(16).putInt(MAGIC_COOKIE).put(transactionId).array();
                    for (int i = 0; i < address.length; i++) {
                        address[i] ^= mask[i];
                    }
                }
                result.mappedAddress = InetAddress.getByAddress(address);
                result.publicAddress = result.mappedAddress;
                result.mappedPort = port;
                result.publicPort = port;
                result.reachable = true;
                if (attrType == 0x0020) {
                    return;
                }
            }
            buffer.position(start + ((attrLength + 3) & ~3));
        }
    }
}
