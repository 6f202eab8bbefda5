/*
 * Decides, for each video output buffer, an action code from 0 to 5 and, when started, a release
 * time in nanoseconds. decideFrameAction feeds each new position into a frame-rate estimator built
 * from two FrameMatchers, computes how early the frame is, and smooths the release time against
 * the estimated cadence before snapping it to the nearest sampled vsync. enable and disable start
 * and stop the controller together with its FrameTimingHelper's display listener and vsync
 * sampler. setPlaybackSpeed and setSurface reset or refresh the helper's estimator and surface
 * state between calls. Results come back as the int code plus the two values written into a
 * TimestampPair.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.video.PlaceholderSurface;

/** Controls the timing of frame releases. */
public final class FrameReleaseController {
    /**
     * Holds the frame index, reference release time, cadence estimator and vsync state that
     * decideFrameAction reads and updates directly.
     */
    public final FrameTimingHelper frameHelper;
    /**
     * Used only in decideFrameAction's branch for frames more than 500 ms late.
     */
    public final androidx.media3.exoplayer.video.e renderer;

    /** The clock used to measure elapsed time. */
    public Clock clock;

    /** The position captured on the first call to {@link #decideFrameAction}. */
    public long anchorPositionUs;

    /** The position passed to the last call of {@link #decideFrameAction}. */
    public long lastPositionUs;

    /** Time at which the controller was started. */
    public long startTimeMs;

    /** Whether the controller is started. */
    public boolean started;

    /** The release deadline according to {@link #clock}. */
    public long releaseDeadlineUs;

    /** Mode of control over early release. One of 0-3. */
    public int releaseMode;

    /** When set, a pending release deadline does not hold back frame decisions. */
    public boolean firstFrameRendered;

    /** The playback speed. Unit-less. */
    public float playbackSpeed;

    /**
     * Starts in release mode 0 with the anchor, last position and deadline all unset, at speed 1.
     */
    public FrameReleaseController(Context context, androidx.media3.exoplayer.video.e renderer) {
        frameHelper = new FrameTimingHelper(context);
        this.renderer = renderer;
        releaseMode = 0;
        anchorPositionUs = C.TIME_UNSET;
        lastPositionUs = C.TIME_UNSET;
        releaseDeadlineUs = C.TIME_UNSET;
        playbackSpeed = 1;
        clock = Clock.a;
    }

