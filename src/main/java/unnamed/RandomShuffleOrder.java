/*
 * Holds a random playback order for a media3 playlist. shuffled lists playlist indices in play
 * order and indexInShuffled is its inverse, so the next, previous, first and last lookups each
 * read an array slot directly. Insert, remove and clear return new objects seeded from this one's
 * Random and leave this order's arrays unchanged.
 */
package unnamed;

import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.Arrays;
import java.util.Random;

public final class RandomShuffleOrder implements ShuffleOrder {
    /**
     * Play order: must hold each of 0..length-1 exactly once.
     */
    public final int[] shuffled;
    /**
     * Inverse of shuffled: indexInShuffled[shuffled[i]] == i for every position i.
     */
    public final int[] indexInShuffled;
    public final Random random;

    public RandomShuffleOrder() {
        this(new Random());
    }

    // Inserts the given number of new indices at random positions and shifts the existing ones at
    // or after insertionIndex up.
    @Override
    public final RandomShuffleOrder cloneAndInsert(int insertionIndex, int insertionCount) {
        int[] insertionPoints = new int[insertionCount];
        int[] insertionValues = new int[insertionCount];

        int insertedSoFar;
        for(int i = 0; i < insertionCount; ++i) {
            // The point counts how many old entries come before the new one; its range 0..length
            // lets an item land at the end, and equal points put new items next to each other.
            insertionPoints[i] = this.random.nextInt(this.shuffled.length + 1);
            // An inside-out Fisher-Yates step, so the values end as a random order of
            // insertionIndex..insertionIndex+insertionCount-1.
            int swapIndex = this.random.nextInt(i + 1);
            insertionValues[i] = insertionValues[swapIndex];
            insertionValues[swapIndex] = i + insertionIndex;
        }

        Arrays.sort(insertionPoints);
        int[] newShuffled = new int[this.shuffled.length + insertionCount];
        insertedSoFar = 0;
        int outIndex = insertedSoFar;

        // Trace: shuffled [2,0,1], insertionIndex 1, count 2, points [0,2], values [2,1]. The
        // steps give 2, then old 2 moved to 4, then old 0, then new 1, then old 1 moved to 3:
        // [2,4,0,1,3].
        for(int oldIndex = outIndex; outIndex < this.shuffled.length + insertionCount; ++outIndex) {
            if (insertedSoFar >= insertionCount || oldIndex != insertionPoints[insertedSoFar]) {
                int[] previous = this.shuffled;
                int nextOldIndex = oldIndex + 1;
                oldIndex = previous[oldIndex];
                newShuffled[outIndex] = oldIndex;
                // Old indices at or after the insertion point move up by insertionCount to make
                // room for the new ones.
                if (oldIndex >= insertionIndex) {
                    newShuffled[outIndex] += insertionCount;
                }

                oldIndex = nextOldIndex;
            } else {
                newShuffled[outIndex] = insertionValues[insertedSoFar];
                ++insertedSoFar;
            }
        }

        // The new object gets its own Random seeded from this one, so a given seed always yields
        // the same chain of orders.
        return new RandomShuffleOrder(newShuffled, new Random(this.random.nextLong()));
    }

    @Override
    public final int getLastIndex() {
        int lastIndex;
        if (this.shuffled.length > 0) {
            int[] order = this.shuffled;
            lastIndex = order[order.length - 1];
        } else {
            lastIndex = -1;
        }

        return lastIndex;
    }

    @Override
    public final int getLength() {
        return this.shuffled.length;
    }

    @Override
    public final int getFirstIndex() {
        int firstIndex;
        if (this.shuffled.length > 0) {
            firstIndex = this.shuffled[0];
        } else {
            firstIndex = -1;
        }

        return firstIndex;
    }

    @Override
    public final int getPreviousIndex(int index) {
        // Example: with shuffled [2,0,1], index 0 sits at position 1, so the previous is 2; index
        // 2 sits at position 0, so -1.
        int position = this.indexInShuffled[index] - 1;
        if (position >= 0) {
            index = this.shuffled[position];
        } else {
            index = -1;
        }

        return index;
    }

    @Override
    public final int getNextIndex(int index) {
        int position = this.indexInShuffled[index] + 1;
        if (position < this.shuffled.length) {
            index = this.shuffled[position];
        } else {
            index = -1;
        }

        return index;
    }

    // Removes the indices below removeCount and shifts the remaining ones down.
    @Override
    public final RandomShuffleOrder cloneAndRemove(int indexFrom, int indexToExclusive) {
        // Trace: shuffled [3,0,4,1,2], removing [1,3) drops 1 and 2 and shifts 3 and 4 down by 2,
        // giving [1,0,2].
        int removeCount = indexToExclusive - indexFrom;
        int[] newShuffled = new int[this.shuffled.length - removeCount];
        int removedSoFar = 0;
        int i = 0;
        int value;
        while(true) {
            int[] order = this.shuffled;
            if (i >= order.length) {
                return new RandomShuffleOrder(newShuffled, new Random(this.random.nextLong()));
            }

            value = order[i];
            if (value < indexFrom || value >= indexToExclusive) {
                // Kept values below indexFrom keep their number; those at or above
                // indexToExclusive drop by removeCount. The slot i minus removedSoFar closes the
                // gaps.
                newShuffled[i - removedSoFar] = value >= indexFrom ? value - removeCount : value;
            } else {
                ++removedSoFar;
            }

            ++i;
        }
    }

    @Override
    public final RandomShuffleOrder cloneAndClear() {
        return new RandomShuffleOrder(new Random(this.random.nextLong()));
    }

    public RandomShuffleOrder(Random random) {
        this(new int[0], random);
    }

    public RandomShuffleOrder(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
        this.indexInShuffled = new int[shuffled.length];

        // Needs a true permutation: a value outside 0..length-1 throws
        // ArrayIndexOutOfBoundsException, and a repeated value overwrites the earlier inverse
        // entry.
        for(int i = 0; i < this.shuffled.length; ++i) {
            this.indexInShuffled[this.shuffled[i]] = i;
        }

    }
}
