package unnamed;

import android.os.Handler;

public final class EventDispatcher2 {
    public final Handler handler;
    public final androidx.media3.exoplayer.b listener;

    public EventDispatcher2(Handler handler, androidx.media3.exoplayer.b listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * Delivery runs on the handler's thread. With no handler, nothing is delivered.
     */
    public void dispatchEvent(ObservedEvent observedEvent) {
        // Only acquires and releases the event's monitor before posting.
        synchronized (observedEvent) {
        }
        if (this.handler != null) {
            this.handler.post(new EventRunnable(this, observedEvent, 1));
        }
    }

    public void dispatchUpdate(ImageSettings settings) {
        if (this.handler != null) {
            this.handler.post(new EventRunnable2(17, this, settings));
        }
    }

}
