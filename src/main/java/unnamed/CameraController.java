package unnamed;

import android.hardware.Camera;
import android.os.Handler;

/** Keeps the scanner camera focused: each update on its handler asks the camera for one auto-focus pass. */
public class CameraController {
    public Handler handler;
    public Camera camera;

    public void handleUpdate() {
        if (camera == null) {
            return;
        }
        try {
            camera.autoFocus(new AutoFocusListener(this));
        } catch (RuntimeException e) {
            Logger2.logException("CameraController", "autoFocus", e);
        }
    }
}
