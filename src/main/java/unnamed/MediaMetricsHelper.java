/*
 * Creates a PlayerId tied to a media metrics log session when the platform service exists. The
 * listener can also be attached to the player. Otherwise it falls back to an empty session id.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import androidx.annotation.DoNotInline;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.analytics.PlayerId;

public abstract class MediaMetricsHelper {
  @DoNotInline
  public static PlayerId createMetricsSession(Context context, ExoPlayer player, boolean registerListener, String playerName) {
    MediaMetricsListener metricsListener;
    LogSessionId logSessionId;
    // The service can be missing on some devices. MediaMetricsListener.create can also return
    // null, and both cases reach the fallback.
    MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
    if (mediaMetricsManager == null) {
      metricsListener = null;
    } else {
      metricsListener = MediaMetricsListener.create(context);
    }
    if (metricsListener == null) {
      DebugLogger.warn("MediaMetricsService unavailable.");
      // Without a listener, the PlayerId still carries playerName, but metrics are not linked to
      // any session.
      logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
      return new PlayerId(logSessionId, playerName);
    } else {
      // When registerListener is false, the session id is still returned, but the player gets no
      // analytics listener.
      if (registerListener) {
        player.addAnalyticsListener(metricsListener);
      }
      return new PlayerId(metricsListener.getLogSessionId(), playerName);
    }
  }
}
