package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A class to hold time related constants.
 */
public abstract class TimeConstants {
  /** A constant of millisecond number in a day */
  public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
