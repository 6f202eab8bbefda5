package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PacketEncoderTest {
    @Test
    public void audioPacketHasTwentyByteHeaderBeforePayload() {
        PacketEncoder encoder = new PacketEncoder();
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 1, 2, 3, 4, 5, 6, 7};
        long before = System.currentTimeMillis();
        byte[] first = encoder.encodePacket((byte) 4, (byte) 2, frame);
        long after = System.currentTimeMillis();
        byte[] second = encoder.encodePacket((byte) 3, (byte) 1, frame);

        assertEquals(20 + frame.length, first.length);
        // Sequence, big-endian, counts up per packet.
        assertEquals(0, ByteBuffer.wrap(first, 0, 2).getShort());
        assertEquals(1, ByteBuffer.wrap(second, 0, 2).getShort());
        long timestamp = ByteBuffer.wrap(first, 2, 8).getLong();
        assertTrue(timestamp >= before && timestamp <= after);
        assertEquals(frame.length, ByteBuffer.wrap(first, 10, 4).getInt());
        // Marker, sample-rate code and channel code; bytes 17..19 stay zero.
        assertArrayEquals(new byte[] {2, 4, 2, 0, 0, 0}, Arrays.copyOfRange(first, 14, 20));
        assertArrayEquals(frame, Arrays.copyOfRange(first, 20, first.length));
        assertArrayEquals(new byte[] {3, 1}, Arrays.copyOfRange(second, 15, 17));
    }
}
