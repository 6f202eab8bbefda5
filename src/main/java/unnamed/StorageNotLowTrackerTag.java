/*
 * Static initialization builds and null-checks a prefixed log tag without keeping it, and sets
 * flags to 0.
 */
package unnamed;

import androidx.work.Logger;

public abstract class StorageNotLowTrackerTag {

    public static final int flags;

    static {
        String string = Logger.tagWithPrefix("StorageNotLowTracker");
        Preconditions.checkNotNullExpressionValue(string, "tagWithPrefix(\"StorageNotLowTracker\")");
        flags = 0;
    }
}
