package unnamed;

/**
 * Constants that are used by the implementation.
 */
public abstract class Defaults{

  public static final ValueType defaultValue = ValueType.DEFAULT;

  public static final LimitType defaultLimit;

  static {
    // Reads Constants before the limit is set.
    int version = Constants.VERSION;
    defaultLimit = LimitType.DEFAULT;
  }

}
