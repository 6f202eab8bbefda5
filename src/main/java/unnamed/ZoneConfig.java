package unnamed;

import org.joda.time.DateTimeZone;

public final class ZoneConfig {
    public final ParseBucket bucket;
    public final DateTimeZone zone;
    public final Integer pivotYear;
    public final SavedField[] rules;
    public final int maxDays;

    public ZoneConfig(ParseBucket bucket) {
        // The zone, pivot year, rules and maxDays are read once at construction, so later
        // reassignments in the bucket are not seen. The rules array itself is shared, not copied.
        this.bucket = bucket;
        this.zone = bucket.zone;
        this.pivotYear = bucket.pivotYear;
        this.rules = bucket.rules;
        this.maxDays = bucket.maxDays;
    }
}
