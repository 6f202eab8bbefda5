package com.teltario.glidex.notificationcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.teltario.glidex.App;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.ConnectionManager;

/**
 * A notification posted on the phone reaches the connected desktop peer: the listener service hands
 * it to the connection manager, which writes a notification-center packet to the peer's socket.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterServiceTest {

    @Test
    public void postedNotificationIsSentToConnectedPeer() throws Exception {
        // The peer connects over loopback to the server the app opens for connections.
        ConnectionManager manager = ConnectionManager.getInstance(App.appContext);
        manager.start();
        try (Socket peer = new Socket(InetAddress.getLoopbackAddress(), manager.getServicePort(manager.mode))) {
            peer.setSoTimeout(5000);
            for (int i = 0; i < 100 && !manager.isConnected(); i++) {
                Thread.sleep(50);
            }
            assertTrue(manager.isConnected());

            NotificationCenterService service = Robolectric.buildService(NotificationCenterService.class).create().get();
            service.onListenerConnected();
            Notification notification = new Notification.Builder(App.appContext, "chat")
                    .setContentTitle("Alice").setContentText("See you at 6").build();
            StatusBarNotification sbn = new StatusBarNotification("com.example.chat", "com.example.chat", 7, null,
                    1000, 0, notification, Process.myUserHandle(), null, 1234L);
            service.onNotificationPosted(sbn);
            shadowOf(service.handlerThread.getLooper()).idle();

            DataInputStream in = new DataInputStream(peer.getInputStream());
            byte[] header = new byte[32];
            in.readFully(header);
            ByteBuffer fields = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            assertEquals(-492008153, fields.getInt(0));
            assertEquals(NotificationCenterService.FUN_TYPE, header[10]);
            assertEquals(NotificationCenterService.POSTED, header[11]);
            byte[] data = new byte[fields.getInt(12)];
            in.readFully(data);
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            assertEquals(sbn.getKey(), json.getString("key"));
            assertEquals("com.example.chat", json.getString("package"));
            assertEquals("Alice", json.getString("title"));
            assertEquals("See you at 6", json.getString("text"));
            service.onListenerDisconnected();
        } finally {
            manager.stop();
        }
    }
}
