package com.teltario.glidex.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Desktop;
import com.teltario.glidex.Phone;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.ui.filetransfer.SendActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import desktop.DesktopPeer;

/**
 * A desktop that isn't trusted yet offers the phone a file on its link (the link that sending it a
 * file opened): its introduction opens the transparent screen with the request's dialog; the
 * user's accept goes back to the desktop as the accepted answer, and on the link of a second send,
 * the user's refusal as the refused one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class IncomingRequestTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The user sends the photo to the desktop from Home, which opens the desktop's link. */
    private static void send(Phone phone, Desktop desktop) {
        phone.tap("item_file_transfer").tap("btn_send").await(SendActivity.class);
        phone.tap("btn_send").tap("text:Desktop(PEER)");
        assertTrue(desktop.awaitFiles(phone, 30_000));
    }

    @Test
    public void theDesktopsIntroductionIsAnsweredAsTheUserChooses() throws Exception {
        File photo = folder.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[1000]);
        Desktop.phoneReady();
        try (Desktop desktop = Desktop.start("Desktop(PEER)", folder.newFolder("desktop"))) {
            Phone phone = AppStartTest.toHome();
            phone.osAnswer = intent -> Desktop.picked(photo.getPath());
            send(phone, desktop);
            assertEquals(DesktopPeer.ACCEPTED, desktop.offer(phone, photo, "common_dialog_positive"));
            for (int i = 0; i < 5 && !(phone.current() instanceof HomeActivity2); i++) {
                phone.back();
            }
            desktop.peer.files.clear();
            send(phone, desktop);
            assertEquals(DesktopPeer.REFUSED, desktop.offer(phone, photo, "common_dialog_negative"));
        }
    }
}
