package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.common.PacketInfo;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;

/** Drag and drop: text dropped on a device's drop view goes to the desktop peer as a drag-drop packet. */
@RunWith(RobolectricTestRunner.class)
public class DragDropManagerTest {

    @Test
    public void textDroppedOnTheDeviceDropViewIsSentToThePeer() throws Exception {
        // App starts the packet router; its connection manager records each packet sent.
        DragDropManager manager = DragDropManager.getInstance();

        // The listener addDropView puts on a device's drop view. That view can't be made here: the
        // code names the inflater and window services by hidden strings.
        DropViewListener dropTarget = new DropViewListener(manager, "desk-1");

        ClipDescription description = new ClipDescription("drop", new String[] {StringDecoder.decode(-1102422302964762120L)});
        DragEvent drop = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setClipDescription(description).setClipData(new ClipData(description, new ClipData.Item("hello desk"))).build();
        dropTarget.onDrag(new View(App.appContext), drop);

        PacketInfo sent = null;
        for (int i = 0; i < 250 && sent == null; i++, Thread.sleep(20)) {
            synchronized (PacketRouter.transferManager.history) {
                for (PacketInfo packet : PacketRouter.transferManager.history) {
                    if (packet.funType == 15 && packet.funSubType == 2) sent = packet;
                }
            }
        }
        assertNotNull(sent);
        assertEquals(1, sent.data[1]);
        assertEquals("hello desk", new String(Arrays.copyOfRange(sent.data, 6, sent.data.length), StandardCharsets.UTF_8));
    }
}
