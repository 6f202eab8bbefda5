/*
 * Exposes a zero DEFAULT_ID; loading the class also builds a prefixed WorkManager Logger tag and
 * null-checks it.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryTrackerTag {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        Preconditions.checkNotNullExpressionValue(Logger.tagWithPrefix("BatteryChrgTracker"), "tagWithPrefix(\"BatteryChrgTracker\")");
    }
}
