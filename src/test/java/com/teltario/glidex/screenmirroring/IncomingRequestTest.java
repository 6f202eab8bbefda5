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

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import desktop.DesktopPeer;

/**
 * A desktop that isn't trusted yet introduces itself on its link with the phone (the link that
 * sending it a file opened): the phone's introduction task opens the transparent screen with the
 * request's dialog; the user's accept goes back to the desktop as the accepted answer, and on the
 * link of a second send, the user's refusal as the refused one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class IncomingRequestTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The desktop introduces itself on the link; the user answers its dialog with the button. */
    private static JSONObject answer(Phone phone, DesktopPeer.Link link, String button) throws Exception {
        link.introduce();
        phone.await(TransparentBGActivity.class);
        phone.tap(button);
        for (DesktopPeer.Frame frame; (frame = link.receive(10_000)) != null; ) {
            if (frame.type == 2 && frame.subType == 2) {
                return frame.json();
            }
        }
        throw new AssertionError("no answer");
    }

    /** The user sends the photo to the desktop from Home; its link with the phone is returned. */
    private static DesktopPeer.Link send(Phone phone, Desktop desktop) throws Exception {
        phone.tap("item_file_transfer").tap("btn_send").await(SendActivity.class);
        phone.tap("btn_send").tap("text:Desktop(PEER)");
        assertTrue(desktop.awaitFiles(phone, 30_000));
        return desktop.peer.awaitLink(1000);
    }

    @Test
    public void theDesktopsIntroductionIsAnsweredAsTheUserChooses() throws Exception {
        File photo = folder.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[1000]);
        Desktop.phoneReady();
        try (Desktop desktop = Desktop.start("Desktop(PEER)", folder.newFolder("desktop"))) {
            Phone phone = AppStartTest.toHome();
            phone.osAnswer = intent -> Desktop.picked(photo.getPath());
            JSONObject accepted = answer(phone, send(phone, desktop), "common_dialog_positive");
            assertEquals(DesktopPeer.ACCEPTED, accepted.getInt(DesktopPeer.key(-1103127111393003016L)));
            for (int i = 0; i < 5 && !(phone.current() instanceof HomeActivity2); i++) {
                phone.back();
            }
            desktop.peer.files.clear();
            JSONObject refused = answer(phone, send(phone, desktop), "common_dialog_negative");
            assertEquals(DesktopPeer.REFUSED, refused.getInt(DesktopPeer.key(-1103081709293717000L)));
        }
    }
}
