package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.core.util.Consumer;

import java.util.Map;

public final class SurfaceReleaseConsumer implements Consumer {
    public final Object resource;
    public final Object owner;
    public final int kind;

    public SurfaceReleaseConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.resource = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Surface surface = (Surface) this.owner;
                SurfaceTexture texture = (SurfaceTexture) this.resource;
                SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                surface.release();
                texture.release();
                break;
            case 1:
                // CameraX's DefaultSurfaceProcessor; its surface map and renderer are not public.
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) this.owner;
                SurfaceOutput output = (SurfaceOutput) this.resource;
                SurfaceOutput.Event event = (SurfaceOutput.Event) obj;
                output.close();
                Surface outputSurface = (Surface) ((Map) HiddenMembers.get(processor, DefaultSurfaceProcessor.class, "mOutputSurfaces")).remove(output);
                if (outputSurface != null) {
                    OpenGlRenderer renderer = (OpenGlRenderer) HiddenMembers.get(processor, DefaultSurfaceProcessor.class, "mGlRenderer");
                    // unregisterOutputSurface checks that the renderer is initialized and that this
                    // is its GL thread, then removes the surface (the checks and the protected
                    // removal the copy made inline).
                    renderer.unregisterOutputSurface(outputSurface);
                    break;
                }
                break;
            default:
                // CameraX's DualSurfaceProcessor, the same steps on its dual renderer.
                DualSurfaceProcessor dualProcessor = (DualSurfaceProcessor) this.owner;
                SurfaceOutput dualOutput = (SurfaceOutput) this.resource;
                SurfaceOutput.Event dualEvent = (SurfaceOutput.Event) obj;
                dualOutput.close();
                Surface dualSurface = (Surface) ((Map) HiddenMembers.get(dualProcessor, DualSurfaceProcessor.class, "mOutputSurfaces")).remove(dualOutput);
                if (dualSurface != null) {
                    OpenGlRenderer dualRenderer = (OpenGlRenderer) HiddenMembers.get(dualProcessor, DualSurfaceProcessor.class, "mGlRenderer");
                    dualRenderer.unregisterOutputSurface(dualSurface);
                    break;
                }
                break;
        }
    }
}
