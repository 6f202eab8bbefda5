package unnamed;

import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.utils.P2PSenderEnum;

/**
 * Opens a UDT socket and waits for the peer on it; socketId is -1 until the socket is open. The
 * outcome goes to the owning SocketTransferTask.
 */
public class SocketTransferRunnable implements Runnable {
    public String tag = "SocketTransferRunnable";
    public int socketId = -1;
    public UdtManager udtManager = UdtManager.instance;
    public SocketTransferTask owner;

    @Override
    public void run() {
        ConnectionState state = new ConnectionState();
        state.startTime = System.currentTimeMillis();
        try {
            socketId = udtManager.socket("0.0.0.0", "0");
            if (socketId < 0) {
                state.failStatus = P2PSenderEnum.Fail.UDT.getNumericType();
                return;
            }
            state.senderStatus = udtManager.accept(socketId);
            if (state.senderStatus >= 0) {
                state.udtStatus = UdtManager.UdtCommunicateStatus.UDT_ACCEPT_SUCCESS.getNumericType();
                state.successStatus = P2PSenderEnum.Success.PunchAndAccept.getNumericType();
            } else {
                state.failStatus = P2PSenderEnum.Fail.UDT.getNumericType();
            }
        } catch (Exception e) {
            Logger2.logException(tag, "accept failed", e);
            state.failStatus = P2PSenderEnum.Fail.UDT.getNumericType();
        } finally {
            if (state.failStatus != P2PSenderEnum.Fail.None.getNumericType() && socketId >= 0) {
                udtManager.close(socketId);
            }
            state.endTime = System.currentTimeMillis() - state.startTime;
            SocketTransferTask o = owner;
            if (o != null) {
                o.onFinished(state);
            }
        }
    }
}
