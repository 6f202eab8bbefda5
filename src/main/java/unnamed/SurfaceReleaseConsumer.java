package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.core.util.Consumer;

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
                ResultItem result = (ResultItem) obj;
                surface.release();
                texture.release();
                break;
            case 1:
                GlSurfaceProcessor processor = (GlSurfaceProcessor) this.owner;
                SurfaceOutput output = (SurfaceOutput) this.resource;
                OutputEvent event = (OutputEvent) obj;
                output.close();
                Surface outputSurface = (Surface) processor.outputSurfaces.remove(output);
                if (outputSurface != null) {
                    GlRenderer renderer = processor.renderer;
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkGlThread(renderer.glThread);
                    renderer.removeOutputSurface(outputSurface, true);
                    break;
                }
                break;
            default:
                GlDualSurfaceProcessor dualProcessor = (GlDualSurfaceProcessor) this.owner;
                SurfaceOutput dualOutput = (SurfaceOutput) this.resource;
                OutputEvent dualEvent = (OutputEvent) obj;
                dualOutput.close();
                Surface dualSurface = (Surface) dualProcessor.outputSurfaces.remove(dualOutput);
                if (dualSurface != null) {
                    GlRenderer dualRenderer = dualProcessor.renderer;
                    GlChecks.checkInitialized(dualRenderer.initialized, true);
                    GlChecks.checkGlThread(dualRenderer.glThread);
                    dualRenderer.removeOutputSurface(dualSurface, true);
                    break;
                }
                break;
        }
    }
}
