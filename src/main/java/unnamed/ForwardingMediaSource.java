/*
 * Wraps one child MediaSource as a composite source whose single child is keyed by null. Media
 * item, single-window flag, initial timeline, window indexes and media times pass through
 * unchanged. Period ids go through translateMediaPeriodId, and child timeline refreshes reach the
 * subclass through onSourceInfoRefreshed. Preparing this source first prepares the base class and
 * then calls refreshSource, which by default prepares the child.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public abstract class ForwardingMediaSource extends CompositeMediaSource<Object> {
   public final MediaSource mediaSource;

   public ForwardingMediaSource(MediaSource mediaSource) {
      this.mediaSource = mediaSource;
   }

   @Override
   public final MediaItem getMediaItem() {
      return this.mediaSource.getMediaItem();
   }

   @Override
   public void updateMediaItem(MediaItem mediaItem) {
      this.mediaSource.updateMediaItem(mediaItem);
   }

   @Override
   public final boolean isSingleWindow() {
      return this.mediaSource.isSingleWindow();
   }

   @Override
   public final Timeline getInitialTimeline() {
      return this.mediaSource.getInitialTimeline();
   }

   public abstract void onSourceInfoRefreshed(Timeline timeline);

   @Override
   public final MediaSource.MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(Object id, MediaSource.MediaPeriodId periodId) {
      // The child id is ignored because there is only one child; subclasses can override
      // translateMediaPeriodId to remap period ids.
      return this.translateMediaPeriodId(periodId);
   }

   @Override
   public final long getMediaTimeForChildMediaTime(Object id, long positionUs, MediaSource.MediaPeriodId mediaPeriodId) {
      return positionUs;
   }

   @Override
   public final int getWindowIndexForChildWindowIndex(Object id, int windowIndex) {
      return windowIndex;
   }

   @Override
   public final void onChildSourceInfoRefreshed(Object id, MediaSource source, Timeline timeline) {
      this.onSourceInfoRefreshed(timeline);
   }

   public MediaSource.MediaPeriodId translateMediaPeriodId(MediaSource.MediaPeriodId periodId) {
      return periodId;
   }

   public final void prepareChildSource() {
      // The null id passed here is the id that each child callback above receives back.
      this.prepareChildSource(null, this.mediaSource);
   }

   public void refreshSource() {
      this.prepareChildSource();
   }

   @Override
   public final void prepareSourceInternal(TransferListener transferListener) {
      // The base class runs first so that its state, such as the transfer listener, is in place
      // before refreshSource prepares the child.
      super.prepareSourceInternal(transferListener);
      this.refreshSource();
   }
}
