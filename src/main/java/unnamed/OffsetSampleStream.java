/*
 * Wraps a SampleStream so that its timestamps are shifted by offsetUs. Samples that are read get
 * the offset added, and skip positions get it subtracted, so callers work in the shifted timeline.
 * Error checks and readiness are passed straight to the inner stream.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

public final class OffsetSampleStream implements SampleStream {
  public final SampleStream sampleStream;
  public final long offsetUs;

  public OffsetSampleStream(SampleStream sampleStream, long offsetUs) {
    this.sampleStream = sampleStream;
    this.offsetUs = offsetUs;
  }

  @Override // androidx.media3.exoplayer.source.SampleStream
  public final void maybeThrowError() throws IOException {
    this.sampleStream.maybeThrowError();
  }

  @Override // androidx.media3.exoplayer.source.SampleStream
  public final boolean isReady() {
    return this.sampleStream.isReady();
  }

  @Override // androidx.media3.exoplayer.source.SampleStream
  public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
    int f = this.sampleStream.readData(formatHolder, decoderInputBuffer, i);
    // -4 is Media3's C.RESULT_BUFFER_READ, the only result where the buffer holds a sample; reads
    // that return a format or nothing leave timeUs unchanged. Example: with offsetUs 1000, a
    // sample at 500 becomes 1500.
    if (f == -4) {
      decoderInputBuffer.timeUs += this.offsetUs;
    }
    return f;
  }

  @Override // androidx.media3.exoplayer.source.SampleStream
  public final int skipData(long positionUs) {
    // Converts back to the inner timeline. Example: skipData(1500) with offsetUs 1000 asks the
    // inner stream to skip to 500.
    return this.sampleStream.skipData(positionUs - this.offsetUs);
  }
}
