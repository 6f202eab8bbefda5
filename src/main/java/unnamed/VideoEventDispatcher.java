/*
 * Forwards video renderer events to a listener by posting runnables to a handler, so delivery
 * happens on the handler's thread; with no handler, events are dropped.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventDispatcher {
    public final Handler handler;
    public final VideoRendererEventListener listener;

    public VideoEventDispatcher(Handler handler, VideoRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void dispatchEvent(DecoderCounters observedEvent) {
        synchronized (observedEvent) {
        }
        if (this.handler != null) {
            // Code 1 tells the runnable to deliver the decoder counters; the listener is called
            // later, not during this call.
            this.handler.post(new EventRunnable(this, observedEvent, 1));
        }
    }

    public void dispatchUpdate(ImageSettings settings) {
        if (this.handler != null) {
            // Code 17 selects the settings update in the runnable, apart from the counters event.
            this.handler.post(new EventRunnable2(17, this, settings));
        }
    }

}
