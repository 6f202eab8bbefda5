package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraDeviceCompat;

/**
 * A camera device with CameraX's compat layer (its API-level implementation is package-private in
 * the library, so the public CameraDeviceCompat that holds it stands in).
 */
public final class CameraDeviceWrapper {
    public final CameraDeviceCompat compat;

    public CameraDeviceWrapper(CameraDevice cameraDevice, DebugLogger debugHandler) {
        this.compat = CameraDeviceCompat.toCameraDeviceCompat(cameraDevice);
    }
}
