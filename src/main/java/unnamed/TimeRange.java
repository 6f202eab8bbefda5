package unnamed;

public final class TimeRange
{
    public static final TimeRange ZERO;
    public final long startUs;
    public final long endUs;

    static {
        ZERO = new TimeRange(0L, 0L);
        new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new TimeRange(Long.MAX_VALUE, 0L);
        new TimeRange(0L, Long.MAX_VALUE);
    }
    
    public TimeRange(final long startUs, final long endUs) {
        ArgumentChecks.checkArgument(startUs >= 0L);
        ArgumentChecks.checkArgument(endUs >= 0L);
        this.startUs = startUs;
        this.endUs = endUs;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (TimeRange.class != o.getClass()) {
            return false;
        }
        final TimeRange timeRange = (TimeRange)o;
        return this.startUs == timeRange.startUs && this.endUs == timeRange.endUs;
    }
    
    @Override
    public final int hashCode() {
        return (int)this.startUs * 31 + (int)this.endUs;
    }
}
