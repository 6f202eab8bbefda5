package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsTest {
    @Test
    public void bytesFollowTheProtocolByteOrders() {
        // The transfer header is little-endian; the frame length prefix is big-endian.
        assertArrayEquals(new byte[] {0x78, 0x56, 0x34, 0x12}, AppUtils.intToBytes(0x12345678));
        assertEquals(0x0102030405060708L, AppUtils.readLongLE(AppUtils.longToLeBytes(0x0102030405060708L)));
        assertArrayEquals(new byte[] {0, 0, 1, 2}, AppUtils.longToBytes(4, 258));
        assertEquals(258L, AppUtils.bytesToLong(AppUtils.longToBytes(4, 258)));
        assertEquals((short) 0x0102, AppUtils.bytesToShort(new byte[] {1, 2}));
    }

    @Test
    public void sizesAndVersions() {
        assertEquals("1023 B", AppUtils.formatFileSize(1023));
        assertEquals("1.50 KB", AppUtils.formatFileSize(1536));
        assertTrue(AppUtils.isVersionNewer("1.2.9", "1.2.10"));
        assertFalse(AppUtils.isVersionNewer("1.2.10", "1.2.10"));
        assertEquals("a-1-b", AppUtils.replaceAll("a-X-Y", new String[] {"X", "Y"}, new String[] {"1", "b"}));
    }

    @Test
    public void aesRoundTrip() {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] plain = "hello transfer".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = AppUtils.encryptAesPartial(key, plain, plain.length);
        assertArrayEquals(plain, AppUtils.decryptAes(key, sealed));
    }
}
