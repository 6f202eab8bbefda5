/*
 * Forwards camera queries and session capture-callback registration to one CameraInfoInternal,
 * giving subclasses a base on which to override chosen answers. The same instance is passed to
 * ForwardingCameraInfo and stored in cameraInfo, and each override here calls that field directly.
 * Lens facing, quirks, resolutions, callback add and remove, and implementation type are final.
 * Both rotation methods, the camera id and getImplementation stay open to subclasses.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.ForwardingCameraInfo;
import androidx.camera.core.impl.Quirks;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class CameraInfoWrapper extends ForwardingCameraInfo {

    public final CameraInfoInternal cameraInfo;

    public CameraInfoWrapper(CameraInfoInternal cameraInfoInternal) {
        super(cameraInfoInternal);
        // Kept in its own field so the overrides below reach the delegate without going through
        // the superclass.
        this.cameraInfo = cameraInfoInternal;
    }

    @Override
    public int getSensorRotationDegrees() {
        return this.cameraInfo.getSensorRotationDegrees();
    }

    @Override
    public String getCameraId() {
        return this.cameraInfo.getCameraId();
    }

    @Override
    public final int getLensFacing() {
        return this.cameraInfo.getLensFacing();
    }

    @Override
    public final Quirks getCameraQuirks() {
        return this.cameraInfo.getCameraQuirks();
    }

    @Override
    public final List getSupportedResolutions(int i) {
        return this.cameraInfo.getSupportedResolutions(i);
    }

    @Override
    public final void removeSessionCaptureCallback(CameraCaptureCallback cameraStateCallback) {
        this.cameraInfo.removeSessionCaptureCallback(cameraStateCallback);
    }

    @Override
    public final void addSessionCaptureCallback(Executor executor, CameraCaptureCallback cameraAvailabilityCallback) {
        this.cameraInfo.addSessionCaptureCallback(executor, cameraAvailabilityCallback);
    }

    @Override
    public CameraInfoInternal getImplementation() {
        // Asks the delegate for its implementation rather than returning the delegate itself.
        return this.cameraInfo.getImplementation();
    }

    @Override
    public final String getImplementationType() {
        return this.cameraInfo.getImplementationType();
    }

    @Override
    public int getSensorRotationDegrees(int i) {
        return this.cameraInfo.getSensorRotationDegrees(i);
    }
}
