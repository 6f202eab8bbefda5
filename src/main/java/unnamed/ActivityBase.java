package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;

/**
 * Empty abstract layer that adds nothing to a decoder output buffer.
 */
public abstract class ActivityBase extends DecoderOutputBuffer {
}
