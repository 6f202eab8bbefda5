/*
 * Wraps an OutputConfigHolder and exposes its OutputConfiguration's Surface, storing stream use
 * case values into the holder.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class SurfaceConfigWrapper extends androidx.camera.camera2.internal.compat.params.e {
    public SurfaceConfigWrapper(Object output) {
        super(output);
    }

    @Override
    public void b(long streamUseCase) {
        ((OutputConfigHolder) this.a).streamUseCase = streamUseCase;
    }

    @Override
    public Object d() {
        Object obj = this.a;
        CodecStringBuilder.checkState(obj instanceof OutputConfigHolder);
        return ((OutputConfigHolder) obj).outputConfiguration;
    }

    /**
     * Reads the configuration through d(), so the held object must be an OutputConfigHolder here
     * too.
     */
    public final Surface getSurface2() {
        OutputConfiguration outputConfiguration = (OutputConfiguration) d();
        return outputConfiguration.getSurface();
    }
}
