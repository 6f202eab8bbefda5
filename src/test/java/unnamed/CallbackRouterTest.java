package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.transfer.TaskCallbackAdapter;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallbackRouterTest {

    @Test
    public void sessionIsConnectedWhileItsChannelHasAConnection() throws Exception {
        NSDTransferTask task = new NSDTransferTask(RuntimeEnvironment.getApplication(), new TargetDeviceInfo(), "peer", "test", (Socket) null, null);
        ClientSession session = new ClientSession("session", "user", new TargetDeviceInfo(), new TaskCallbackAdapter(task), null, null);
        assertFalse(session.callback.isConnected());

        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort())) {
            task.localConnection = new ConnectionInfo(1, "peer", "me", socket, null, null);
            task.localConnection.open();
            assertTrue(session.callback.isConnected());
            socket.close();
            assertFalse(session.callback.isConnected());
        }
    }
}
