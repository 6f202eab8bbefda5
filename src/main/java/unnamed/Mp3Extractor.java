package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

public final class Mp3Extractor implements Extractor {
   public final AudioStreamReader reader = new AudioStreamReader(null, 0, true);
   public final ParsableByteArray scratchBuffer = new ParsableByteArray(2048);
   public final ParsableByteArray idBuffer = new ParsableByteArray(10);
   public final BitReader frameHeaderReader;
   public ExtractorOutput output;
   public boolean seenFirstFrame;
   public boolean outputSeekMapSent;
   public long timestampOffset;
   public long firstFramePosition = -1L;

   public Mp3Extractor() {
      byte[] data = this.idBuffer.data;
      this.frameHeaderReader = new BitReader(data, data.length);
   }

   @Override
   public final int a(ExtractorInput input, PositionResult position) throws ParserException,
         AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException,
         FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException,
         RawResourceDataSource.RawResourceDataSourceException {
      Checks.checkNotNull(this.output);
      input.getLength();
      ParsableByteArray scratchBuffer = this.scratchBuffer;
      int read = input.read(scratchBuffer.data, 0, 2048);
      boolean endOfInput = read == -1;
      if (!this.outputSeekMapSent) {
         this.output.i(new UnseekableSeekMap(-9223372036854775807L));
         this.outputSeekMapSent = true;
      }

      if (endOfInput) {
         return -1;
      }

      scratchBuffer.setPosition(0);
      scratchBuffer.setLimit(read);
      boolean seenFirstFrame = this.seenFirstFrame;
      AudioStreamReader reader = this.reader;
      if (!seenFirstFrame) {
         reader.firstSampleTimestamp = this.timestampOffset;
         this.seenFirstFrame = true;
      }

      reader.consume(scratchBuffer);
      return 0;
   }

   @Override
   public final void c(long position, long timeUs) {
      this.seenFirstFrame = false;
      this.reader.seek();
      this.timestampOffset = timeUs;
   }

   @Override
   public final boolean h(ExtractorInput input) {
      int startPosition = 0;

      while(true) {
         ParsableByteArray idBuffer = this.idBuffer;
         input.g(0, idBuffer.data, 10);
         idBuffer.setPosition(0);
         // 4801587 is the "ID3" tag marker
         if (idBuffer.readInt24() != 4801587) {
            input.e();
            input.j(startPosition);
            if (this.firstFramePosition == -1L) {
               this.firstFramePosition = (long)startPosition;
            }

            int headerPosition = startPosition;
            int validFrames = 0;
            int validFramesSize = 0;
            do {
               ParsableByteArray header = this.idBuffer;
               byte[] data = header.data;
               BufferedExtractorInput peekInput = (BufferedExtractorInput)input;
               peekInput.peek(data, 0, 2, false);
               header.setPosition(0);
               // frame sync word check
               if ((header.readUnsignedShort() & 0xfff6) == 65520) {
                  if (++validFrames >= 4 && validFramesSize > 188) {
                     return true;
                  }

                  peekInput.peek(header.data, 0, 4, false);
                  BitReader frameHeaderReader = this.frameHeaderReader;
                  frameHeaderReader.setPosition(14);
                  int frameSize = frameHeaderReader.readBits(13);
                  if (frameSize > 6) {
                     peekInput.advancePeek(frameSize - 6, false);
                     validFramesSize += frameSize;
                     continue;
                  }

                  headerPosition++;
                  peekInput.peekOffset = 0;
                  peekInput.advancePeek(headerPosition, false);
               } else {
                  headerPosition++;
                  peekInput.peekOffset = 0;
                  peekInput.advancePeek(headerPosition, false);
               }

               validFrames = 0;
               validFramesSize = 0;
            } while (headerPosition - startPosition < 8192);

            return false;
         }

         idBuffer.skip(3);
         int tagSize = idBuffer.readSynchsafeInt();
         startPosition += tagSize + 10;
         input.j(tagSize);
      }
   }

   @Override
   public final void i(ExtractorOutput output) {
      this.output = output;
      TrackIds trackIds = new TrackIds(0, 1);
      this.reader.createTracks(output, trackIds);
      output.m();
   }

   @Override
   public final void release() {
   }
}
