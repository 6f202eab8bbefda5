package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * Delivers one load event to the listener on whatever thread runs this task.
 */
public final class LoadEventTask implements Runnable {
    public final int kind;
    public final LoadControl owner;
    public final Pair pair;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEventTask(LoadControl owner, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // kind picks the listener method. Any value other than 0 or 1 goes to N (onLoadCanceled).
        switch (kind) {
            case 0: {
                // The listener is read when the task runs, not when it is created.
                MediaSourceEventListener listener = (MediaSourceEventListener) HiddenMembers.get(this.owner.target, this.owner.target.getClass(), "eventListener");
                final Pair pair = this.pair;
                // pair.first must be an Integer and pair.second a PeriodIdentifier, or the casts
                // throw.
                listener.onLoadStarted((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, this.loadEventInfo, this.mediaLoadData);
                return;
            }
            case 1: {
                MediaSourceEventListener listener = (MediaSourceEventListener) HiddenMembers.get(this.owner.target, this.owner.target.getClass(), "eventListener");
                final Pair pair2 = this.pair;
                listener.onLoadCompleted((Integer) pair2.first, (MediaSource.MediaPeriodId) pair2.second, this.loadEventInfo, this.mediaLoadData);
                return;
            }
            default: {
                MediaSourceEventListener listener = (MediaSourceEventListener) HiddenMembers.get(this.owner.target, this.owner.target.getClass(), "eventListener");
                final Pair pair3 = this.pair;
                listener.onLoadCanceled((Integer) pair3.first, (MediaSource.MediaPeriodId) pair3.second, this.loadEventInfo, this.mediaLoadData);
                return;
            }
        }
    }
}
