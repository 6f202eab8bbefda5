/*
 * Supplies one fixed PreviewConfig, built once in the static initializer and returned by every
 * getConfig call. A Preview.Builder's mutable config receives four options: surface occupancy
 * priority 2, target aspect ratio value 0, the resolution selector built first, and an unspecified
 * input dynamic range. The result is wrapped in an OptionsBundle and then in a PreviewConfig.
 * Options are inserted directly into the mutable config rather than through the builder's own
 * setters.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConfigProvider;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

public final class ImageConfigProvider implements ConfigProvider {

    /**
     * Assigned once, when the class loads, and shared by every caller of getConfig.
     */
    public static final PreviewConfig CONFIG;

    static {
        // Size selector built from the 4:3 ratio rule (falling back to auto) and the highest
        // available size.
        ResolutionSelector.Builder b = new ResolutionSelector.Builder();
        b.setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY);

        ResolutionStrategy resolutionStrategy = ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY;

        b.setResolutionStrategy(resolutionStrategy);

        // Built first because the OPTION_RESOLUTION_SELECTOR entry below needs it.
        ResolutionSelector resolutionSelector = b.build();

        Preview.Builder imageType = new Preview.Builder();

        Config.Option OPTION_SURFACE_OCCUPANCY_PRIORITY =
                UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY;

        // Each insertOption writes into the same mutable config returned by the builder, so the
        // options add up in one place.
        imageType.getMutableConfig().insertOption(OPTION_SURFACE_OCCUPANCY_PRIORITY, 2);

        Config.Option OPTION_TARGET_ASPECT_RATIO =
                ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;

        imageType.getMutableConfig().insertOption(OPTION_TARGET_ASPECT_RATIO, 0);

        Config.Option OPTION_RESOLUTION_SELECTOR =
                ImageOutputConfig.OPTION_RESOLUTION_SELECTOR;

        imageType.getMutableConfig().insertOption(OPTION_RESOLUTION_SELECTOR, resolutionSelector);

        Config.Option OPTION_INPUT_DYNAMIC_RANGE =
                ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE;

        imageType.getMutableConfig().insertOption(OPTION_INPUT_DYNAMIC_RANGE, DynamicRange.UNSPECIFIED);

        /* ------------------------------------------------------------------
         * Wrap the assembled Config into a PreviewConfig
         * ------------------------------------------------------------------ */
        CONFIG = new PreviewConfig(
                OptionsBundle.from(imageType.getMutableConfig())
        );
    }

    // Absent from the copy (R8 removed it from the app's build); the served ConfigProvider
    // requires it, and the defaults give their config.
    @Override
    public PreviewConfig getConfig() {
        // Callers all receive the same PreviewConfig instance.
        return CONFIG;
    }
}
