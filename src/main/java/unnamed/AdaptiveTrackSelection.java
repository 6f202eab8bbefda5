/*
 * Sets up an adaptive track selection whose enable, disable and playback-speed hooks do nothing.
 * The constructor hands the group and indices to the base class and keeps the bandwidth meter.
 * When the retain duration is below the quality-increase duration it only logs a warning, and
 * neither duration is stored.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class AdaptiveTrackSelection extends BaseTrackSelection {
  public final BandwidthMeter bandwidthMeter;

  @Override
  public final void enable() {
  }

  // Adds the summed value together with each entry's own value to the matching non-null list item.
  public static void assignChunkOffsets(ArrayList chunks, long[] rgb) {
    // The total includes entries whose list item is null; with rgb {2, 3}, item 0 gets (5, 2) and
    // item 1 gets (5, 3). chunks must not be longer than rgb.
    long totalRgb = 0;
    for (int i = 0; i < rgb.length; i++) {
      totalRgb += rgb[i];
    }
    for (int i = 0; i < chunks.size(); i++) {
      ImmutableList.Builder chunk = (ImmutableList.Builder) chunks.get(i);
      if (chunk != null) {
        AdaptationCheckpoint chunkOffset = new AdaptationCheckpoint(totalRgb, rgb[i]);
        chunk.add(chunkOffset);
      }
    }
  }

  @Override
  public final void disable() {
  }

  @Override
  public final void onPlaybackSpeedChanged(float f) {
  }

  public AdaptiveTrackSelection(TrackGroup trackGroup, int[] trackIndices, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long minDurationToRetainAfterDiscardMs, ImmutableList immutableList) {
    super(trackGroup, trackIndices);
    if (minDurationToRetainAfterDiscardMs < minDurationForQualityIncreaseMs) {
      MathUtils.logWarning("Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
    }
    this.bandwidthMeter = bandwidthMeter;
    ImmutableList.copyOf(immutableList);
  }

}
