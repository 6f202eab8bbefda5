package unnamed;

import android.os.Handler;

/**
 * One holder shared by two workers that R8 merged into a single type. As an audio-route watcher
 * it keeps the context, the audio attributes, the routed device and the capabilities last built
 * from them. As a barcode decode worker it keeps the decoder, the crop rectangle, the handler it
 * decodes on and the handler results go to, guarded by lock while running. Fields are typed as
 * the callers cast them.
 */
public final class AudioDeviceMonitor {
    public Object context;
    public Object config;
    public Object device;
    public Object state;
    public Object appState;

    public final Object lock = new Object();
    public boolean running;
    public Handler handler;
    public Object resultHandler;
    public Object decoder;
    public Object cropRect;
    public Object callbackRouter;

    /** Keeps new capabilities only when they differ from the current ones. */
    public final void update(Object newState) {
        if (newState != null && !newState.equals(state)) {
            state = newState;
        }
    }
}
