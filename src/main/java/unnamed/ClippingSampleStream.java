package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

/**
 * Wraps delegate and ends its output at timeRange.f. Once end of stream is reported, every later
 * read reports it again.
 */
public final class ClippingSampleStream implements SampleStream {
   public final SampleStream delegate;
   public final androidx.media3.exoplayer.source.b timeRange;
   /**
    * Once set, reads return -4 with flags 4 and never reach the delegate.
    */
   public boolean sentEndOfStream;

   @Override
   public final void b() {
      this.delegate.b();
   }

   @Override
   public final boolean e() {
      boolean ready;
      // Never ready while timeRange.a() is true, whatever the delegate says.
      if (!this.timeRange.a() && this.delegate.e()) {
         ready = true;
      } else {
         ready = false;
      }

      return ready;
   }

   @Override
   public final int f(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
      if (this.timeRange.a()) {
         return -3;
      } else if (this.sentEndOfStream) {
         buffer.flags = 4;
         return -4;
      } else {
         long bufferedPositionUs = this.timeRange.q();
         int result = this.delegate.f(formatHolder, buffer, readFlags);
         if (result == -5) {
            androidx.media3.common.b format = (androidx.media3.common.b)formatHolder.format;
            format.getClass();
            int encoderPadding = format.E;
            int encoderDelay = format.D;
            // The format is rebuilt only when delay or padding is nonzero. Delay is zeroed when
            // timeRange.e is nonzero, padding when timeRange.f is not Long.MIN_VALUE.
            if (encoderDelay != 0 || encoderPadding != 0) {
               if (this.timeRange.e != 0L) {
                  encoderDelay = 0;
               }

               int padding = encoderPadding;
               if (this.timeRange.f != Long.MIN_VALUE) {
                  padding = 0;
               }

               FormatBuilder builder = format.a();
               builder.encoderDelay = encoderDelay;
               builder.encoderPadding = padding;
               formatHolder.format = new androidx.media3.common.b(builder);
            }
            return -5;
         }

         long endUs = this.timeRange.f;
         // Long.MIN_VALUE here means no end limit, so results pass through unchanged.
         if (endUs != Long.MIN_VALUE) {
            if (result == -4 && buffer.timeUs >= endUs) {
               // Cleared so the sample at or past the end is not delivered, only the end flag.
               buffer.clear();
               buffer.flags = 4;
               this.sentEndOfStream = true;
               return -4;
            }

            // Also ends the stream when nothing was read, bufferedPositionUs is Long.MIN_VALUE and
            // no keys are awaited.
            if (result == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.waitingForKeys) {
               buffer.clear();
               buffer.flags = 4;
               this.sentEndOfStream = true;
               return -4;
            }
         }

         return result;
      }
   }

   @Override
   public final int h(long positionUs) {
      // Returns -3 without calling the delegate while timeRange.a() is true.
      return this.timeRange.a() ? -3 : this.delegate.h(positionUs);
   }

   public ClippingSampleStream(androidx.media3.exoplayer.source.b timeRange, SampleStream delegate) {
      this.timeRange = timeRange;
      this.delegate = delegate;
   }
}
