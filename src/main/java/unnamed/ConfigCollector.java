package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One combination of camera surface configs (as CameraX's SurfaceCombination): the configs in
 * the order they were added.
 */
public final class ConfigCollector {
    public final List<SurfaceConfigData> configs = new ArrayList<>();

    public void addConfig(SurfaceConfigData config) {
        configs.add(config);
    }
}
