package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import androidx.annotation.DoNotInline;

public abstract class MediaMetricsHelper {
  @DoNotInline
  public static PlayerId createMetricsSession(Context context, androidx.media3.exoplayer.d player, boolean registerListener, String playerName) {
    androidx.media3.exoplayer.analytics.b metricsListener;
    LogSessionId logSessionId;
    // The service can be absent; that path returns a PlayerId with LOG_SESSION_ID_NONE instead of
    // failing.
    MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
    if (mediaMetricsManager == null) {
      metricsListener = null;
    } else {
      metricsListener = new androidx.media3.exoplayer.analytics.b(context, mediaMetricsManager.createPlaybackSession());
    }
    if (metricsListener == null) {
      DebugLogger.warn("MediaMetricsService unavailable.");
      logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
      return new PlayerId(logSessionId, playerName);
    } else {
      // The listener goes to player.r0.C only when registerListener is true; the session id is
      // returned either way.
      if (registerListener) {
        player.r0.C(metricsListener);
      }
      return new PlayerId(metricsListener.c.getSessionId(), playerName);
    }
  }
}
