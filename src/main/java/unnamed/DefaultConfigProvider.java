package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ConfigProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

/**
 * CameraX's image capture defaults: occupancy priority 4, aspect ratio 4:3, a 4:3 resolution
 * selector taking the highest size available, JPEG output and SDR.
 */
public final class DefaultConfigProvider implements ConfigProvider {
    public static final ImageCaptureConfig DEFAULT_CONFIG;

    static {
        // Built once during class initialization, so every caller shares the same DEFAULT_CONFIG.
        ResolutionSelector.Builder builder = new ResolutionSelector.Builder();
        builder.setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY);
        builder.setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY);
        ResolutionSelector resolutionSelector = builder.build();
        ImageCapture.Builder configBuilder = new ImageCapture.Builder();
        MutableConfig config = configBuilder.getMutableConfig();
        // All options are set on the mutable config before DEFAULT_CONFIG is created from it.
        config.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 4);
        config.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 0);
        config.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, resolutionSelector);
        config.insertOption(ImageCaptureConfig.OPTION_OUTPUT_FORMAT, 0);
        config.insertOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE, DynamicRange.SDR);
        DEFAULT_CONFIG = new ImageCaptureConfig(OptionsBundle.from(config));
    }

    // Absent from the copy (R8 removed it from the app's build); the served ConfigProvider
    // requires it, and the defaults give their config.
    @Override
    public ImageCaptureConfig getConfig() {
        return DEFAULT_CONFIG;
    }
}
