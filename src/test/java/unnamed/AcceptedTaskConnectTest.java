package unnamed;

import static org.junit.Assert.assertNotNull;

import com.teltario.glidex.App;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.NSDTransferTask;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A peer connects to a server of the manager (ThreadTask's accept loop) and the task made for the
 * accepted socket is introduced: the task tells the manager it connected and starts its receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptedTaskConnectTest {

    @Test
    public void acceptedTaskStartsReceiverWhenConnected() throws Exception {
        ConnectionManager manager = new ConnectionManager(App.appContext);
        String receiveMode = StringDecoder.decode(-369282179126032L);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread acceptThread = new Thread(new ThreadTask(manager, server, receiveMode, 4));
            acceptThread.start();
            try (Socket peer = new Socket(server.getInetAddress(), server.getLocalPort())) {
                for (int i = 0; i < 100 && manager.tasks.isEmpty(); i++) {
                    Thread.sleep(50);
                }
                NSDTransferTask task = (NSDTransferTask) manager.tasks.values().iterator().next();

                task.callback.onConnected(false, new TargetDeviceInfo(), false);

                assertNotNull(task.receiverTask);
            } finally {
                acceptThread.interrupt();
            }
        }
    }
}
