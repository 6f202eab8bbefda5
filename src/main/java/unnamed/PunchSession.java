package unnamed;

import android.os.ConditionVariable;

import com.teltario.glidex.common.P2pInfo;
import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.utils.P2PSenderEnum;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * UDP hole punching to the peer over UDT: one UDT socket on this device's STUN-mapped local port
 * both accepts (UdtAcceptCallable) and connects to the peer's public address (UdtConnectTask2); the
 * first side that succeeds gives the P2P connection. The result goes to the callback.
 */
public class PunchSession implements Runnable {
    public static final long PUNCH_TIMEOUT_MS = 30 * 1000;

    /** Told once how the punching ended. */
    public interface Callback {
        void onPunchFinished(PunchSession session, ConnectionState state);
    }

    public String tag = "PunchSession";
    public volatile boolean running = false;
    public int socketId = -1;
    public UdtManager udtManager = UdtManager.instance;
    public P2pInfo localP2pInfo;
    public P2pInfo remoteP2pInfo;
    public P2pInfo p2pInfo;
    public Callback callback;
    /** Open while no accept attempt runs. */
    public final ConditionVariable acceptCondition = new ConditionVariable(true);
    /** Opens when the session is over, so a failed accept waits for the connect side. */
    public final ConditionVariable failureCondition = new ConditionVariable(false);

    public PunchSession() {
    }

    /** Waits for the peer on the session's socket; senderStatus holds the socket or -1. */
    public static ConnectionState acceptConnection(PunchSession session) {
        ConnectionState state = new ConnectionState();
        state.startTime = System.currentTimeMillis();
        state.senderStatus = session.udtManager.accept(session.socketId);
        state.endTime = System.currentTimeMillis() - state.startTime;
        return state;
    }

    @Override
    public void run() {
        ConnectionState state = new ConnectionState();
        state.startTime = System.currentTimeMillis();
        p2pInfo = localP2pInfo;
        ExecutorService executor = Executors.newFixedThreadPool(2);
        try {
            if (localP2pInfo == null || remoteP2pInfo == null || remoteP2pInfo.publicIP == null) {
                state.failStatus = P2PSenderEnum.Fail.GetStun.getNumericType();
                return;
            }
            socketId = udtManager.socket(localP2pInfo.localIP, String.valueOf(localP2pInfo.localPort));
            if (socketId < 0) {
                state.failStatus = P2PSenderEnum.Fail.UDT.getNumericType();
                return;
            }
            Future<?> accept = executor.submit(new UdtAcceptCallable(this));
            Future<?> connect = executor.submit(new UdtConnectTask2(this, socketId, remoteP2pInfo.publicIP, remoteP2pInfo.publicPort, 0));
            int connected = (Integer) connect.get(PUNCH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            if (connected >= 0) {
                state.udtStatus = UdtManager.UdtCommunicateStatus.UDT_CONNECT_SUCCESS.getNumericType();
                state.successStatus = P2PSenderEnum.Success.PunchAndConnect.getNumericType();
            } else {
                failureCondition.open();
                ConnectionState accepted = (ConnectionState) accept.get(PUNCH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                state.udtStatus = accepted.udtStatus;
                if (accepted.udtStatus == UdtManager.UdtCommunicateStatus.UDT_ACCEPT_SUCCESS.getNumericType()) {
                    state.successStatus = P2PSenderEnum.Success.PunchAndAccept.getNumericType();
                } else {
                    state.failStatus = P2PSenderEnum.Fail.UDT.getNumericType();
                }
            }
        } catch (Exception e) {
            Logger2.logException(tag, "punch failed", e);
            state.failStatus = running ? P2PSenderEnum.Fail.UDT.getNumericType() : P2PSenderEnum.Fail.NotifyStop.getNumericType();
        } finally {
            failureCondition.open();
            executor.shutdownNow();
            if (state.failStatus != P2PSenderEnum.Fail.None.getNumericType() && socketId >= 0) {
                udtManager.close(socketId);
            }
            state.endTime = System.currentTimeMillis() - state.startTime;
            running = false;
            Callback cb = callback;
            if (cb != null) {
                cb.onPunchFinished(this, state);
            }
        }
    }
}
