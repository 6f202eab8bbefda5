/*
 * Collects Camera2 capture-request settings in a mutable CameraX options bundle and wraps them in
 * a Camera2ImplConfig on build. Callers make the setter calls first and call build last, and every
 * call on one builder shares the same bundle.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public final class Camera2ConfigBuilder implements ExtendableBuilder {

    /**
     * Holds every option set through this builder until build reads it.
     */
    public final MutableOptionsBundle config = MutableOptionsBundle.create();

    @Override
    public final MutableConfig getMutableConfig() {
        throw null;
    }

    public final Camera2ImplConfig build() {
        return new Camera2ImplConfig(OptionsBundle.from(this.config));
    }

    public final void setCaptureRequestOption(CaptureRequest.Key key, Object obj) {
        // Maps the request key to the CameraX option that Camera2ImplConfig uses for it, so the
        // value can be stored in the generic bundle.
        Config.Option option = Camera2ImplConfig.createCaptureRequestOption(key);
        this.config.insertOption(option, obj);
    }

    public final void setCaptureRequestOptionWithPriority(CaptureRequest.Key key, Object obj, Config.OptionPriority optionPriority) {
        Config.Option option = Camera2ImplConfig.createCaptureRequestOption(key);
        // Like the plain setter, but passes an explicit priority, which decides which value wins
        // when the same option is set at different priorities.
        this.config.insertOption(option, optionPriority, obj);
    }
}