    /**
     * Fills result.firstTimestamp with how early the frame is in microseconds on every path that
     * reaches the release-mode check, and result.lastTimestamp with the adjusted release time only
     * when started and not at the anchor.
     */
    public final int decideFrameAction(
            long positionUs,
            long elapsedRealtimeUs,
            long outputStreamOffsetUs,
            long joiningDeadlineMs,
            boolean flushFrame,
            TimestampPair result) {
        // Cleared first so an early return never leaves values from a previous call.
        result.firstTimestamp = C.TIME_UNSET;
        result.lastTimestamp = C.TIME_UNSET;
        // The first call's elapsedRealtimeUs becomes the anchor; a later started call with that
        // same value returns 5 before any release time is computed.
        if (anchorPositionUs == C.TIME_UNSET) {
            anchorPositionUs = elapsedRealtimeUs;
        }

        // Estimator work runs once per distinct position, so repeated calls for the same frame do
        // not advance the frame index.
        if (lastPositionUs != positionUs) {
            FrameTimingHelper helper = frameHelper;
            long pendingFrameIndex = helper.pendingLastAdjustedFrameIndex;
            // Promotes the release time recorded for the previous frame to be the reference used
            // for smoothing below.
            if (pendingFrameIndex != -1L) {
                helper.lastAdjustedFrameIndex = pendingFrameIndex;
                helper.lastAdjustedReleaseTimeNs = helper.pendingLastAdjustedReleaseTimeNs;
            }
            helper.frameIndex += 1L;
            FrameRateEstimator estimator = helper.frameRateEstimator;
            // Microseconds to nanoseconds, e.g. 33_367 becomes 33_367_000.
            long framePresentationTimeNs = positionUs * 1000L;
            estimator.currentMatcher.onNextFrame(framePresentationTimeNs);
            // While the current matcher is unsynced, the candidate is fed the previous and the
            // current timestamps so it can lock onto a different cadence; a synced current matcher
            // deactivates the candidate.
            if (estimator.currentMatcher.isSynced()) {
                estimator.candidateMatcherActive = false;
            } else if (estimator.lastFramePresentationTimeNs != C.TIME_UNSET) {
                if (estimator.candidateMatcherActive) {
                    FrameMatcher candidate = estimator.candidateMatcher;
                    long frameCount = candidate.frameCount;
                    // Restart the candidate when its most recent frame was flagged.
                    if (frameCount != 0L && candidate.recentFrameOutlierFlags[(int) ((frameCount - 1L) % 15L)]) {
                        estimator.candidateMatcher.reset();
                        estimator.candidateMatcher.onNextFrame(estimator.lastFramePresentationTimeNs);
                    }
                } else {
                    estimator.candidateMatcher.reset();
                    estimator.candidateMatcher.onNextFrame(estimator.lastFramePresentationTimeNs);
                }
                estimator.candidateMatcherActive = true;
                estimator.candidateMatcher.onNextFrame(framePresentationTimeNs);
            }
            if (estimator.candidateMatcherActive && estimator.candidateMatcher.isSynced()) {
                // Promote the synced candidate and reuse the old matcher as the next candidate.
                FrameMatcher previousMatcher = estimator.currentMatcher;
                estimator.currentMatcher = estimator.candidateMatcher;
                estimator.candidateMatcher = previousMatcher;
                estimator.candidateMatcherActive = false;
            }
            estimator.lastFramePresentationTimeNs = framePresentationTimeNs;
            estimator.framesWithoutSyncCount =
                    estimator.currentMatcher.isSynced() ? 0 : estimator.framesWithoutSyncCount + 1;
            helper.updateMediaFrameRate();
            lastPositionUs = positionUs;
        }

        // Dividing by speed turns media time into wall time: 40_000 µs ahead at speed 2.0 gives
        // 20_000 µs.
        long earlyUs = (long) ((double) (positionUs - elapsedRealtimeUs) / playbackSpeed);

        if (started) {
            //  Account for the elapsed time since the start of this iteration of the rendering
            // loop.
            earlyUs -= Util2.msToUs(clock.d()) - outputStreamOffsetUs;
        }
        result.firstTimestamp = earlyUs;

        boolean treatDropAsSkip;
        // While a deadline is pending and firstFrameRendered is false, the mode switch is bypassed
        // and code 0 cannot be returned.
        if (releaseDeadlineUs == C.TIME_UNSET || firstFrameRendered) {
            switch (releaseMode){
                case 0: {
                    treatDropAsSkip = started;
                    break;
                }
                case 1: {
                    treatDropAsSkip = true;
                    break;
                }
                case 2: {
                    treatDropAsSkip = elapsedRealtimeUs >= joiningDeadlineMs;
                    break;
                }
                case 3: {
                    // Both this value and startTimeMs pass through Util2.msToUs, so the 100_000
                    // threshold is in those converted units.
                    long elapsedTimeSinceStartMs = Util2.msToUs(clock.d()) - startTimeMs;
                    treatDropAsSkip =
                            started && earlyUs < -30_000 && elapsedTimeSinceStartMs > 100_000;
                    break;
                }
                // Any releaseMode outside 0 to 3 throws.
                default: throw new IllegalStateException();
            }
        } else {
            treatDropAsSkip = false;
        }
        if (treatDropAsSkip) {
            return 0;
        }

        // Code 5 when stopped or at the anchor; lastTimestamp then stays unset.
        if (!started || elapsedRealtimeUs == anchorPositionUs) {
            return 5;
        }

        long adjustedReleaseTimeNs;
        {
            // We are playing, and this is not the frame at the anchor position.
            long unadjustedFrameReleaseTimeNs = clock.e();

            // earlyUs times 1000 converts microseconds to nanoseconds before adding it to the
            // clock reading.
            adjustedReleaseTimeNs = 1000 * earlyUs + unadjustedFrameReleaseTimeNs;

            FrameTimingHelper helper = frameHelper;
            // Smoothing applies only once a reference frame exists and the current matcher is
            // synced.
            if (helper.lastAdjustedFrameIndex != -1L && helper.frameRateEstimator.currentMatcher.isSynced()) {
                FrameRateEstimator estimator = helper.frameRateEstimator;
                long frameDurationNs;
                if (estimator.currentMatcher.isSynced()) {
                    FrameMatcher matcher = estimator.currentMatcher;
                    long matchingFrameCount = matcher.matchingFrameCount;
                    // Average duration over matching frames; 0 when none matched, which makes the
                    // projection equal the reference time.
                    frameDurationNs = matchingFrameCount == 0L ? 0L : matcher.matchingFrameDurationSumNs / matchingFrameCount;
                } else {
                    frameDurationNs = C.TIME_UNSET;
                }
                // Projects the reference forward by the frames since it, e.g. reference
                // 1_000_000_000 ns, 3 frames later at 40_000_000 ns each and speed 1.0 gives
                // 1_120_000_000 ns.
                long candidateReleaseTimeNs = helper.lastAdjustedReleaseTimeNs
                        + (long) ((helper.frameIndex - helper.lastAdjustedFrameIndex) * frameDurationNs / helper.adjustedPlaybackSpeed);
                // Within 20 ms of the projection the projected time is used; a larger gap resets
                // the index and reference so smoothing restarts from this frame.
                if (Math.abs(adjustedReleaseTimeNs - candidateReleaseTimeNs) <= 20000000L) {
                    adjustedReleaseTimeNs = candidateReleaseTimeNs;
                } else {
                    helper.frameIndex = 0L;
                    helper.lastAdjustedFrameIndex = -1L;
                    helper.pendingLastAdjustedFrameIndex = -1L;
                }
            }
            // Recorded as pending; it becomes the reference only when the next distinct position
            // commits it near the top of this method.
            helper.pendingLastAdjustedFrameIndex = helper.frameIndex;
            helper.pendingLastAdjustedReleaseTimeNs = adjustedReleaseTimeNs;
            VSyncSampler vsyncSampler = helper.vsyncSampler;
            if (vsyncSampler != null && helper.vsyncDurationNs != C.TIME_UNSET) {
                long sampledVsyncTimeNs = vsyncSampler.sampledVsyncTimeNs;
                if (sampledVsyncTimeNs != C.TIME_UNSET) {
                    // Snap the release time to the closest vsync and apply the offset.
                    long vsyncDurationNs = helper.vsyncDurationNs;
                    // Truncating division aligns to a vsync boundary; e.g. sample 0, duration
                    // 16_666_666 and release 40_000_000 give 33_333_332, below the release, so the
                    // boundaries are 33_333_332 and 49_999_998 and the nearer, 33_333_332, is
                    // chosen before vsyncOffsetNs is subtracted. Ties go to the earlier boundary.
                    long snappedAfterNs =
                            (adjustedReleaseTimeNs - sampledVsyncTimeNs) / vsyncDurationNs * vsyncDurationNs + sampledVsyncTimeNs;
                    long snappedBeforeNs;
                    // For a release before the sampled vsync, truncation toward zero lands at or
                    // above it, so the earlier boundary is one duration back.
                    if (adjustedReleaseTimeNs <= snappedAfterNs) {
                        snappedBeforeNs = snappedAfterNs - vsyncDurationNs;
                    } else {
                        snappedBeforeNs = snappedAfterNs;
                        snappedAfterNs = vsyncDurationNs + snappedAfterNs;
                    }
                    adjustedReleaseTimeNs =
                            (snappedAfterNs - adjustedReleaseTimeNs >= adjustedReleaseTimeNs - snappedBeforeNs
                                    ? snappedBeforeNs
                                    : snappedAfterNs)
                                    - helper.vsyncOffsetNs;
                }
            }
            result.lastTimestamp = adjustedReleaseTimeNs;

            // Recomputed from the adjusted time so the thresholds below see the smoothed and
            // snapped earliness.
            earlyUs = (adjustedReleaseTimeNs - unadjustedFrameReleaseTimeNs) / 1000L;
            result.firstTimestamp = earlyUs;
        }

        // True while a deadline is pending and no first frame has been rendered; it selects the
        // bookkeeping path below and code 3 over 2.
        boolean flush =
                releaseDeadlineUs != C.TIME_UNSET && !firstFrameRendered;
        boolean earlyUpdateOnly =
                earlyUs < -500_000L && !flushFrame;
        if (earlyUpdateOnly) {
            androidx.media3.exoplayer.video.e _renderer = renderer;
            int skipped =
                    _renderer.L.h(elapsedRealtimeUs - _renderer.Q);
            if (skipped != 0) {
                if (flush) {
                    _renderer.t1.skippedInputBufferCount += skipped;
                    _renderer.t1.skippedOutputBufferCount += _renderer.T1;
                } else {
                    _renderer.t1.droppedToKeyframeCount++;
                    _renderer.U0(skipped, _renderer.T1);
                }

                if (_renderer.X()) {
                    _renderer.h0();
                }
                androidx.media3.exoplayer.video.b listener = _renderer.I1;
                if (listener != null) {
                    listener.d(false);
                }
                earlyUpdateOnly = true;
            } else {
                earlyUpdateOnly = false;
            }
        }
        if (earlyUpdateOnly) {
            return 4;
        }

        // Below -30_000 µs without flushFrame gives 3 or 2, above 50_000 µs gives 5, and anything
        // between gives 1; e.g. -10_000 returns 1.
        boolean drop = earlyUs < -30_000L && !flushFrame;
        if (drop) {
            return flush ? 3 : 2;
        } else if (earlyUs > 50_000) {
            return 5;
        } else {
            return 1;
        }
    }

