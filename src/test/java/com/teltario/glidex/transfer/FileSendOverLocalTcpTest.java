package com.teltario.glidex.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import android.app.Application;
import android.os.Bundle;
import com.teltario.glidex.common.LocalTcpInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.filetransfer.FileTransferInfo;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Random;
import unnamed.ConnectionManager;
import unnamed.SessionHost;
import unnamed.StringDecoder;
import unnamed.TcpConnectTask;

/**
 * Sending a file to the desktop over local TCP, the test being the desktop's listener on loopback:
 * TcpConnectTask connects and wins the channel race (which starts the channel's reader), the
 * accepted intro starts the file transfer session, and its send action writes the file to the
 * socket in chunk frames (funType 8). Nothing in the app creates the intro task that onP2pConnected
 * needs to open the race, so the test opens it (state 5).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileSendOverLocalTcpTest {
    static final String FILE_TRANSFER = StringDecoder.decode(-1103134378477667848L);

    @Test
    public void fileBytesReachTheDesktopOverLocalTcp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectionManager.getInstance(app);
        byte[] content = new byte[300_000]; // more than one 256 KiB chunk
        new Random(7).nextBytes(content);
        File file = new File(app.getFilesDir(), "photo.jpg");
        Files.write(file.toPath(), content);
        try (ServerSocket desktop = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            NSDTransferTask task = new NSDTransferTask(app, new TargetDeviceInfo(), "desk", FILE_TRANSFER, (ConnectionManager.TransferListener) null, "phone");
            task.sender = true;
            task.state = 5; // the channel race is open
            String loopback = desktop.getInetAddress().getHostAddress();
            new TcpConnectTask(new NSDTransferCallback2(task), loopback, new LocalTcpInfo(desktop.getLocalPort()), 0).run();
            Socket peer = desktop.accept();
            peer.setSoTimeout(10_000);
            assertEquals(1, task.state); // local TCP claimed the transfer
            for (int i = 0; i < 500 && !task.localConnection.isConnected(); i++) Thread.sleep(10);
            task.callbackAdapter.initChannel(true);
            FileTransferSessionInfo session = new FileTransferSessionInfo();
            session.sessionId = 4242L;
            FileTransferInfo info = new FileTransferInfo();
            info.fileId = 5;
            info.fileName = file.getName();
            info.fileSize = content.length;
            info.pathType = 1; // a file path
            info.filePath = file.getAbsolutePath();
            session.filesInfo = new FileTransferInfo[]{info};
            session.numOfFiles = 1;
            Bundle send = new Bundle(); // action 2: send the session
            send.putByte(StringDecoder.decode(-1102449601776895496L), (byte) 2);
            send.putString(StringDecoder.decode(-1102449820820227592L), FileTransferSessionInfo.getJsonString(session));
            ((SessionHost) task.sessions.get(FILE_TRANSFER)).fileTransferController.handleBundle(send);
            DataInputStream in = new DataInputStream(peer.getInputStream());
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            while (received.size() < content.length) {
                byte[] frame = new byte[32];
                in.readFully(frame);
                assertEquals(8, frame[10]); // file transfer
                byte[] payload = new byte[ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN).getInt(12)];
                in.readFully(payload);
                ByteBuffer chunk = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
                if (frame[11] == 1) { // the session header comes first
                    assertEquals(0, received.size());
                } else if (frame[11] == 2 && chunk.getLong(0) == 4242L) { // session id, file id, offset, bytes
                    assertEquals(received.size(), chunk.getLong(16));
                    received.write(payload, 24, payload.length - 24);
                }
            }
            assertArrayEquals(content, received.toByteArray());
            peer.close();
        }
    }
}
