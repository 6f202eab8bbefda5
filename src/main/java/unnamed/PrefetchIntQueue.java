/*
 * Serves two roles over one int array. One is a growable ring-buffer queue of ints, using
 * addValue, removeFirst, head, tail and mask. The other is a RecyclerView prefetch registry
 * storing position and distance pairs, where mask counts the pairs and head and tail are passed as
 * the scroll deltas. collectPrefetchPositions resets the pairs and asks the layout manager to fill
 * them. When the count grows past the layout manager's recorded maximum, it raises that maximum
 * through HiddenMembers. Since both roles share fields, using one changes the other's state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class PrefetchIntQueue implements RecyclerView.LayoutManager.LayoutPrefetchRegistry {
  public Object elements;
  public int mask;
  public int head;
  public int tail;

    /**
     * 8 has one set bit, so capacity stays 8 and mask becomes 7; other sizes would be rounded up
     * to the next power of two.
     */
    public PrefetchIntQueue() {
        int i = 8;
        if (Integer.bitCount(8) != 1) {
            i = Integer.highestOneBit(8 - 1) << 1;
        }
        this.mask = i - 1;
        this.elements = new int[i];
    }

    public void addValue(int value) {
        int index = this.tail;
        ((int[]) this.elements)[index] = value;
        // Masking wraps the index: with capacity 8, tail 7 advances to 0.
        int newTail = (index + 1) & this.mask;
        this.tail = newTail;
        // ring buffer is full once the tail catches up with the head: double it
        if (newTail == this.head) {
            int oldCapacity = ((int[]) this.elements).length;
            // Example: capacity 8 with head 3 when full gives delta 5. Elements 3..7 move to 0..4
            // and 0..2 move to 5..7. Then head becomes 0, tail 8 and mask 15.
            int delta = oldCapacity - this.head;
            int newCapacity = oldCapacity << 1;
            // Doubling a capacity of 2^30 overflows to a negative int, which this check turns into
            // an exception.
            if (newCapacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            int[] newArr = new int[newCapacity];
            System.arraycopy(this.elements, this.head, newArr, 0, delta);
            System.arraycopy(this.elements, 0, newArr, delta, this.head);
            this.elements = newArr;
            this.head = 0;
            this.tail = oldCapacity;
            this.mask = newCapacity - 1;
        }
    }

    /**
     * Each call writes a pair at index mask*2 and then increments mask; the third call writes at 4
     * and 5. A negative position or distance throws IllegalArgumentException before anything is
     * stored.
     */
    public void addPosition(int position, int pixelDistance) {
        if (position < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        } else if (pixelDistance >= 0) {
            int offset = this.mask * 2;
            if (this.elements == null) {
                // With no array yet, four slots filled with -1 hold the first two pairs.
                this.elements = new int[4];
                Arrays.fill((int[]) this.elements, -1);
            } else if (offset >= ((int[]) this.elements).length) {
                // Grows to mask*4 slots, twice the current pair storage; two pairs in 4 slots grow
                // to 8.
                int[] newArr = new int[this.mask * 4];
                System.arraycopy(this.elements, 0, newArr, 0, ((int[]) this.elements).length);
                this.elements = newArr;
            }
            ((int[]) this.elements)[offset] = position;
            ((int[]) this.elements)[offset + 1] = pixelDistance;
            this.mask++;
        } else {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
    }

    /**
     * Setting mask to 0 and filling with -1 clears the previous pairs before collection. With
     * initial true it collects initial prefetch positions, skipped while the adapter helper has
     * pending updates. Otherwise it collects adjacent positions with head and tail as dx and dy,
     * skipped while adapter updates are pending.
     */
    public void collectPrefetchPositions(RecyclerView recView, boolean initial) {
        this.mask = 0;
        if (this.elements != null) {
            Arrays.fill((int[]) this.elements, -1);
        }
        RecyclerView.LayoutManager prefetch = recView.getLayoutManager();
        if (recView.getAdapter() != null && prefetch != null && prefetch.isItemPrefetchEnabled()) {
            if (initial) {
                Object adapterHelper = HiddenMembers.get(recView, RecyclerView.class, "mAdapterHelper");
                if (!(Boolean) HiddenMembers.call(adapterHelper, adapterHelper.getClass(), "hasPendingUpdates")) {
                    prefetch.collectInitialPrefetchPositions(recView.getAdapter().getItemCount(), this);
                }
            } else if (!recView.hasPendingAdapterUpdates()) {
                prefetch.collectAdjacentPrefetchPositions(this.head, this.tail, (RecyclerView.State) HiddenMembers.get(recView, RecyclerView.class, "mState"), this);
            }
            // Only a count above the layout manager's recorded maximum triggers an update. It
            // stores the new maximum, records whether it came from initial prefetch, and resizes
            // the recycler's view cache.
            if (this.mask > (Integer) HiddenMembers.get(prefetch, RecyclerView.LayoutManager.class, "mPrefetchMaxCountObserved")) {
                HiddenMembers.set(prefetch, RecyclerView.LayoutManager.class, "mPrefetchMaxCountObserved", this.mask);
                HiddenMembers.set(prefetch, RecyclerView.LayoutManager.class, "mPrefetchMaxObservedInInitialPrefetch", initial);
                Object recycler = HiddenMembers.get(recView, RecyclerView.class, "mRecycler");
                HiddenMembers.call(recycler, RecyclerView.Recycler.class, "updateViewCacheSize");
            }
        }
    }

    /**
     * Returns the head value widened to long and advances head through the mask. When head equals
     * tail the queue is empty and NoSuchElementException is thrown.
     */
    public long removeFirst() {
        int i = this.tail;
        if (i != this.head) {
            Object obj = this.elements;
            long j = ((int[]) obj)[this.head];
            this.head = (this.head + 1) & this.mask;
            return j;
        }
        throw new NoSuchElementException();
    }

    /**
     * Leaves every field at its default, so elements is null and mask is 0; addPosition then
     * allocates its own array on first use.
     */
    public PrefetchIntQueue(int i) {
    }
}
