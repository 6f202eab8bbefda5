package unnamed;

/**
 * Asks the scanner camera for its next preview frame, reported to the frame callback, as long as
 * the camera is open. Posted after every decoded or failed frame.
 */
public final class ScanRunnable implements Runnable {
    public final AppState state;
    public final CallbackRouter callback;
    public final int kind;

    public ScanRunnable(AppState state, CallbackRouter callback, int kind) {
        this.state = state;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!state.isConnected || state.previewCallback == null) {
            return;
        }
        state.previewCallback.controller = callback;
        if (state.camera != null) {
            state.camera.setOneShotPreviewCallback(state.previewCallback);
        }
    }
}
