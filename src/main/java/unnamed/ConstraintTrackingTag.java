/*
 * Runs a not-null check on a prefixed log tag once, when the class initializes.
 */
package unnamed;

import androidx.work.Logger;

public abstract class ConstraintTrackingTag {

  public static final int DEFAULT_FLAG = 0;

  static {
    Preconditions.checkNotNull(
        Logger.tagWithPrefix(""),
        "tagWithPrefix(\"ConstraintTrkngWrkr\")");
  }

}
