/*
 * LRU cache from Integer keys to PorterDuff color filters, with its size set by the constructor
 * argument.
 */
package unnamed;

public final class IntFieldHolder extends androidx.collection.LruCache<Integer, android.graphics.PorterDuffColorFilter> {
   public IntFieldHolder(int value) {
      super(value);
   }
}
