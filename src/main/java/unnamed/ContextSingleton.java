/*
 * Holds one Context for the whole process, created lazily, with a counter that starts at 0.
 */
package unnamed;

import android.content.Context;

public final class ContextSingleton {
  public static ContextSingleton instance;
  public Context context;
  public int count;

  static {
    StringDecoder.decode(-1102646929754342920L);
    StringDecoder.decode(-1102647028538590728L);
  }

  /**
   * The method is synchronized, so two first calls at the same time create only one instance.
   * Later calls ignore their context argument and return the instance built with the first one.
   */
  public static synchronized ContextSingleton getInstance(Context context) {
    if (instance == null) {
      Logger2.logInfo(StringDecoder.decode(-1102645782998074888L), StringDecoder.decode(-1102645881782322696L));
      ContextSingleton contextSingleton = new ContextSingleton();
      contextSingleton.count = 0;
      contextSingleton.context = context;
      instance = contextSingleton;
    }
    return instance;
  }
}
