package com.teltario.glidex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.WindowManagerGlobal;

import com.teltario.glidex.ui.CalibrateMouseActivity;

import desktop.DesktopPeer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ClipboardWatcher;
import unnamed.DisplayHolder;
import unnamed.DragDropManager;
import unnamed.StringDecoder;

/**
 * Unify control with the desktop: its dragged text picked up on the phone, its copied text in the
 * phone's clipboard, and the mouse calibration that it asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifyControlTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void textDraggedFromTheDesktopIsPickedUpOnThePhone() throws Exception {
        Desktop.phoneReady();
        DragDropManager.instance = null; // a new process: the manager and display holder of this application
        DisplayHolder.instance = null;
        try (Desktop desktop = Desktop.start("Desktop", folder.newFolder())) {
            Phone phone = AppStartTest.toHome();
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            int shown = windows.getWindowViews().size();
            try (DesktopPeer.Link link = desktop.linkedBy(Desktop.connectionOf(15))) {
                link.drop("hello phone");
                for (int i = 0; i < 30 && windows.getWindowViews().size() == shown; i++) {
                    phone.settle();
                }
                // The drag's grip, a window that starts the drag under the user's finger, holds the
                // desktop's text. Robolectric doesn't lay out a window added from the manager's worker
                // thread, so the finger can't start the drag here (README).
                assertEquals(shown + 1, windows.getWindowViews().size());
                assertEquals("hello phone", DragDropManager.instance.clipData.getItemAt(0).getText().toString());
            }
        }
    }

    @Test
    public void textCopiedOnTheDesktopLandsInThePhonesClipboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Desktop.phoneReady();
        ClipboardWatcher.instance = null; // a new process: the watcher of this application
        try (Desktop desktop = Desktop.start("Desktop", folder.newFolder())) {
            Phone phone = AppStartTest.toHome();
            ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
            try (DesktopPeer.Link link = desktop.linkedBy(Desktop.connectionOf(6))) {
                link.copy("hello phone");
                for (int i = 0; i < 30 && !clipboard.hasPrimaryClip(); i++) {
                    phone.settle();
                }
                assertEquals("hello phone", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            }
        }
    }

    @Test
    public void desktopCalibratesTheMouseOnThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Desktop.phoneReady();
        try (Desktop desktop = Desktop.start("Desktop", folder.newFolder())) {
            Phone phone = AppStartTest.toHome();
            try (DesktopPeer.Link link = desktop.unified()) {
                link.calibrate(1);
                CalibrateMouseActivity page = phone.await(CalibrateMouseActivity.class);
                hover(page, 100, 200);
                link.calibrate(2);
                phone.settle();
                hover(page, 130, 180);
                link.calibrate(3);
                phone.settle();
                // The page's result: how far the desktop's cursor moved on the phone.
                Intent moved = null;
                for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                    moved = StringDecoder.decode(-1103240275191318024L).equals(sent.getAction()) ? sent : moved;
                }
                assertEquals(30f, moved.getFloatExtra(StringDecoder.decode(-1103240459874911752L), 0f), 0f);
                assertEquals(-20f, moved.getFloatExtra(StringDecoder.decode(-1103240489939682824L), 0f), 0f);
                link.calibrate(4);
                phone.settle();
                assertTrue(page.isFinishing());
            }
        }
    }

    /** The desktop's cursor, as the phone's mouse pointer, hovering at this point of the screen. */
    private static void hover(CalibrateMouseActivity page, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, x, y, 0);
        event.setSource(InputDevice.SOURCE_MOUSE);
        page.dispatchGenericMotionEvent(event);
        event.recycle();
    }
}
