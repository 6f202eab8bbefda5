package com.teltario.glidex.manager;

import unnamed.Logger2;

/**
 * Java side of the UDT transport used for hole-punched P2P transfers. One shared instance holds the
 * connection state; the socket calls go to the native UDT library (libudt). When that library is
 * absent, the manager stays disabled and every socket call fails, so callers fall back to TCP or relay.
 */
public class UdtManager {

    /** Result of the connect/accept race of a punch session. */
    public enum UdtCommunicateStatus {
        NONE(0),
        UDT_CONNECT_SUCCESS(1),
        UDT_CONNECT_FAIL(2),
        UDT_ACCEPT_SUCCESS(3),
        UDT_ACCEPT_FAIL(4);

        public final int type;

        UdtCommunicateStatus(int type) {
            this.type = type;
        }

        public int getNumericType() {
            return type;
        }
    }

    /** Socket states as the UDT library numbers them. */
    public enum UDTSTATUS {
        INIT(1),
        OPENED(2),
        LISTENING(3),
        CONNECTING(4),
        CONNECTED(5),
        BROKEN(6),
        CLOSING(7),
        CLOSED(8),
        NONEXIST(9);

        public final int type;

        UDTSTATUS(int type) {
            this.type = type;
        }

        public int getNumericType() {
            return type;
        }
    }

    public static final String TAG = "UdtManager";
    public static boolean libraryLoaded;

    static {
        try {
            System.loadLibrary("udt");
            libraryLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            libraryLoaded = false;
        }
    }

    public static final UdtManager instance = new UdtManager();

    /** Socket of the current P2P connection, -1 when none. */
    public static int socketId = -1;
    public static int currentStatus = UdtCommunicateStatus.NONE.type;
    public static int consecutiveFailures = 0;
    public static int transferCount = 0;

    public boolean enabled = libraryLoaded;
    public boolean connected = false;
    public boolean isConnected = false;
    public boolean isPending = false;
    public boolean active = false;
    public boolean stopped = false;
    public boolean isSender = false;

    /** Creates a UDT socket bound to the given local address and port; -1 on failure. */
    public int socket(String address, String port) {
        if (!libraryLoaded) {
            return -1;
        }
        int port2;
        try {
            port2 = Integer.parseInt(port);
        } catch (NumberFormatException e) {
            port2 = 0;
        }
        return nativeSocket(address, port2);
    }

    /** Connects a socket to the peer; returns the socket on success, -1 on failure. */
    public int connect(int socket, String host, int port) {
        if (!libraryLoaded || socket < 0) {
            return -1;
        }
        int result = nativeConnect(socket, host, port);
        if (result >= 0) {
            connected = true;
            isConnected = true;
            stopped = false;
            socketId = result;
            currentStatus = UdtCommunicateStatus.UDT_CONNECT_SUCCESS.type;
        }
        return result;
    }

    /** Waits for the peer on a listening socket; returns the accepted socket or -1. */
    public int accept(int socket) {
        if (!libraryLoaded || socket < 0) {
            return -1;
        }
        int result = nativeAccept(socket);
        if (result >= 0) {
            connected = true;
            isConnected = true;
            stopped = false;
            socketId = result;
            currentStatus = UdtCommunicateStatus.UDT_ACCEPT_SUCCESS.type;
        }
        return result;
    }

    public int send(int socket, byte[] data, int length, int flags) {
        if (!libraryLoaded || socket < 0) {
            return -1;
        }
        return nativeSend(socket, data, 0, length);
    }

    /** Reads up to length bytes into buffer at offset; -1 on error. */
    public int recv2(int socket, byte[] buffer, int offset, int length, int flags) {
        if (!libraryLoaded || socket < 0) {
            return -1;
        }
        return nativeRecv(socket, buffer, offset, length);
    }

    public String getpeername(int socket) {
        if (!libraryLoaded || socket < 0) {
            return null;
        }
        return nativeGetPeerName(socket);
    }

    public int socketState(int socket) {
        if (!libraryLoaded || socket < 0) {
            return UDTSTATUS.NONEXIST.type;
        }
        return nativeSocketState(socket);
    }

    public void close(int socket) {
        if (!libraryLoaded || socket < 0) {
            return;
        }
        nativeClose(socket);
        if (socket == socketId) {
            socketId = -1;
            connected = false;
            isConnected = false;
        }
    }

    /** Frees what the library still holds for a socket after close. */
    public void release(int socket) {
        if (!libraryLoaded || socket < 0) {
            return;
        }
        nativeRelease(socket);
    }

    /** Closes the current connection and resets the shared state. */
    public void reset() {
        Logger2.logInfo(TAG, "reset socket " + socketId);
        if (socketId >= 0) {
            close(socketId);
        }
        socketId = -1;
        connected = false;
        isConnected = false;
        isPending = false;
        active = false;
        currentStatus = UdtCommunicateStatus.NONE.type;
    }

    public static native int nativeSocket(String address, int port);

    public static native int nativeConnect(int socket, String host, int port);

    public static native int nativeAccept(int socket);

    public static native int nativeSend(int socket, byte[] data, int offset, int length);

    public static native int nativeRecv(int socket, byte[] buffer, int offset, int length);

    public static native String nativeGetPeerName(int socket);

    public static native int nativeSocketState(int socket);

    public static native void nativeClose(int socket);

    public static native void nativeRelease(int socket);
}
