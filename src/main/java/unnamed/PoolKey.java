/*
 * Pairs a LabeledSet with an index; POOL is a shared IntValueHolder.
 */
package unnamed;

public final class PoolKey {
  public static final IntValueHolder POOL = new IntValueHolder(16);
  public final LabeledSet key;
  public final int index;

  public PoolKey(LabeledSet key, int index) {
    this.key = key;
    this.index = index;
  }
}
