package unnamed;

import com.teltario.glidex.common.LocalTcpInfo;
import com.teltario.glidex.transfer.NSDChannelRaceCallback;
import com.teltario.glidex.transfer.NSDTransferTask;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The sender's side of a TCP channel: connects to one address the peer offered (USB TCP when
 * usb is 1, local TCP when 0), files the connection in the info's channel list like the server
 * side does, and lets the callback claim the transfer with it. A failed connect ends that path.
 */
public final class TcpConnectTask implements Runnable {
    public static final int CONNECT_TIMEOUT_MS = 5000;

    public final NSDChannelRaceCallback callback;
    public final String ip;
    public final LocalTcpInfo info;
    public final int usb;

    public TcpConnectTask(NSDChannelRaceCallback callback, String ip, LocalTcpInfo info, int usb) {
        this.callback = callback;
        this.ip = ip;
        this.info = info;
        this.usb = usb;
    }

    @Override
    public void run() {
        NSDTransferTask task = callback.task;
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(ip, info.port), CONNECT_TIMEOUT_MS);
            ConnectionInfo connection = new ConnectionInfo(usb == 1 ? 2 : 1, task.peerId, task.peerName, socket, task.channelCallback, callback);
            connection.transferInfo = task.transferInfo;
            info.socketChannelV2List.add(connection);
            if (usb == 1) {
                callback.onMessageReceived(connection);
            } else {
                callback.onMessageSent(connection);
            }
        } catch (Exception e) {
            Logger2.logException(task.logTag, "tcp connect " + ip + ":" + info.port, e);
            connectFailed(socket);
        }
    }

    private void connectFailed(Socket socket) {
        try {
            socket.close();
        } catch (Exception ignored) {
        }
        if (usb == 1) {
            callback.finishUsbTcp();
        } else {
            callback.finishLocalTcp();
        }
    }
}
