package unnamed;

import org.joda.time.DateTimeZone;

/**
 * What a date-time parse has gathered so far: the zone, the pivot year for two-digit years, the
 * saved field values and the most days a field may span.
 */
public class ParseBucket {
    public DateTimeZone zone;
    public Integer pivotYear;
    public SavedField[] rules;
    public int maxDays;
}
