package unnamed;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/**
 * A {@link SeekMap} for streams whose duration is unknown: every seek time maps to the start of
 * the stream.
 */
public final class UnknownDurationSeekMap implements SeekMap {

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return C.TIME_UNSET;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    SeekPoint seekPoint = new SeekPoint(/* timeUs= */ 0, /* position= */ 0);
    return new SeekPoints(seekPoint, seekPoint);
  }
}
