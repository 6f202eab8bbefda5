package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.text.SubtitleInputBuffer;

/**
 * A subtitle input buffer whose flags can be read from outside. SubtitleInputBuffer always uses
 * buffer replacement mode 1 (normal), so that is the only mode accepted here.
 */
public class TimedRecord extends SubtitleInputBuffer {

    public TimedRecord(int bufferReplacementMode) {
        super();
        Assertions.checkArgument(bufferReplacementMode == DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
    }

    /** True when every bit of flag is set on this buffer. */
    public final boolean hasFlag(int flag) {
        return getFlag(flag);
    }
}
