package unnamed;

import com.teltario.glidex.manager.UdtManager;

import java.util.concurrent.Callable;

/**
 * Connects a transfer task's UDT socket to the peer that signaling found (AppConstants'
 * remote address and port), on an executor so that the task can wait with a time limit. Gives
 * the connected socket id, or -1. Kind 1 is a download, 3 an upload; the task is kept for the log.
 */
public final class UdtSocketConnectCallable implements Callable<Integer> {
    public final int socket;
    public final int kind;
    public final Object task;

    public UdtSocketConnectCallable(int socket, int kind, Object task) {
        this.socket = socket;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Integer call() {
        Logger2.logDebug("ConnectCallable2", "kind " + kind + " connects " + socket);
        return UdtManager.instance.connect(socket, AppConstants.remoteAddress, AppConstants.remotePort);
    }
}
