/*
 * Presents a wrapped camera under a new, unique id, with its sensor rotation shifted back by
 * rotationOffset.
 */
package unnamed;

import androidx.camera.core.impl.CameraInfoInternal;

import java.util.UUID;

public final class VirtualCameraInfo extends CameraInfoWrapper {
    public int rotationOffset;
    public final String cameraId;

    public VirtualCameraInfo(CameraInfoInternal cameraInfoInternal) {
        super(cameraInfoInternal);
        // The random UUID makes each instance's id distinct, even for the same camera.
        this.cameraId = "virtual-" + cameraInfoInternal.getCameraId() + "-" + UUID.randomUUID().toString();
    }

    @Override // unnamed.CameraInfoWrapper
    public final int getSensorRotationDegrees() {
        return getSensorRotationDegrees(0);
    }

    @Override // unnamed.CameraInfoWrapper
    public final String getCameraId() {
        return this.cameraId;
    }

    @Override // unnamed.CameraInfoWrapper
    public final int getSensorRotationDegrees(int rotation) {
        // Example: a base rotation of 90 with an offset of 180 passes -90 to
        // RotationUtils.normalizeDegrees.
        return RotationUtils.normalizeDegrees(super.getSensorRotationDegrees(rotation) - this.rotationOffset);
    }
}
