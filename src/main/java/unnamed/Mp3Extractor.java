/*
 * Stream extractor that feeds raw bytes to an AdtsReader. sniff skips any ID3 tags and then looks
 * for a run of ADTS frame headers. init creates one track and ends track setup. read pushes up to
 * 2048 bytes per call into the reader. init must run before read, because read fails its null
 * check on output otherwise. The stream is reported as unseekable, and seek only resets the reader
 * and records the start time for the next packet.
 */
package unnamed;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.AdtsReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.io.IOException;

public final class Mp3Extractor implements Extractor {
   public final AdtsReader reader = new AdtsReader(true, null, 0);
   public final androidx.media3.common.util.ParsableByteArray scratchBuffer = new androidx.media3.common.util.ParsableByteArray(2048);
   public final ParsableByteArray idBuffer = new ParsableByteArray(10);
   public final ParsableBitArray frameHeaderReader;
   public ExtractorOutput output;
   public boolean seenFirstFrame;
   public boolean outputSeekMapSent;
   public long timestampOffset;
   /**
    * Offset of the first byte after any leading ID3 tags; set on the first sniff and then kept.
    */
   public long firstFramePosition = -1L;

   public Mp3Extractor() {
      byte[] data = this.idBuffer.data;
      this.frameHeaderReader = new ParsableBitArray(data, data.length);
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder position) throws IOException {
      Checks.checkNotNull(this.output);
      input.getLength();
      androidx.media3.common.util.ParsableByteArray scratchBuffer = this.scratchBuffer;
      int read = input.read(scratchBuffer.getData(), 0, 2048);
      boolean endOfInput = read == -1;
      if (!this.outputSeekMapSent) {
         // Sent once and before the end-of-input check, so even an empty stream receives an
         // unseekable map with media3's unset duration.
         this.output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
         this.outputSeekMapSent = true;
      }

      if (endOfInput) {
         // -1 and 0 are the Extractor results for end of input and for continue.
         return -1;
      }

      scratchBuffer.setPosition(0);
      scratchBuffer.setLimit(read);
      boolean seenFirstFrame = this.seenFirstFrame;
      AdtsReader reader = this.reader;
      if (!seenFirstFrame) {
         // A new packet starts only on the first read after construction or after seek, stamped
         // with timestampOffset, which seek sets to the target time.
         reader.packetStarted(this.timestampOffset, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
         this.seenFirstFrame = true;
      }

      reader.consume(scratchBuffer);
      return 0;
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.seenFirstFrame = false;
      this.reader.seek();
      this.timestampOffset = timeUs;
   }

   @Override
   public final boolean sniff(ExtractorInput input) throws IOException {
      int startPosition = 0;

      while(true) {
         ParsableByteArray idBuffer = this.idBuffer;
         // Each pass peeks a 10-byte ID3 header at the current position; consecutive tags are
         // skipped until a header does not start with the marker.
         input.peekFully(idBuffer.data, 0, 10);
         idBuffer.setPosition(0);
         // 4801587 is the "ID3" tag marker
         if (idBuffer.readInt24() != 4801587) {
            input.resetPeekPosition();
            // Peeking restarts at the first byte after the tags before the frame scan begins.
            input.advancePeekPosition(startPosition);
            if (this.firstFramePosition == -1L) {
               this.firstFramePosition = (long)startPosition;
            }

            int headerPosition = startPosition;
            int validFrames = 0;
            int validFramesSize = 0;
            do {
               ParsableByteArray header = this.idBuffer;
               byte[] data = header.data;
               DefaultExtractorInput peekInput = (DefaultExtractorInput)input;
               peekInput.peekFully(data, 0, 2, false);
               header.setPosition(0);
               // frame sync word check
               if ((header.readUnsignedShort() & 0xfff6) == 65520) {
                  // Success needs a fourth sync word after three chained frames totalling more
                  // than 188 bytes; for example, three 100-byte frames give 300.
                  if (++validFrames >= 4 && validFramesSize > 188) {
                     return true;
                  }

                  // Reads header bytes 2 to 5 into the array behind frameHeaderReader, so bit 14
                  // there is header bit 30, where the 13-bit frame length starts.
                  peekInput.peekFully(header.data, 0, 4, false);
                  ParsableBitArray frameHeaderReader = this.frameHeaderReader;
                  frameHeaderReader.setPosition(14);
                  int frameSize = frameHeaderReader.readBits(13);
                  if (frameSize > 6) {
                     // Six header bytes are already peeked, so skipping frameSize - 6 lands on the
                     // next frame's sync word.
                     peekInput.advancePeekPosition(frameSize - 6, false);
                     validFramesSize += frameSize;
                     continue;
                  }

                  // A length of 6 or less is treated like a bad sync word: the scan restarts one
                  // byte later and the run counters reset.
                  headerPosition++;
                  peekInput.resetPeekPosition();
                  peekInput.advancePeekPosition(headerPosition, false);
               } else {
                  headerPosition++;
                  peekInput.resetPeekPosition();
                  peekInput.advancePeekPosition(headerPosition, false);
               }

               validFrames = 0;
               validFramesSize = 0;
            } while (headerPosition - startPosition < 8192);

            return false;
         }

         idBuffer.skip(3);
         int tagSize = idBuffer.readSynchsafeInt();
         // The ID3 size excludes the 10-byte header, so a tag of size 1000 moves startPosition by
         // 1010.
         startPosition += tagSize + 10;
         input.advancePeekPosition(tagSize);
      }
   }

   @Override
   public final void init(ExtractorOutput output) {
      this.output = output;
      // Track ids start at 0 with step 1, so the reader's track gets id 0.
      TsPayloadReader.TrackIdGenerator trackIds = new TsPayloadReader.TrackIdGenerator(0, 1);
      this.reader.createTracks(output, trackIds);
      output.endTracks();
   }

   @Override
   public final void release() {
   }
}
