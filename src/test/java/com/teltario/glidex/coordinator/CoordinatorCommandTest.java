package com.teltario.glidex.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Desktop;
import com.teltario.glidex.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import desktop.DesktopPeer;

/**
 * The desktop's request reaches the coordinator: the phone's packet router starts the coordinator
 * service (the system starts it) and hands it the request as command 10, which sends its bundle
 * back to the desktop (1/1). The bundle holds only the request packet, which has no JSON form, so
 * the desktop gets an empty object.
 */
@RunWith(RobolectricTestRunner.class)
public class CoordinatorCommandTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void desktopsRequestRunsCommandTen() throws Exception {
        Desktop.phoneReady();
        try (Desktop desktop = Desktop.start("Desktop", folder.newFolder())) {
            Phone phone = AppStartTest.toHome();
            phone.runServices = true;
            DesktopPeer.Link link = desktop.dialPhone(phone);

            link.send(20, 1, new byte[0]);
            DesktopPeer.Frame frame = null;
            for (int i = 0; i < 20 && frame == null; i++) {
                phone.settle();
                frame = link.receive(200);
            }
            assertTrue(CoordinatorBackgroundService.isStarted);
            assertEquals(1, frame.type);
            assertEquals(1, frame.subType);
            assertEquals("{}", frame.text());
        }
    }
}
