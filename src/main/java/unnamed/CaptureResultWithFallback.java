/*
 * Wraps a CameraCaptureResult that may be null and answers CameraX capture-metadata queries from
 * it. When no result is held, every state and mode getter returns its UNKNOWN value. The tag
 * bundle is always the one given to the constructor, never the wrapped result's. The timestamp
 * comes from the wrapped result when there is one, otherwise from timestampNanos, where -1 means
 * no timestamp and makes getTimestamp throw.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.TagBundle;

public final class CaptureResultWithFallback implements CameraCaptureResult {
    /**
     * May be null; each getter checks it before delegating, and the fallbacks apply only when it
     * is null.
     */
    public final CameraCaptureResult captureResult;
    public final TagBundle tagBundle;
    /**
     * Fallback used only when captureResult is null; the value -1 marks that no timestamp was
     * supplied.
     */
    public final long timestampNanos;

    @Override
    public final CameraCaptureMetaData.AeState getAeState() {
        CameraCaptureResult cameraCaptureResult = this.captureResult;
        return cameraCaptureResult != null ? cameraCaptureResult.getAeState() : CameraCaptureMetaData.AeState.UNKNOWN;
    }

    @Override
    public final CameraCaptureMetaData.AwbState getAwbState() {
        CameraCaptureResult cameraCaptureResult = this.captureResult;
        return cameraCaptureResult != null ? cameraCaptureResult.getAwbState() : CameraCaptureMetaData.AwbState.UNKNOWN;
    }

    @Override
    public final TagBundle getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final long getTimestamp() {
        CameraCaptureResult cameraCaptureResult = this.captureResult;
        if (cameraCaptureResult != null) {
            return cameraCaptureResult.getTimestamp();
        }
        // A held result always wins, even when timestampNanos was also given: (result, bundle,
        // 500) returns the result's timestamp, while (null, bundle, 500) returns 500.
        long timestamp = this.timestampNanos;
        if (timestamp != -1) {
            return timestamp;
        }
        // Reached only with no result and a -1 fallback, for example new
        // CaptureResultWithFallback(null, bundle, -1).getTimestamp().
        throw new IllegalStateException("No timestamp is available.");
    }

    @Override
    public final CameraCaptureMetaData.AfState getAfState() {
        CameraCaptureResult cameraCaptureResult = this.captureResult;
        return cameraCaptureResult != null ? cameraCaptureResult.getAfState() : CameraCaptureMetaData.AfState.UNKNOWN;
    }

    // The four getters below are absent from the copy (R8 removed them from the app's build); the
    // served CameraCaptureResult requires them. They follow the same rule as the getters above,
    // as CameraX's VirtualCameraCaptureResult does.
    @Override
    public final CameraCaptureMetaData.AfMode getAfMode() {
        CameraCaptureResult cameraCaptureResult = this.captureResult;
        return cameraCaptureResult != null ? cameraCaptureResult.getAfMode() : CameraCaptureMetaData.AfMode.UNKNOWN;
    }

    @Override
    public final CameraCaptureMetaData.FlashState getFlashState() {
        CameraCaptureResult cameraCaptureResult = this.captureResult;
        return cameraCaptureResult != null ? cameraCaptureResult.getFlashState() : CameraCaptureMetaData.FlashState.UNKNOWN;
    }

    @Override
    public final CameraCaptureMetaData.AeMode getAeMode() {
        CameraCaptureResult cameraCaptureResult = this.captureResult;
        return cameraCaptureResult != null ? cameraCaptureResult.getAeMode() : CameraCaptureMetaData.AeMode.UNKNOWN;
    }

    @Override
    public final CameraCaptureMetaData.AwbMode getAwbMode() {
        CameraCaptureResult cameraCaptureResult = this.captureResult;
        return cameraCaptureResult != null ? cameraCaptureResult.getAwbMode() : CameraCaptureMetaData.AwbMode.UNKNOWN;
    }

    public CaptureResultWithFallback(CameraCaptureResult cameraCaptureResult, TagBundle tagBundle, long timestamp) {
        this.captureResult = cameraCaptureResult;
        this.tagBundle = tagBundle;
        this.timestampNanos = timestamp;
    }
}
