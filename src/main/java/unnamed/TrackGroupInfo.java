/*
 * Pairs a TrackGroup with an int array of tracks, logging an error for an empty array.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

public final class TrackGroupInfo {
   public final TrackGroup trackGroup;
   public final int[] tracks;

   public TrackGroupInfo(int type, TrackGroup trackGroup, int[] tracks) {
      if (tracks.length == 0) {
         // Construction continues after the log, so an empty array is still stored.
         MathUtils.logError("Empty tracks are not allowed", new IllegalArgumentException());
      }
      this.trackGroup = trackGroup;
      this.tracks = tracks;
   }
}
