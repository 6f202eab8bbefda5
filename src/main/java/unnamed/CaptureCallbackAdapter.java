package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackAdapter extends CameraStateCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackAdapter(CameraCaptureSession.CaptureCallback captureCallback) {
        // A null callback fails here, at construction, with a message naming the parameter.
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.captureCallback = captureCallback;
    }
}
