package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.TrackOutput;

public final class Mpeg4Reader {

  public final TrackOutput output;

  public boolean hasVideoHeader;
  public int lastStartCode;
  public long previousTimeUs;

  public boolean keyFrame;
  public long frameDurationUs;

  public boolean awaitingSync;
  public int skipBytes;

  public Mpeg4Reader(TrackOutput output) {
    this.output = output;
  }

  public final void checkStartCode(int any, byte[] data, int size) {
    if (awaitingSync) {
      // Example: a start code at 8 in a 10-byte chunk reads data[9]. At 9, index 10 is past the
      // end, so skipBytes grows by size - any = 1 and sync is still awaited.
      int i = any + 1 - skipBytes;
      if (i < size) {
        // the top two bits hold the coding type; zero marks a key frame
        keyFrame = ((data[i] & 0xC0) >> 6) == 0 ? true : false;
        awaitingSync = false;
        return;
      } else {
        skipBytes += (size - any);
        return;
      }
    }
  }

  public final void emitSample(int offset, long timeUs, boolean isSampleKey) {
    // A frame duration must be set before any sample is emitted.
    Assertions.checkState(frameDurationUs != C.TIME_UNSET);
    if (lastStartCode == 0xB6
            && isSampleKey
            && hasVideoHeader) {
      output.sampleMetadata(frameDurationUs, keyFrame ? C.BUFFER_FLAG_KEY_FRAME : 0, (int) (timeUs - previousTimeUs), offset, null);
    }
    // Not advanced after a 0xB3 start code, so the next emitted sample measures from the earlier
    // value.
    if (lastStartCode != 0xB3) {
      previousTimeUs = timeUs;
    }
  }
}
