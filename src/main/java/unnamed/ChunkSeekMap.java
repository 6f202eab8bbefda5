package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

/**
 * Seek map over fixed-size chunks, each holding multiplier frames at source.frameRate.
 */
public final class ChunkSeekMap implements SeekMap {

  public final ChunkFormat source;

  public final long startOffset;
  public final long chunkCount;
  public final long durationUs;
  public final int multiplier;

  /**
   * @param source format providing the frame rate and the size of a chunk in bytes
   * @param multiplier the number of frames per chunk in source
   * @param startOffset the byte offset to the first chunk
   * @param endOffset the byte offset to the end of the data
   */
  public ChunkSeekMap(ChunkFormat source, int multiplier, long startOffset, long endOffset) {
    this.source = source;
    this.multiplier = multiplier;
    this.startOffset = startOffset;
    // Trailing bytes that do not fill a whole chunk are dropped by the integer division.
    this.chunkCount = (endOffset - startOffset) / source.chunkSize;
    this.durationUs = chunkToTimeUs(chunkCount);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // translate from us to a chunk index, we want the chunk before the sample we're looking for
    long rawChunkIdx = source.frameRate * timeUs / (multiplier * 1000000L);
    // Times before the start map to chunk 0. Times past the end map to the last chunk.
    long chunkIdx = Util2.constrainValue(rawChunkIdx, 0, chunkCount - 1);

    long chunkPosition = startOffset + chunkIdx * source.chunkSize;
    long chunkTimeUs = chunkToTimeUs(chunkIdx);

    SeekPoint seekPoint = new SeekPoint(chunkTimeUs, chunkPosition);
    // A single point is returned when the chunk starts at or after the target, or when there is no
    // later chunk.
    if (chunkTimeUs >= timeUs || chunkIdx == chunkCount - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    } else {
      long nextChunkIdx = chunkIdx + 1;
      long nextChunkPosition = startOffset + nextChunkIdx * source.chunkSize;
      long nextChunkTimeUs = chunkToTimeUs(nextChunkIdx);
      SeekPoint nextSeekPoint = new SeekPoint(nextChunkTimeUs, nextChunkPosition);
      return new SeekPoints(seekPoint, nextSeekPoint);
    }
  }

  /** Converts a chunk index to a time offset in microseconds. */
  public long chunkToTimeUs(long num) {
    // Rounds down. For example, chunk 12 with multiplier 2 at 25 fps is 24 frames, or 960,000 us.
    return Util2.scaleLargeValue(num * multiplier, 1000000L, source.frameRate, RoundingMode.FLOOR);
  }
}
