package com.teltario.glidex.notificationcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import com.teltario.glidex.App;
import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Desktop;
import com.teltario.glidex.Phone;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import desktop.DesktopPeer;

/**
 * A notification that another app posts reaches the desktop: the user's general settings allow
 * connections (the phone's server opens), the desktop connects, and the system hands the posted
 * notification to the app's listener, which sends it to the desktop as a notification-center
 * packet (12/1). The desktop's dismiss (12/3, the notification's key) comes back and removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void postedNotificationReachesTheDesktopAndItsDismissComesBack() throws Exception {
        Desktop.phoneReady();
        try (Desktop desktop = Desktop.start("Desktop", folder.newFolder())) {
            Phone phone = AppStartTest.toHome();
            DesktopPeer.Link link = desktop.dialPhone(phone);

            // The system binds the listener and hands it what another app posted.
            NotificationCenterService service = Robolectric.buildService(NotificationCenterService.class).create().get();
            service.onListenerConnected();
            Notification notification = new Notification.Builder(App.appContext, "chat")
                    .setContentTitle("Alice").setContentText("See you at 6").build();
            String key = shadowOf(service).addActiveNotification("com.example.chat", 7, notification);
            StatusBarNotification posted = service.getActiveNotifications()[0];
            service.onNotificationPosted(posted);

            DesktopPeer.Frame frame = link.receive(10_000);
            assertEquals(12, frame.type);
            assertEquals(1, frame.subType);
            JSONObject json = frame.json();
            assertEquals(key, json.getString("key"));
            assertEquals("com.example.chat", json.getString("package"));
            assertEquals("Alice", json.getString("title"));
            assertEquals("See you at 6", json.getString("text"));

            link.send(12, 3, key.getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < 50 && service.getActiveNotifications().length > 0; i++) {
                phone.settle();
            }
            assertEquals(0, service.getActiveNotifications().length);
            service.onListenerDisconnected();
        }
    }
}
