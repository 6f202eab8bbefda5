package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.teltario.glidex.App;
import com.teltario.glidex.common.QrCodeIpInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.NSDTransferTask;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A desktop peer from a QR code or deep link is reached: the target carries the link's addresses
 * and port as DeepLinkHandler.handleDeepLink fills them, and ConnectionManager connects to them and
 * keeps the connection as a live task.
 */
@RunWith(RobolectricTestRunner.class)
public class QrTargetConnectTest {

    @Test
    public void connectsToTheAddressAndPortOfTheQrCode() throws Exception {
        try (ServerSocket peer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            peer.setSoTimeout(10000);
            TargetDeviceInfo target = new TargetDeviceInfo();
            target.qrcodeIpInfos.add(new QrCodeIpInfo(peer.getInetAddress().getHostAddress()));
            target.qrcodePort = peer.getLocalPort();

            ConnectionManager manager = ConnectionManager.getInstance(App.appContext);
            manager.connect(StringDecoder.decode(-1102676749712279048L), (byte) 1, target);

            try (Socket accepted = peer.accept()) {
                for (int i = 0; i < 100 && !manager.isConnected(); i++) {
                    Thread.sleep(50);
                }
                assertTrue(manager.isConnected());
                NSDTransferTask task = manager.getActiveTask();
                assertEquals(target, task.targetDevice);
                assertEquals(accepted.getLocalPort(), task.socket.getPort());
            }
        }
    }
}
