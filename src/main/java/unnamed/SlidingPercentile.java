/*
 * Keeps a bounded, weighted window of float samples and estimates their median. addSample appends
 * a sample and trims from the front of the list until the summed counts fit within maxWeight.
 * getPercentile re-sorts with VALUE_COMPARATOR and walks the counts. sortMode records which
 * comparator last sorted the shared list, so alternating between adding and querying costs one
 * sort per switch, and up to five evicted TransitionPoint objects are kept for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class SlidingPercentile {
  public static final IntValueHolder INDEX_COMPARATOR = new IntValueHolder(12);
  public static final IntValueHolder VALUE_COMPARATOR = new IntValueHolder(13);
  public final int maxWeight;
  public final TransitionPoint[] recycledSamples;
  public int recycledCount;
  public final ArrayList samples;
  public int sortMode;
  public int totalWeight;
  public int nextIndex;

  public SlidingPercentile(int i) {
    this.maxWeight = i;
    this.recycledSamples = new TransitionPoint[5];
    this.samples = new ArrayList();
    this.sortMode = -1;
  }

  /** Adds a new sample and evicts old samples if the maximum weight is exceeded. */
  public final void addSample(int i, float value) {
    if (this.sortMode != 1) {
      Collections.sort(this.samples, INDEX_COMPARATOR);
      this.sortMode = 1;
    }

    ArrayList samples = this.samples;
    TransitionPoint sample;
    if (recycledCount > 0) {
      TransitionPoint[] recycledSamples = this.recycledSamples;
      int recycledCount = this.recycledCount - 1;
      this.recycledCount = recycledCount;
      sample = recycledSamples[recycledCount];
    } else {
      sample = new TransitionPoint();
    }

    // nextIndex only grows, stamping each sample with its insertion order.
    sample.index = this.nextIndex++;
    sample.count = i;
    sample.weight = value;
    samples.add(sample);
    this.totalWeight += i;

    while (true) {
      int totalWeight = this.totalWeight;
      int maxWeight = this.maxWeight;
      if (totalWeight > maxWeight) {
        int excess = totalWeight - maxWeight;
        TransitionPoint evicted = (TransitionPoint) samples.get(0);
        int evictedCount = evicted.count;
        // Example with maxWeight 10: counts 4 and 4 plus a new 5 give 13, an excess of 3. The
        // front sample's 4 exceeds 3, so it is cut to 1 and the total drops to 10. Had its count
        // been 3 or less, it would be removed, recycled if the pool held fewer than five, and the
        // loop would test again.
        if (evictedCount <= excess) {
          this.totalWeight -= evictedCount;
          this.samples.remove(0);
          i = this.recycledCount;
          if (i < 5) {
            TransitionPoint[] recycledSamples = this.recycledSamples;
            this.recycledCount = i + 1;
            recycledSamples[i] = evicted;
          }
        } else {
          evicted.count = evictedCount - excess;
          this.totalWeight -= excess;
        }
      } else {
        break;
      }
    }
  }

  /**
   * Returns an estimate of the median value.
   *
   * <p>If no samples exist then the result is {@code Float.NaN}.
   */
  public final float getPercentile() {
    if (this.sortMode != 0) {
      Collections.sort(this.samples, VALUE_COMPARATOR);
      this.sortMode = 0;
    }

    // Example: with the list ordered 1.0 (count 1), 3.0 (count 2), 5.0 (count 3), the total of 6
    // gives a target of 3. The running counts 1 then 3 reach it, so 3.0 is returned; each sample's
    // value sits in its weight field.
    float desiredWeight = 0.5F * this.totalWeight;
    int accumulatedWeight = 0;
    for (int i = 0; i < this.samples.size(); i++) {
      Object obj = this.samples.get(i);
      accumulatedWeight += ((TransitionPoint) obj).count;
      if (accumulatedWeight >= desiredWeight) {
        return ((TransitionPoint) obj).weight;
      }
    }

    // With no samples, the loop never runs and NaN is returned.
    if (this.samples.isEmpty()) {
      return Float.NaN;
    }

    return ((TransitionPoint) this.samples.get(this.samples.size() - 1)).weight;
  }
}
