package unnamed;

/**
 * Immutable labelled span; start and end are stored as given, with no ordering check.
 */
public final class NamedTimeSpan {
    public final String label;
    public final long startTime;
    public final long endTime;

    /**
     * Create a new entry for the time span.
     *
     * @param startTime start of the time span
     * @param endTime   end of the time span
     * @param label     label of this time span
     */
    public NamedTimeSpan(long startTime, long endTime, String label) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
