package unnamed;

import androidx.media3.extractor.SeekMap;

public final class MediaPeriodSeekMap extends ForwardingSeekMap {
    public final androidx.media3.exoplayer.source.i mediaPeriod;

    public MediaPeriodSeekMap(androidx.media3.exoplayer.source.i mediaPeriod, SeekMap seekMap) {
        super(seekMap);
        this.mediaPeriod = mediaPeriod;
    }

    @Override
    public final long getDurationUs() {
        // The duration comes from mediaPeriod.u0, not from the wrapped seek map.
        return this.mediaPeriod.u0;
    }
}
