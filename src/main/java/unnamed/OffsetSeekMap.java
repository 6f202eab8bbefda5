package unnamed;

import androidx.media3.extractor.SeekMap;

public final class OffsetSeekMap extends DelegatingSeekMap {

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
    public final SeekPointPair b(long timeUs) {
        SeekPointPair seekPointPair = this.seekMap.b(timeUs);
        return
          new SeekPointPair(
            new SeekPosition(seekPointPair.first.timeUs, seekPointPair.first.position + this.timeOffsetSource.offset),
            new SeekPosition(seekPointPair.second.timeUs, seekPointPair.second.position + this.timeOffsetSource.offset));
    }
}
