package com.teltario.glidex.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Desktop;
import com.teltario.glidex.Phone;
import com.teltario.glidex.ui.filetransfer.SendActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

/**
 * Sending files to the desktop, as the user does it from Home: the file-transfer tile, the files
 * picked in the system's picker, Send, and the desktop that the phone's network shows in the device
 * list. The desktop stand-in accepts the introduction and writes what arrives; the row shows the
 * transfer under way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which Home's tiles all show
public class FileSendTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickedFilesArriveWholeAtTheDesktop() throws Exception {
        byte[] content = new byte[300_000]; // more than one 256 KiB chunk
        new Random(7).nextBytes(content);
        File photo = folder.newFile("photo.jpg");
        Files.write(photo.toPath(), content);
        Desktop.phoneReady();
        try (Desktop desktop = Desktop.start("Desktop(PEER)", folder.newFolder("desktop"))) {
            Phone phone = AppStartTest.toHome();
            phone.osAnswer = intent -> Desktop.picked(photo.getPath());
            phone.tap("item_file_transfer").tap("btn_send").await(SendActivity.class);
            phone.tap("btn_send").tap("text:Desktop(PEER)");
            assertTrue(desktop.awaitFiles(phone, 30_000));
            assertArrayEquals(content, Files.readAllBytes(desktop.peer.files.get("photo.jpg").file.toPath()));
            assertNotNull(phone.find("btn_cancel")); // the accepted transfer's row: progress and cancel
        }
    }

    /**
     * A picked file whose provider streams it (as cloud and archive providers do, through a pipe):
     * a read returns at most 64 KiB, less than a chunk, and the whole file still arrives.
     */
    @Test
    public void streamedFileArrivesWholeAtTheDesktop() throws Exception {
        byte[] content = new byte[300_000]; // more than one 256 KiB chunk
        new Random(11).nextBytes(content);
        File photo = folder.newFile("streamed.jpg");
        Files.write(photo.toPath(), content);
        Desktop.phoneReady();
        try (Desktop desktop = Desktop.start("Desktop(PEER)", folder.newFolder("desktop"))) {
            Phone phone = AppStartTest.toHome();
            phone.osAnswer = intent -> {
                android.content.Intent answer = Desktop.picked(photo.getPath());
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                        answer.getClipData().getItemAt(0).getUri(), () -> new FilterInputStream(new ByteArrayInputStream(content)) {
                            @Override
                            public int read(byte[] b, int off, int len) throws IOException {
                                return super.read(b, off, Math.min(len, 65_536)); // a pipe's share
                            }
                        });
                return answer;
            };
            phone.tap("item_file_transfer").tap("btn_send").await(SendActivity.class);
            phone.tap("btn_send").tap("text:Desktop(PEER)");
            assertTrue(desktop.awaitFiles(phone, 30_000));
            assertArrayEquals(content, Files.readAllBytes(desktop.peer.files.get("streamed.jpg").file.toPath()));
        }
    }
}
