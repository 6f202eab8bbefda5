package unnamed;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.Config;

/**
 * Camera stream settings. implementationOptions is the only field that may be null in equals and
 * hashCode.
 */
public final class StreamSpec {

    public static final Range ZERO_FRAME_RATE_RANGE = new Range(0, 0);

    public final Size resolution;

    public final DynamicRange dynamicRange;

    public final Range expectedFrameRateRange;

    public final Config implementationOptions;

    public final boolean zslDisabled;

    @Override
    public final String toString() {
        String resolutionText = String.valueOf(this.resolution);
        String dynamicRangeText = String.valueOf(this.dynamicRange);
        String frameRateText = String.valueOf(this.expectedFrameRateRange);
        String optionsText = String.valueOf(this.implementationOptions);
        StringBuilder sb = new StringBuilder("StreamSpec{resolution=");
        sb.append(resolutionText);
        sb.append(", dynamicRange=");
        sb.append(dynamicRangeText);
        sb.append(", expectedFrameRateRange=");
        sb.append(frameRateText);
        sb.append(", implementationOptions=");
        sb.append(optionsText);
        sb.append(", zslDisabled=");
        sb.append(this.zslDisabled);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        Config config;
        Config config2;
        if (obj == this) {
            return true;
        }
        if (obj instanceof StreamSpec) {
            StreamSpec streamSpec = (StreamSpec) obj;
            // Two null implementationOptions count as equal. A null and a non-null value never do.
            if (this.resolution.equals(streamSpec.resolution) && this.dynamicRange.equals(streamSpec.dynamicRange) && this.expectedFrameRateRange.equals(streamSpec.expectedFrameRateRange) && ((config = this.implementationOptions) != null ? !((config2 = streamSpec.implementationOptions) == null || !config.equals(config2)) : streamSpec.implementationOptions == null) && this.zslDisabled == streamSpec.zslDisabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (((((this.resolution.hashCode() ^ 1000003) * 1000003) ^ this.dynamicRange.hashCode()) * 1000003) ^ this.expectedFrameRateRange.hashCode()) * 1000003;
        Config config = this.implementationOptions;
        // Null options hash as 0. The boolean adds 1231 for true and 1237 for false, the same
        // values Boolean.hashCode gives. The mixing order matches equals.
        return ((hashCode ^ (config == null ? 0 : config.hashCode())) * 1000003) ^ (true != this.zslDisabled ? 1237 : 1231);
    }

    /**
     * Copies field references, not contents. The builder and this spec share the same Size, Range
     * and Config objects.
     */
    public final StreamSpecBuilder toBuilder() {
        StreamSpecBuilder builder = new StreamSpecBuilder();
        builder.resolution = this.resolution;
        builder.dynamicRange = this.dynamicRange;
        builder.expectedFrameRateRange = this.expectedFrameRateRange;
        builder.implementationOptions = this.implementationOptions;
        builder.zslDisabled = this.zslDisabled;
        return builder;
    }

    public StreamSpec(Size resolution, DynamicRange dynamicRange, Range expectedFrameRateRange, Config implementationOptions, boolean zslDisabled) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
        this.zslDisabled = zslDisabled;

    }
}
