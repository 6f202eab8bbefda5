package unnamed;

import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

public abstract class CameraConfigHolder {
    public static volatile Quirks provider;

    static {
        QuirkSettingsHolder settings = QuirkSettingsHolder.instance();
        Executor executor = CameraXExecutors.directExecutor();
        ConfigObserver observer = new ConfigObserver(4);
        // observe() wraps the consumer in the holder's observer adapter and adds it to its
        // observable (both package-private).
        settings.observe(executor, observer);
    }
}
