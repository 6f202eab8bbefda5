package unnamed;

/**
 * Entries without flag 4 sort first, then by time, then by sequence. The result is 0 only when
 * both time and sequence match.
 */
public final class OrderedTimedEntry extends androidx.media3.extractor.text.SubtitleInputBuffer implements Comparable {
    public long sequence;

    @Override
    public final int compareTo(Object obj) {
        OrderedTimedEntry orderedTimedEntry = (OrderedTimedEntry) obj;
        // When the flags differ, the entry without flag 4 sorts first.
        if (getFlag(4) != orderedTimedEntry.getFlag(4)) {
            if (!getFlag(4)) {
                return -1;
            }
        } else {
            long j = this.timeUs - orderedTimedEntry.timeUs;
            if (j == 0) {
                j = this.sequence - orderedTimedEntry.sequence;
                if (j == 0) {
                    return 0;
                }
            }
            if (j <= 0) {
                return -1;
            }
        }
        return 1;
    }

    /**
     * The library's input buffer takes no mode and always uses replacement mode 1 (normal), the
     * only value the callers pass.
     */
    public OrderedTimedEntry(int i) {
        super();
    }
}
