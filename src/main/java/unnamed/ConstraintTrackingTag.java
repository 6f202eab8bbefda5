package unnamed;

public abstract class ConstraintTrackingTag {

  public static final int DEFAULT_FLAG = 0;

  static {
    Preconditions.checkNotNull(
        DelayPolicy.tagWithPrefix(""),
        "tagWithPrefix(\"ConstraintTrkngWrkr\")");
  }

}
