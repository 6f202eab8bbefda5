package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.common.PacketInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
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

    @Test
    public void aFileOverTwoGibibytesFromThePeerIsRequested() throws Exception {
        DragDropManager manager = DragDropManager.getInstance();
        byte type = 113;
        byte[] name = "big-drop.bin".getBytes(StandardCharsets.UTF_8);
        // The peer's file list (status 3): one file of Integer.MAX_VALUE + 1 bytes, told as
        // Integer.MAX_VALUE and an overflow of 1.
        ByteBuffer list = ByteBuffer.allocate(22 + name.length).order(ByteOrder.LITTLE_ENDIAN);
        list.put(type).put((byte) 3).putInt(16 + name.length).putInt(1)
                .putInt(Integer.MAX_VALUE).putInt(1).putInt(name.length).put(name);
        TransferEntry received = new TransferEntry(list.array());
        // As onPacket registers each listed file before its chunks are requested.
        String key = (int) type + "big-drop.bin";
        manager.transfers.put(key, new TransferEntry(type, received.status, received.index));

        Thread requester = new Thread(() -> DragDropManager.sendFileChunks(manager, received));
        requester.start();
        PacketInfo request = null;
        try {
            for (int i = 0; i < 150 && request == null; i++, Thread.sleep(20)) {
                synchronized (PacketRouter.transferManager.history) {
                    for (PacketInfo packet : PacketRouter.transferManager.history) {
                        if (packet.funType == 15 && packet.funSubType == 2 && packet.data[0] == type && packet.data[1] == 5) request = packet;
                    }
                }
            }
        } finally {
            manager.transfers.remove(key);
            if (manager.permitSemaphore != null) manager.permitSemaphore.release();
            requester.join(10_000);
        }
        assertNotNull(request);
        TransferEntry asked = new TransferEntry(request.data);
        assertEquals(262144L, asked.request.length);
        assertEquals(0L, asked.request.offset);
        assertTrue(Arrays.equals(name, (byte[]) asked.request.name));
    }
}