    /**
     * Checks if a release deadline has been set and, if so, whether it has been passed.
     *
     * @param allowOffsetRelease If {@code true} while the release mode is 3, the release deadline
     *     is cleared and this method returns {@code true}.
     * @return Whether a deadline is set and has not passed yet.
     */
    public final boolean checkDeadline(boolean allowOffsetRelease) {
        if (allowOffsetRelease && releaseMode == 3) {
            releaseDeadlineUs = C.TIME_UNSET;
            return true;
        } else if (releaseDeadlineUs == C.TIME_UNSET) {
            return false;
        } else if (clock.d() < releaseDeadlineUs) {
            return true;
        } else {
            // An expired deadline is cleared so later calls return false without reading the
            // clock.
            releaseDeadlineUs = C.TIME_UNSET;
            return false;
        }
    }

    /**
     * Limits the maximum allowed {@link #releaseMode} to {@code releaseMode}. Has no impact if an
     * equal or lower maximum allowed release mode is already set.
     *
     * @param releaseMode The maximum value to allow for {@link #releaseMode}.
     */
    public final void limitReleaseMode(int releaseMode) {
        this.releaseMode = Math.min(this.releaseMode, releaseMode);
    }

    /**
     * Starts this controller
     */
    public final void enable() {
        started = true;
        // Uses the same msToUs conversion as the mode-3 check, so their difference is in matching
        // units.
        startTimeMs = Util2.msToUs(clock.d());
        FrameTimingHelper helper = frameHelper;
        helper.started = true;
        // Resetting the index and the reference drops smoothing state from before the start.
        helper.frameIndex = 0L;
        helper.lastAdjustedFrameIndex = -1L;
        helper.pendingLastAdjustedFrameIndex = -1L;
        DisplayHelper displayHelper = helper.displayHelper;
        if (displayHelper != null) {
            DisplayManager displayManager = displayHelper.displayManager;
            // Sends message 2 to the vsync sampler's handler before registering the display
            // listener; disable sends 3 to the same handler.
            helper.vsyncSampler.handler.sendEmptyMessage(2);
            displayManager.registerDisplayListener(displayHelper, Util2.createHandler(null));
            // Reads the refresh rate of display 0 immediately instead of waiting for a listener
            // callback.
            FrameTimingHelper.updateDisplayRefreshRate((FrameTimingHelper) displayHelper.owner, displayManager.getDisplay(0));
        }
        helper.updateSurfaceFrameRate(/* forceUpdate= */ false);
    }

