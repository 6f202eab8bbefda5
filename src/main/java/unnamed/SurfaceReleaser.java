/*
 * Releases one input surface of a DefaultSurfaceProcessor once its surface request reports a
 * result, then lets the processor decide whether it can shut down.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.util.Consumer;

public final class SurfaceReleaser implements Consumer {
    public final DefaultSurfaceProcessor owner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(DefaultSurfaceProcessor textureOwner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = textureOwner;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object object) {
        SurfaceRequest.Result result = (SurfaceRequest.Result)object;
        DefaultSurfaceProcessor textureOwner = this.owner;
        textureOwner.getClass();
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The frame listener is detached before release so that no frame callback arrives for a
        // released texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        // Decrements the processor's private input surface count through HiddenMembers, then runs
        // checkReadyToRelease so the check sees the lowered count; for example, a count of 1
        // becomes 0.
        int pendingCount = (Integer) HiddenMembers.get(textureOwner, DefaultSurfaceProcessor.class, "mInputSurfaceCount");
        HiddenMembers.set(textureOwner, DefaultSurfaceProcessor.class, "mInputSurfaceCount", pendingCount - 1);
        HiddenMembers.call(textureOwner, DefaultSurfaceProcessor.class, "checkReadyToRelease");
    }
}
