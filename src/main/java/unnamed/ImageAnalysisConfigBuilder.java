/*
 * Prepares the option bundle for an image analysis use case. The constructor first checks any
 * target class already in the bundle, then writes the capture type and target class into it, and
 * adds a target name if none is set. a() hands back that same bundle for further edits, and b()
 * passes it through i.a and wraps the result in an ImageAnalysisConfig.
 */
package unnamed;

import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.internal.TargetConfig;
import androidx.camera.core.internal.ThreadConfig;

import java.util.UUID;

public final class ImageAnalysisConfigBuilder implements ImageOutputConfig.Builder, ThreadConfig.Builder, UseCaseConfig.Builder,
        ImageInputConfig.Builder {
    public final androidx.camera.core.impl.h optionsBundle;

    public ImageAnalysisConfigBuilder() {
        this(androidx.camera.core.impl.h.b());
    }

    public ImageAnalysisConfigBuilder(androidx.camera.core.impl.h bundle) {
        this.optionsBundle = bundle;
        Class cls = null;
        try {
            // A lookup that throws IllegalArgumentException leaves cls null, so the class check
            // below is skipped.
            cls = (Class) bundle.k(TargetConfig.O);
        } catch (IllegalArgumentException e) {
        }
        // Only a missing target class or ImageAnalysisUseCase itself is accepted; any other class
        // makes the constructor throw before the capture type and target class are set below.
        if (cls != null && !cls.equals(ImageAnalysisUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        UseCaseConfigFactory.CaptureType captureType = UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS;
        this.optionsBundle.T(UseCaseConfig.G, captureType);
        androidx.camera.core.impl.h config = this.optionsBundle;
        config.T(TargetConfig.O, ImageAnalysisUseCase.class);
        Object name = null;
        try {
            name = config.k(TargetConfig.N);
        } catch (IllegalArgumentException e) {
        }
        // Give the use case a unique target name when none is set
        if (name == null) {
            String canonicalName = ImageAnalysisUseCase.class.getCanonicalName();
            UUID randomUUID = UUID.randomUUID();
            // The name is the canonical class name, a hyphen and a random UUID, so separate
            // builders that had no name get distinct ones.
            config.T(TargetConfig.N, canonicalName + "-" + randomUUID);
        }
    }

    @Override
    public MutableConfig a() {
        return this.optionsBundle;
    }

    @Override
    public UseCaseConfig b() {
        return new ImageAnalysisConfig(androidx.camera.core.impl.i.a(this.optionsBundle));
    }
}
