/*
 * Wraps a Media3 sample stream so that reads stop at a clipping period's end and the format's
 * encoder gaps match the clip. Each call first asks the period whether its initial discontinuity
 * is still pending, and while it is, nothing is reported as read or skipped. Once a sample at or
 * past the clip end is seen, sentEndOfStream latches, and every later read returns an
 * end-of-stream buffer.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.ClippingMediaPeriod;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

public final class ClippingSampleStream implements SampleStream {
   public final SampleStream delegate;
   public final ClippingMediaPeriod timeRange;
   /**
    * Set once an end-of-stream buffer has been handed out; nothing here clears it, so the stream
    * stays ended.
    */
   public boolean sentEndOfStream;

   @Override
   public final void maybeThrowError() throws IOException {
      this.delegate.maybeThrowError();
   }

   @Override
   public final boolean isReady() {
      boolean ready;
      if (!pendingDiscontinuity() && this.delegate.isReady()) {
         ready = true;
      } else {
         ready = false;
      }

      return ready;
   }

   @Override
   public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
      // -3, -4 and -5 are Media3's nothing-read, buffer-read and format-read results, and flag 4
      // marks end of stream.
      if (pendingDiscontinuity()) {
         return -3;
      } else if (this.sentEndOfStream) {
         buffer.setFlags(4);
         return -4;
      } else {
         // Taken before the delegate read; Long.MIN_VALUE means the period reports it has buffered
         // to its end.
         long bufferedPositionUs = this.timeRange.getBufferedPositionUs();
         int result = this.delegate.readData(formatHolder, buffer, readFlags);
         if (result == -5) {
            Format format = formatHolder.format;
            // Throws NullPointerException if the delegate left no format in the holder.
            format.getClass();
            int encoderPadding = format.encoderPadding;
            int encoderDelay = format.encoderDelay;
            // Delay is dropped when the clip does not start at zero, and padding is dropped when
            // the clip has an end; e.g. startUs 2_000_000 with delay 1105 rebuilds the format with
            // delay 0.
            if (encoderDelay != 0 || encoderPadding != 0) {
               if (timeRangeUs("startUs") != 0L) {
                  encoderDelay = 0;
               }

               int padding = encoderPadding;
               if (timeRangeUs("endUs") != Long.MIN_VALUE) {
                  padding = 0;
               }

               Format.Builder builder = format.buildUpon();
               builder.setEncoderDelay(encoderDelay);
               builder.setEncoderPadding(padding);
               formatHolder.format = builder.build();
            }
            return -5;
         }

         long endUs = timeRangeUs("endUs");
         if (endUs != Long.MIN_VALUE) {
            if (result == -4 && buffer.timeUs >= endUs) {
               buffer.clear();
               buffer.setFlags(4);
               this.sentEndOfStream = true;
               return -4;
            }

            // Nothing was read, the period is fully buffered and no key is awaited, so the end is
            // reported instead of another empty read.
            if (result == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.waitingForKeys) {
               buffer.clear();
               buffer.setFlags(4);
               this.sentEndOfStream = true;
               return -4;
            }
         }

         return result;
      }
   }

   @Override
   public final int skipData(long positionUs) {
      return pendingDiscontinuity() ? -3 : this.delegate.skipData(positionUs);
   }

   // The period keeps its discontinuity check and its start and end package-private.
   private boolean pendingDiscontinuity() {
      return (Boolean) HiddenMembers.call(this.timeRange, ClippingMediaPeriod.class, "isPendingInitialDiscontinuity");
   }

   private long timeRangeUs(String name) {
      return (Long) HiddenMembers.get(this.timeRange, ClippingMediaPeriod.class, name);
   }

   public ClippingSampleStream(ClippingMediaPeriod timeRange, SampleStream delegate) {
      this.timeRange = timeRange;
      this.delegate = delegate;
   }
}
