package com.teltario.glidex.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;

import org.junit.Test;
import android.app.Application;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.Packet;

/**
 * A packet written by TransferCallback.sendPacket comes back whole from NSDTransferTask's reader.
 * The native header transform is shadowed by the pass-through that the stand-in library does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PacketHeaderTest.ShadowNSDTransferTask.class)
public class PacketHeaderTest {

    @Test
    public void headerWrittenBySenderIsReadBackByReceiver() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            Socket accepted = server.accept();

            NSDTransferTask writer = new NSDTransferTask(RuntimeEnvironment.getApplication(), new TargetDeviceInfo(), "peer", "test", client, null);
            NSDTransferTask reader = new NSDTransferTask(RuntimeEnvironment.getApplication(), new TargetDeviceInfo(), "peer", "test", accepted, null);
            final LinkedBlockingQueue<PacketInfo> received = new LinkedBlockingQueue<>();
            reader.listener = received::add;
            reader.running = true;
            reader.receiveThread = reader.new ReceiveThread();
            reader.receiveThread.start();

            byte[] payload = "{\"hello\":1}".getBytes("UTF-8");
            writer.callback.sendPacket(new Packet(false, (byte) 7, (byte) 3, payload));

            PacketInfo packet = received.poll(5, TimeUnit.SECONDS);
            assertNotNull(packet);
            assertEquals(7, ((Packet) packet).type);
            assertEquals(3, ((Packet) packet).subType);
            assertArrayEquals(payload, packet.data);

            reader.running = false;
            client.close();
            accepted.close();
        }
    }

    /** Instead of loading the native library: the same constants, and a pass-through transform. */
    @Implements(NSDTransferTask.class)
    public static class ShadowNSDTransferTask {
        @Implementation
        protected static void __staticInitializer__() {
            NSDTransferTask.magicWord = -492008153;
            NSDTransferTask.legacyMagicWord = 65536;
        }

        @Implementation
        protected static void encodeAllDataJNI(byte[] data, int dataLength) {
        }

        @Implementation
        protected static void decodeAllDataJNI(byte[] data, int dataLength) {
        }
    }
}
