/*
 * Exposes only the span from clippingStartUs to clippingEndUs of a timeline that has exactly one
 * period. The constructor checks and clamps the requested bounds against the wrapped window and
 * fixes the clipped duration and dynamic flag once. On every call, getPeriod and getWindow read
 * index 0 of the wrapped timeline and shift its positions by clippingStartUs.
 */
package unnamed;

import androidx.media3.common.Timeline;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;

/** A timeline with a clipped duration. */
public final class ClippedTimeline extends ForwardingTimeline {

  public final long clippingStartUs;
  public final long clippingEndUs;
  public final long durationUs;
  public final boolean dynamic;

  public ClippedTimeline(Timeline timeline, long startUs, long endUs)
      throws IllegalClippingException {
    super(timeline);
    // Only a single-period timeline can be clipped.
    if (timeline.getPeriodCount() != 1) {
      throw new IllegalClippingException(
          IllegalClippingException.REASON_INVALID_PERIOD_COUNT);
    }
    Timeline.Window window = timeline.getWindow(0, new Timeline.Window(), 0);
    // A negative start is treated as 0.
    startUs = Math.max(0, startUs);
    // A window that can't be seeked can only be clipped from 0, unless it is a placeholder.
    if (!window.isSeekable && startUs != 0 && !window.isPlaceholder) {
      throw new IllegalClippingException(
          IllegalClippingException.REASON_NOT_SEEKABLE_TO_START);
    }
    // The end-of-source marker takes the window duration, which may itself be unset.
    endUs = endUs == C.TIME_END_OF_SOURCE ? window.durationUs : Math.max(0, endUs);
    // With an unknown duration nothing can be clamped or compared. For example, a 10 s window with
    // an end of 12 s is clipped to 10 s.
    if (window.durationUs != C.TIME_UNSET) {
      if (endUs > window.durationUs) {
        endUs = window.durationUs;
      }
      if (startUs > endUs) {
        throw new IllegalClippingException(
            IllegalClippingException.REASON_START_EXCEEDS_END);
      }
    }
    clippingStartUs = startUs;
    clippingEndUs = endUs;
    // For example, a start of 2 s and an end of 10 s give 8 s. An unset end leaves the duration
    // unset.
    durationUs = endUs == C.TIME_UNSET ? C.TIME_UNSET : (endUs - clippingStartUs);
    // The clip stays dynamic only when the wrapped window is dynamic and the clip runs to its
    // unset or full end.
    dynamic =
        window.isDynamic
            && (clippingEndUs == C.TIME_UNSET || window.durationUs != C.TIME_UNSET
                && clippingEndUs == window.durationUs);
  }

  @Override
  public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
    timeline.getPeriod(0, period, setIds);
    // Period offsets are made relative to the clip. With the period at 0 and a 2 s start the
    // offset is -2 s, and with a clipped duration of 8 s the period duration is 8 - (-2) = 10 s.
    long positionInClippedWindowUs = period.getPositionInWindowUs() - clippingStartUs;
    long periodDurationUs =
        durationUs == C.TIME_UNSET ? C.TIME_UNSET : (durationUs - positionInClippedWindowUs);
    period.set(
        period.id,
        period.uid,
        /* windowIndex= */ 0,
        periodDurationUs,
        positionInClippedWindowUs,
        AdPlaybackState.NONE,
        false);
    return period;
  }

  @Override
  public Timeline.Window getWindow(
      int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
    timeline.getWindow(0, window, 0);
    window.positionInFirstPeriodUs += clippingStartUs;
    window.durationUs = durationUs;
    window.isDynamic = dynamic;
    if (window.defaultPositionUs != C.TIME_UNSET) {
      // The default position is clamped into the clip, then made relative to it. With a 2 s start,
      // 1 s becomes 2 s and then 0.
      window.defaultPositionUs = Math.max(window.defaultPositionUs, clippingStartUs);
      window.defaultPositionUs =
          clippingEndUs == C.TIME_UNSET
              ? window.defaultPositionUs
              : Math.min(window.defaultPositionUs, clippingEndUs);
      window.defaultPositionUs -= clippingStartUs;
    }
    // The clip start is converted to milliseconds so it can shift the wall-clock start times,
    // which are kept in milliseconds.
    long windowStartUs = Util.usToMs(clippingStartUs);
    if (window.presentationStartTimeMs != C.TIME_UNSET) {
      window.presentationStartTimeMs += windowStartUs;
    }
    if (window.windowStartTimeMs != C.TIME_UNSET) {
      window.windowStartTimeMs += windowStartUs;
    }
    return window;
  }

}
