package unnamed;

import androidx.camera.core.impl.ConfigProvider;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class ImageConfigProvider implements ConfigProvider {

    /**
     * Assigned once in the static initializer below.
     */
    public static final CameraUseCaseConfig CONFIG;

    static {
        // Size selector built from the TYPE_ONE ratio rule and the default size strategy.
        LayerConfig b = new LayerConfig(25);
        b.ratioRule = MultiRoleFactory.TYPE_ONE;

        SizeStrategy unconfirmedRect = SizeStrategy.DEFAULT;

        b.sizeRule = unconfirmedRect;

        SizeSelector confirmedRect = b.build();

        ImageConfigBuilder imageType = new ImageConfigBuilder();

        ConfigOption OPTION_DEFAULT_OUTPUT_ROTATION =
                UseCaseConfig.C;

        // Each option is written into the builder's mutable config before the config is wrapped
        // below.
        imageType.config.T(OPTION_DEFAULT_OUTPUT_ROTATION, 2);

        ConfigOption OPTION_TARGET_ROTATION =
                ImageOutputConfig.n;

        imageType.config.T(OPTION_TARGET_ROTATION, 0);

        ConfigOption OPTION_MAX_IMAGES =
                ImageOutputConfig.w;

        // This option receives the size selector built above.
        imageType.config.T(OPTION_MAX_IMAGES, confirmedRect);

        ConfigOption OPTION_INPUT_FORMAT =
                ImageInputConfig.m;

        imageType.config.T(OPTION_INPUT_FORMAT, InputDefaults.STANDARD);

        /* ------------------------------------------------------------------
         * Wrap the assembled Config into a CameraUseCaseConfig
         * ------------------------------------------------------------------ */
        CONFIG = new CameraUseCaseConfig(
                androidx.camera.core.impl.i.a(imageType.config)
        );
    }
}
