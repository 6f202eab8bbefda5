package unnamed;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class OffsetSeekMap extends ForwardingSeekMap {

    public final ConnectionList timeOffsetSource;
    public final SeekMap seekMap;

    public OffsetSeekMap(ConnectionList timeOffsetSource, SeekMap unwrappedSeekMap, SeekMap seekMap) {
        super(unwrappedSeekMap);
        this.timeOffsetSource = timeOffsetSource;
        this.seekMap = seekMap;
    }

    /**
     * Times pass through unchanged; only byte positions shift by the offset, which is read on each
     * call. Queries go to seekMap, not to the map given to the superclass.
     */
    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoints seekPointPair = this.seekMap.getSeekPoints(timeUs);
        return
          new SeekPoints(
            new SeekPoint(seekPointPair.first.timeUs, seekPointPair.first.position + this.timeOffsetSource.offset),
            new SeekPoint(seekPointPair.second.timeUs, seekPointPair.second.position + this.timeOffsetSource.offset));
    }
}
