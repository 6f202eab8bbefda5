package unnamed;

import androidx.camera.core.impl.ConfigProvider;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class DefaultConfigProvider implements ConfigProvider {
    public static final DefaultConfig DEFAULT_CONFIG;

    static {
        // Built once during class initialization, so every caller shares the same DEFAULT_CONFIG.
        LayerSpecBuilder builder = new LayerSpecBuilder(25);
        builder.factory = MultiRoleFactory.TYPE_ONE;
        builder.format = FormatConstants.DEFAULT;
        LayerSpec layerSpec = builder.build();
        ConfigBuilder configBuilder = new ConfigBuilder();
        androidx.camera.core.impl.h config = configBuilder.config;
        // All options are set on the mutable config before DEFAULT_CONFIG is created from it.
        config.T(UseCaseConfig.C, 4);
        config.T(ImageOutputConfig.n, 0);
        config.T(ImageOutputConfig.w, layerSpec);
        config.T(DefaultConfig.MODE_OPTION, 0);
        config.T(ImageInputConfig.m, InputFormat.DEFAULT);
        DEFAULT_CONFIG = new DefaultConfig(androidx.camera.core.impl.i.a(config));
    }
}
