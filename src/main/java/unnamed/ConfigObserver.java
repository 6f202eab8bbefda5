package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirksLoader;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.Quirks;
import androidx.core.util.Consumer;

import java.util.List;

/**
 * Consumer of new camera quirk settings; kind picks the role. Kind 4: CameraConfigHolder's device
 * quirks, loaded again by camera2's DeviceQuirksLoader for the settings received.
 */
public final class ConfigObserver implements Consumer {
    public final int kind;

    public ConfigObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 4:
                // loadQuirks is package-private in camera2.
                List quirks = (List) HiddenMembers.call(null, DeviceQuirksLoader.class, "loadQuirks", new Class[]{QuirkSettings.class}, value);
                CameraConfigHolder.provider = new Quirks(quirks);
                return;
            default:
                throw new IllegalStateException("ConfigObserver kind " + this.kind);
        }
    }
}
