/*
 * Implements the media3 MediaClock in one of two modes chosen by the constructor: with a listener
 * and a Clock it wraps a StandaloneMediaClock, and with an Activity and another MediaClock it
 * forwards to that clock and owns a Handler and a receiver. The receiverRegistered flag records
 * the mode and decides which clock answers position and silence queries, while playback-parameter
 * calls go to the delegate whenever one is set.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.MediaClock;
import androidx.media3.exoplayer.StandaloneMediaClock;

public final class DelegatingMediaClock implements MediaClock {

    /**
     * Holds the StandaloneMediaClock in the first mode and the Activity in the second; each use
     * casts it to the type its mode expects.
     */
    public final Object context;
    public Object delegateClock;
    public final Object listener;
    public Object handler;
    public boolean enabled;
    public boolean receiverRegistered;

    public DelegatingMediaClock(PlaybackParametersListener parametersListener, Clock clock) {
        this.listener = parametersListener;
        this.context = new StandaloneMediaClock(clock);
        receiverRegistered = true;
    }

    public DelegatingMediaClock(Activity activity, MediaClock playerHolder) {
        receiverRegistered = false;
        this.context = activity;
        this.delegateClock = playerHolder;
        this.listener = new ActionReceiver(this, 0);
        this.handler = new Handler();
    }

    public final void release() {
        ((Handler) handler).removeCallbacksAndMessages(null);
        if (receiverRegistered) {
            ((Activity) context).unregisterReceiver((ActionReceiver) listener);
            receiverRegistered = false;
        }
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        MediaClock mediaClock = (MediaClock) delegateClock;
        return (mediaClock != null) ? mediaClock.getPlaybackParameters() : ((StandaloneMediaClock) context).getPlaybackParameters();
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters speedParameters) {
        MediaClock mediaClock = (MediaClock) delegateClock;
        // The delegate's parameters are read back after setting them, so the standalone clock
        // receives what the delegate reports rather than the requested value.
        if (mediaClock != null) {
            mediaClock.setPlaybackParameters(speedParameters);
            speedParameters = ((MediaClock) delegateClock).getPlaybackParameters();
        }
        ((StandaloneMediaClock) context).setPlaybackParameters(speedParameters);
    }

    @Override
    public final boolean hasSkippedSilenceSinceLastCall() {
        // In the standalone mode no silence skipping is reported, so this always returns false
        // there.
        if (receiverRegistered) {
            StandaloneMediaClock standaloneMediaClock = (StandaloneMediaClock) context;
            return false;
        }
        MediaClock mediaClock = (MediaClock) delegateClock;
        // getClass() throws NullPointerException when no delegate is set, so the failure happens
        // here rather than inside the delegate call.
        mediaClock.getClass();
        return mediaClock.hasSkippedSilenceSinceLastCall();
    }

    @Override
    public final long getPositionUs() {
        if (receiverRegistered) {
            StandaloneMediaClock standaloneMediaClock = (StandaloneMediaClock) context;
            return standaloneMediaClock.getPositionUs();
        }
        MediaClock mediaClock = (MediaClock) delegateClock;
        mediaClock.getClass();
        return mediaClock.getPositionUs();
    }
}
