package unnamed;

import androidx.work.Logger;

public abstract class BatteryLowTrackerTag {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        // Built once for its not-null check, like the other tracker tags; the tag is not kept.
        Preconditions.checkNotNullExpressionValue(Logger.tagWithPrefix("BatteryNotLowTracker"), "tagWithPrefix(\"BatteryNotLowTracker\")");
    }
}
