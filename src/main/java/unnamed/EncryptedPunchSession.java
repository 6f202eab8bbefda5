package unnamed;

import com.teltario.glidex.manager.UdtManager;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The UDT connection of remote access: connects to the host and port handed in (the peer's relay
 * or local address), then keeps it alive with a UdtStatusTask heartbeat. Payloads go through
 * encode before they are sent.
 */
public class EncryptedPunchSession implements Runnable {
    public static final long CONNECT_TIMEOUT_MS = 30 * 1000;
    public static final long STATUS_PERIOD_MS = 5 * 1000;

    public String tag = "EncryptedPunchSession";
    public UdtManager udtManager = UdtManager.instance;
    public volatile boolean running = false;
    public Timer statusTimer;
    public String host;
    public int port;
    public String localHost;
    public int localPort;
    public String localAddress = "0.0.0.0";
    public int bindPort = 0;

    public EncryptedPunchSession(String host, int port, String localHost, int localPort) {
        this.host = host;
        this.port = port;
        this.localHost = localHost;
        this.localPort = localPort;
    }

    /** The payload transform of this session; its rule is not known, so data passes unchanged. */
    public static byte[] encode(byte[] data) {
        return data;
    }

    /** Connects to the remote address of the session (local false) or its local one (local true). */
    public static ConnectionState connectUdt(EncryptedPunchSession session, boolean local) {
        ConnectionState state = new ConnectionState();
        state.startTime = System.currentTimeMillis();
        String targetHost = local ? session.localHost : session.host;
        int targetPort = local ? session.localPort : session.port;
        UdtManager udt = session.udtManager;
        int socket = udt.socket(session.localAddress, String.valueOf(session.bindPort));
        if (targetHost == null || targetPort <= 0 || socket < 0) {
            state.udtStatus = UdtManager.UdtCommunicateStatus.UDT_CONNECT_FAIL.getNumericType();
            return state;
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<?> future = executor.submit(new UdtConnectTask2(session, socket, targetHost, targetPort, 1));
            int connected = (Integer) future.get(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            if (connected >= 0) {
                state.udtStatus = UdtManager.UdtCommunicateStatus.UDT_CONNECT_SUCCESS.getNumericType();
                UdtManager.socketId = connected;
                session.startStatusTimer();
            } else {
                state.udtStatus = UdtManager.UdtCommunicateStatus.UDT_CONNECT_FAIL.getNumericType();
                udt.close(socket);
            }
        } catch (Exception e) {
            Logger2.logException(session.tag, "connect failed", e);
            state.udtStatus = UdtManager.UdtCommunicateStatus.UDT_CONNECT_FAIL.getNumericType();
            udt.close(socket);
        } finally {
            executor.shutdownNow();
        }
        return state;
    }

    public static ConnectionState connect(EncryptedPunchSession session, boolean local) {
        return connectUdt(session, local);
    }

    public void startStatusTimer() {
        if (statusTimer != null) {
            statusTimer.cancel();
        }
        statusTimer = new Timer(tag);
        statusTimer.schedule(new UdtStatusTask(this), STATUS_PERIOD_MS, STATUS_PERIOD_MS);
    }

    @Override
    public void run() {
        running = true;
        ConnectionState state = connect(this, false);
        if (state.udtStatus != UdtManager.UdtCommunicateStatus.UDT_CONNECT_SUCCESS.getNumericType() && running) {
            connectUdt(this, true);
        }
        running = false;
    }
}
