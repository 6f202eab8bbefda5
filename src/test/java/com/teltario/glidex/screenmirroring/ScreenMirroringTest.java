package com.teltario.glidex.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.DisplayManagerGlobal;
import android.view.DisplayInfo;

import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Desktop;
import com.teltario.glidex.Phone;

import desktop.DesktopPeer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.DisplayHolder;
import unnamed.StringDecoder;

/**
 * Screen mirroring: the user allows the screen capture on the permission page, the desktop asks for
 * the mirror (4/1) and the phone projects its screen onto a screen-sized display; the desktop's stop
 * (4/2) releases it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenMirroringTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void desktopMirrorsThePhonesScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Desktop.phoneReady();
        try (Desktop desktop = Desktop.start("Desktop", folder.newFolder())) {
            Phone phone = AppStartTest.toHome();
            DisplayHolder.instance = null; // a new process: the holder of this application
            DisplayHolder.getInstance(app);
            phone.osAnswer = Phone::screenCaptureAllowed;
            phone.tap("btn_more").tap("item_permission").tap("item_mirror_screen_capture");

            List<Integer> added = new CopyOnWriteArrayList<>();
            List<Integer> removed = new CopyOnWriteArrayList<>();
            DisplayManagerGlobal.getInstance().registerDisplayListener(new DisplayManager.DisplayListener() {
                @Override public void onDisplayAdded(int id) { added.add(id); }
                @Override public void onDisplayRemoved(int id) { removed.add(id); }
                @Override public void onDisplayChanged(int id) { }
            }, Runnable::run, DisplayManager.EVENT_FLAG_DISPLAY_ADDED | DisplayManager.EVENT_FLAG_DISPLAY_REMOVED, app.getPackageName());
            try (DesktopPeer.Link link = desktop.linkedBy(StringDecoder.decode(-1102354764604032520L))) {
                link.send(4, 1, (byte[]) null);
                for (int i = 0; i < 30 && added.isEmpty(); i++) {
                    phone.settle();
                }
                DisplayInfo display = DisplayManagerGlobal.getInstance().getDisplayInfo(added.get(0));
                Point screen = AppUtils.getRealScreenSize();
                assertEquals(screen.x, display.logicalWidth);
                assertEquals(screen.y, display.logicalHeight);

                link.send(4, 2, (byte[]) null);
                for (int i = 0; i < 30 && removed.isEmpty(); i++) {
                    phone.settle();
                }
                assertTrue(removed.contains(added.get(0)));
            }
        }
    }
}
