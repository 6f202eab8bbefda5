package unnamed;

/**
 * Entries without flag 4 sort first, then by time, then by sequence. The result is 0 only when
 * both time and sequence match.
 */
public final class OrderedTimedEntry extends TimedRecord implements Comparable {
    public long sequence;

    @Override
    public final int compareTo(Object obj) {
        OrderedTimedEntry orderedTimedEntry = (OrderedTimedEntry) obj;
        // When the flags differ, the entry without flag 4 sorts first.
        if (hasFlag(4) != orderedTimedEntry.hasFlag(4)) {
            if (!hasFlag(4)) {
                return -1;
            }
        } else {
            long j = this.time - orderedTimedEntry.time;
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

    public OrderedTimedEntry(int i) {
        super(i);
    }
}
