package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;

public final class Camera2ConfigBuilder implements ExtendableBuilder {

    public final androidx.camera.core.impl.h config = androidx.camera.core.impl.h.b();

    @Override
    public final MutableConfig a() {
        throw null;
    }

    public final Camera2Request build() {
        return new Camera2Request(androidx.camera.core.impl.i.a(this.config));
    }

    /**
     * Capture request keys are converted to config options before they are stored.
     */
    public final void setCaptureRequestOption(CaptureRequest.Key key, Object obj) {
        ConfigOption option = Camera2Request.toConfigOption(key);
        this.config.T(option, obj);
    }

    /**
     * Same as above, but the value is stored at the given option priority.
     */
    public final void setCaptureRequestOptionWithPriority(CaptureRequest.Key key, Object obj, Config.OptionPriority optionPriority) {
        ConfigOption option = Camera2Request.toConfigOption(key);
        this.config.l(option, optionPriority, obj);
    }
}
