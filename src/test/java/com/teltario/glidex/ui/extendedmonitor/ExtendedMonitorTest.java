package com.teltario.glidex.ui.extendedmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Desktop;
import com.teltario.glidex.Phone;
import com.teltario.glidex.R;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;

import desktop.DesktopPeer;

import java.nio.ByteBuffer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StringDecoder;
import unnamed.TouchSender;

/**
 * The phone as the desktop's extra monitor: the desktop's start packet (20/1) opens the monitor,
 * which answers with its size; the desktop's video frame reaches the decoder and is drawn on the
 * monitor's view; a key of the on-screen keyboard, a touch and the floating menu's mode switch go
 * back to the desktop as the code's packets.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtendedMonitorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void desktopStreamsToTheMonitorAndGetsItsInput() throws Exception {
        Desktop.phoneReady();
        CoordinatorBackgroundService.isStarted = false; // a new process: the coordinator isn't running yet
        try (Desktop desktop = Desktop.start("Desktop", folder.newFolder())) {
            Phone phone = AppStartTest.toHome();
            try (DesktopPeer.Link link = desktop.linkedBy(StringDecoder.decode(-1102355340129650184L))) {
                link.send(20, 1, (byte[]) null);
                ExtendedMonitorActivity monitor = phone.await(ExtendedMonitorActivity.class);
                TextureView view = monitor.findViewById(R.id.renderer_texture_view);
                // The system hands the view its surface (Robolectric draws no TextureView).
                view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), view.getWidth(), view.getHeight());
                assertEquals(view.getWidth(), link.await(20, 1, 10_000).json().getInt(StringDecoder.decode(-1102432559346664968L)));

                int drawn = TouchSender.counter;
                ByteBuffer frame = ByteBuffer.allocate(84).putShort(2, (short) view.getWidth()).putShort(4, (short) view.getHeight()).putInt(16, 64);
                link.send(20, 3, frame.array());
                for (int i = 0; i < 30 && TouchSender.counter == drawn; i++) {
                    phone.settle();
                }
                assertEquals(drawn + 1, TouchSender.counter);

                phone.tap("key_26_a");
                JSONObject key = link.await(20, 4, 10_000).json().getJSONArray(StringDecoder.decode(-1102434792729658888L)).getJSONObject(0);
                assertEquals(4, key.getJSONArray(StringDecoder.decode(-1102434681060509192L)).getInt(0)); // the key's HID code

                // The placeholder layout stacks the keyboard and the toolbar over the video and the
                // floating menu, so the finger reaches those views directly.
                press(monitor.findViewById(R.id.renderer_texture_container), 100f, 200f);
                JSONObject touch;
                do {
                    touch = link.await(20, 4, 10_000).json();
                } while (!touch.has(StringDecoder.decode(-1102436489241740808L)));
                assertEquals(100, touch.getJSONArray(StringDecoder.decode(-1102436489241740808L)).getJSONObject(0)
                        .getInt(StringDecoder.decode(-1102435651723118088L)));
                press(monitor.findViewById(R.id.custom_fab_view), 10f, 10f);
                phone.settle();
                assertTrue(monitor.findViewById(R.id.right_cursor_touch_img).isShown());
                monitor.findViewById(R.id.right_cursor_touch_img).performClick();
                assertEquals(1, link.await(20, 7, 10_000).json().getInt(StringDecoder.decode(-1103333922658240008L)));
            }
        }
    }

    private static void press(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
