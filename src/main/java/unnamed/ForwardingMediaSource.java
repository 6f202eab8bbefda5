package unnamed;

import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Wraps one child source. Period IDs, positions and window indices pass through unchanged unless
 * translateMediaPeriodId is overridden.
 */
public abstract class ForwardingMediaSource extends androidx.media3.exoplayer.source.d {
   public final MediaSource mediaSource;

   public ForwardingMediaSource(MediaSource mediaSource) {
      this.mediaSource = mediaSource;
   }

   @Override
   public final MediaItem c() {
      return this.mediaSource.c();
   }

   @Override
   public void e(MediaItem mediaItem) {
      this.mediaSource.e(mediaItem);
   }

   @Override
   public final boolean m() {
      return this.mediaSource.m();
   }

   @Override
   public final Timeline n() {
      return this.mediaSource.n();
   }

   public abstract void onSourceInfoRefreshed(Timeline timeline);

   @Override
   public final PeriodId u(Object id, PeriodId periodId) {
      return this.translateMediaPeriodId(periodId);
   }

   @Override
   public final long v(Object id, long positionUs) {
      return positionUs;
   }

   @Override
   public final int w(int windowIndex, Object id) {
      return windowIndex;
   }

   @Override
   public final void x(Object id, androidx.media3.exoplayer.source.a source, Timeline timeline) {
      // Called on each child timeline change. Subclasses react in onSourceInfoRefreshed.
      this.onSourceInfoRefreshed(timeline);
   }

   public PeriodId translateMediaPeriodId(PeriodId periodId) {
      return periodId;
   }

   public final void prepareChildSource() {
      // The single child is registered under a null ID.
      this.y(null, this.mediaSource);
   }

   public void refreshSource() {
      this.prepareChildSource();
   }

   @Override
   public final void r(TransferListener transferListener) {
      // The listener and handler are stored before the child is prepared, so the child can use
      // them.
      this.j = transferListener;
      this.i = Util2.createHandler(null);
      this.refreshSource();
   }
}