    /**
     * Disables this controller.
     */
    public final void disable() {
        started = false;
        // Clears any pending deadline so the release-mode switch in decideFrameAction applies
        // again after a restart.
        releaseDeadlineUs = C.TIME_UNSET;
        FrameTimingHelper helper = frameHelper;
        helper.started = false;
        DisplayHelper displayHelper = helper.displayHelper;
        if (displayHelper != null) {
            displayHelper.displayManager.unregisterDisplayListener(displayHelper);
            helper.vsyncSampler.handler.sendEmptyMessage(3);
        }
        helper.clearSurfaceFrameRate();
    }

    /**
     * @param playbackSpeed The factor by which playback is sped up.
     */
    public final void setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
        FrameTimingHelper helper = frameHelper;
        helper.playbackSpeed = playbackSpeed;
        FrameRateEstimator estimator = helper.frameRateEstimator;
        // Both matchers and the last timestamp are reset, so cadence measured at the old speed is
        // not carried over to the new one.
        estimator.currentMatcher.reset();
        estimator.candidateMatcher.reset();
        estimator.candidateMatcherActive = false;
        estimator.lastFramePresentationTimeNs = C.TIME_UNSET;
        estimator.framesWithoutSyncCount = 0;
        helper.updateMediaFrameRate();
    }

    /**
     * Sets the output surface for which release timings are being adjusted.
     *
     * @param surface The surface. May be {@code null}.
     */
    public final void setSurface(@Nullable Surface surface) {
        FrameTimingHelper helper = frameHelper;
        // A PlaceholderSurface is treated the same as no surface.
        if (surface instanceof PlaceholderSurface) {
            surface = null;
        }
        // Frame-rate state changes only when the surface actually differs, and the old surface's
        // rate is cleared before switching.
        if (helper.surface != surface) {
            helper.clearSurfaceFrameRate();
            helper.surface = surface;
            helper.updateSurfaceFrameRate(/* forceUpdate= */ true);
        }
        // Every call caps releaseMode at 1, even when the surface is unchanged.
        limitReleaseMode(1);
    }

}
