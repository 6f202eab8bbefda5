/*
 * Builds a WorkManager log tag with a prefix when the class loads and checks that it is not null;
 * defaultFlag is always 0.
 */
package unnamed;

import androidx.work.Logger;

public abstract class ConstraintTrackerTags {
  public static final int defaultFlag;

  static {
    defaultFlag = 0;
    final String tag = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    Preconditions.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
  }
}
