package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceWrapper extends androidx.camera.camera2.internal.compat.a {
    public CameraDeviceWrapper(CameraDevice cameraDevice, DebugLogger debugHandler) {
        super(cameraDevice, debugHandler);
    }
}
