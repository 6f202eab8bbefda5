package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * Delivers one load event to the listener on whatever thread runs this task.
 */
public final class LoadEventTask implements Runnable {
    public final int kind;
    public final LoadControl owner;
    public final Pair pair;
    public final LoadEventDetails loadEventInfo;
    public final MediaLoadDetails mediaLoadData;

    public LoadEventTask(LoadControl owner, Pair pair, LoadEventDetails loadEventInfo, MediaLoadDetails mediaLoadData, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // kind picks the listener method. Any value other than 0 or 1 goes to N.
        switch (kind) {
            case 0: {
                // The listener is read when the task runs, not when it is created.
                MediaSourceEventListener listener = ((MediaSourceCollection) this.owner.target).listener;
                final Pair pair = this.pair;
                // pair.first must be an Integer and pair.second a PeriodIdentifier, or the casts
                // throw.
                listener.L((Integer) pair.first, (PeriodIdentifier) pair.second, this.loadEventInfo, this.mediaLoadData);
                return;
            }
            case 1: {
                MediaSourceEventListener listener = ((MediaSourceCollection) this.owner.target).listener;
                final Pair pair2 = this.pair;
                listener.I((Integer) pair2.first, (PeriodIdentifier) pair2.second, this.loadEventInfo, this.mediaLoadData);
                return;
            }
            default: {
                MediaSourceEventListener listener = ((MediaSourceCollection) this.owner.target).listener;
                final Pair pair3 = this.pair;
                listener.N((Integer) pair3.first, (PeriodIdentifier) pair3.second, this.loadEventInfo, this.mediaLoadData);
                return;
            }
        }
    }
}
