package unnamed;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.Config;

/**
 * Builds a StreamSpec: resolution, dynamic range, expected frame rate range, implementation
 * options and whether zero-shutter-lag is disabled.
 */
public final class StreamSpecBuilder {
    public Size resolution;
    public DynamicRange dynamicRange;
    public Range expectedFrameRateRange;
    public Config implementationOptions;
    public boolean zslDisabled;

    /** Fails when the resolution, dynamic range or frame rate range is missing. */
    public StreamSpec build() {
        if (resolution == null || dynamicRange == null || expectedFrameRateRange == null) {
            throw new IllegalStateException("Missing required properties of StreamSpec");
        }
        return new StreamSpec(resolution, dynamicRange, expectedFrameRateRange, implementationOptions, zslDisabled);
    }
}
