/*
 * Forwards every seek-map query to the wrapped map except the duration, which is read from the
 * media period's durationUs on each call.
 */
package unnamed;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;

public final class MediaPeriodSeekMap extends ForwardingSeekMap {
    public final ProgressiveMediaPeriod mediaPeriod;

    public MediaPeriodSeekMap(ProgressiveMediaPeriod mediaPeriod, SeekMap seekMap) {
        super(seekMap);
        this.mediaPeriod = mediaPeriod;
    }

    @Override
    public final long getDurationUs() {
        return this.mediaPeriod.durationUs;
    }
}
