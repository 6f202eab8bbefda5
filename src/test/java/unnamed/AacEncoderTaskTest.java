package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each AAC frame of the audio stream gets a 7-byte ADTS header for the stream's rate and channels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AacEncoderTaskTest {

    @Test
    public void adtsHeaderCarriesRateChannelsAndFrameLength() {
        // 44100 Hz is index 4; channel mask 12 (stereo) is channel configuration 2; 7 + 100 bytes.
        AacEncoderTask stereo = new AacEncoderTask("audio", "peer", 44100, 12, null);
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x0D, 0x7F, (byte) 0xFC},
                stereo.buildAdtsHeader(100));
        // 48000 Hz is index 3; any other mask is mono (configuration 1).
        AacEncoderTask mono = new AacEncoderTask("audio", "peer", 48000, 16, null);
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xF1, 0x4C, 0x40, 0x0D, 0x7F, (byte) 0xFC},
                mono.buildAdtsHeader(100));
    }
}
