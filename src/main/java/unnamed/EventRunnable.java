package unnamed;

import androidx.media3.exoplayer.DecoderCounters;

/**
 * An event of a video renderer, delivered to its listener when run. Kind 1: the renderer was
 * disabled; arg is its DecoderCounters, brought up to date before the listener sees them.
 */
public final class EventRunnable implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final Object arg;
    public final int kind;

    public EventRunnable(VideoEventDispatcher dispatcher, Object arg, int kind) {
        this.dispatcher = dispatcher;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                DecoderCounters counters = (DecoderCounters) arg;
                counters.ensureUpdated();
                dispatcher.listener.onVideoDisabled(counters);
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
