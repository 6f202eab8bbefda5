/*
 * Ring buffer of values, each tagged with a long timestamp, stored in parallel arrays read from
 * head and wrapping at the array length. push appends at the tail; it clears the queue first when
 * the new timestamp is not later than the newest one, so timestamps only increase. poll takes the
 * oldest value, and pollUntil drops values up to a time and returns the last one it dropped. push,
 * grow, clear, poll, pollUntil and removeHead cast to the long[] and Object[] arrays made by the
 * no-argument constructor.
 */
package unnamed;

import java.util.Arrays;

public final class TimedObjectQueue {
    public int head;
    public Object timestamps; // long[], or float[] when built from float arrays
    public int size;
    public Object values; // Object[], or float[] when built from float arrays

    public TimedObjectQueue() {
        this.timestamps = new long[10];
        this.values = new Object[10];
    }

    public TimedObjectQueue(int i, float[] timestamps, float[] values, int size) {
        this.head = i;
        // Requires timestamps to be 1.5 times as long as values, for example 6 and 4; both
        // products are taken as long.
        Checks.checkArgument((((long) timestamps.length) * 2) == (((long) values.length) * 3));
        this.timestamps = timestamps;
        this.values = values;
        this.size = size;
    }

    public TimedObjectQueue(TimedObjectQueue source) {
        float[] sourceTimestamps = (float[]) source.timestamps;
        // head becomes a third of the copied timestamp length, and size maps source size 1 to 5, 2
        // to 6 and anything else to 4.
        this.head = sourceTimestamps.length / 3;
        this.timestamps = Arrays.copyOf(sourceTimestamps, sourceTimestamps.length);
        this.values = Arrays.copyOf((float[]) source.values, ((float[]) source.values).length);
        if (source.size == 1) {
            this.size = 5;
        } else if (source.size != 2) {
            this.size = 4;
        } else {
            this.size = 6;
        }
    }

    public synchronized void push(Object obj, long j) {
        int length;

        if (this.size > 0) {
            length = (this.head + this.size - 1) % ((Object[]) this.values).length;

            // an out-of-order timestamp drops everything queued so far
            if (j <= ((long[]) this.timestamps)[length]) {
                clear();
            }
        }
        grow();

        Object[] valueArray = (Object[]) this.values;
        length = (this.head + this.size) % valueArray.length;
        ((long[]) this.timestamps)[length] = j;
        valueArray[length] = obj;
        this.size++;
    }

    public synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Only values are nulled; the old timestamps stay and are overwritten before they are read
        // again.
        Arrays.fill((Object[]) this.values, null);
    }

    public void grow() {
        int length = ((Object[]) this.values).length;
        // Doubles the capacity when full and unrolls the ring so head is 0. With capacity 10 and
        // head 7, slots 7 to 9 move to 0 to 2, slots 0 to 6 move to 3 to 9, and the next push
        // writes slot 10.
        if (this.size >= length) {
            int i = length * 2;
            long[] jArr = new long[i];
            Object[] objArr = new Object[i];
            i = length - this.head;
            System.arraycopy((long[]) this.timestamps, this.head, jArr, 0, i);
            System.arraycopy((Object[]) this.values, this.head, objArr, 0, i);
            if (this.head > 0) {
                System.arraycopy((long[]) this.timestamps, 0, jArr, i, this.head);
                System.arraycopy((Object[]) this.values, 0, objArr, i, this.head);
            }
            this.timestamps = jArr;
            this.values = objArr;
            this.head = 0;
        }
    }

    /**
     * Removes from the head while timestamps are at or before j. When z is false, it also takes a
     * later entry that is closer to j than the last one removed: with timestamps 10, 20, 30 and j
     * 26, the gap of 4 beats 6, so 30's value is returned. With j 24, the gap of 6 does not beat
     * 4, so 20's value is returned. An empty queue gives null.
     */
    public Object removeUntil(long j, boolean z) {
        Object obj = null;
        long previousDelta = Long.MAX_VALUE;
        while (this.size > 0) {
            long delta = j - ((long[]) this.timestamps)[this.head];
            if (delta < 0 && (z || -delta >= previousDelta)) {
                break;
            }
            obj = removeHead();
            previousDelta = delta;
        }
        return obj;
    }

    public synchronized Object poll() {
        if (this.size == 0) {
            return null;
        }
        return removeHead();
    }

    public synchronized Object pollUntil(long j) {
        return removeUntil(j, true);
    }

    public Object removeHead() {
        Checks.checkState(this.size > 0);
        Object[] valueArray = (Object[]) this.values;
        Object remove = valueArray[this.head];
        valueArray[this.head] = null;
        this.head = (this.head + 1) % valueArray.length;
        this.size--;
        return remove;
    }

    public synchronized int getSize() {
        return this.size;
    }

    public TimedObjectQueue(int i) {
    }
}
