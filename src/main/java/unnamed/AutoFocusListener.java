/*
 * Receives camera autofocus results and posts a FocusRunnable with code 2 to the controller's
 * handler, whatever the outcome.
 */
package unnamed;

import android.hardware.Camera;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final CameraController controller;

    public AutoFocusListener(CameraController controller) {
        this.controller = controller;
    }

    @Override // android.hardware.Camera.AutoFocusCallback
    public final void onAutoFocus(boolean success, Camera camera) {
        // The success flag and camera are ignored, and the work runs on the handler's thread
        // instead of in this callback.
        this.controller.handler.post(new FocusRunnable(this, 2));
    }
}
