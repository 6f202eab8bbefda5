package unnamed;

import java.util.Arrays;

/**
 * Simple unsynchronized bit vector backed by an int array. The number of
 * bits in use can be less than physically allocated, which helps with
 * append operations.
 *<p>
 * Note that iteration order in all methods is from least-to-most significant bit,
 * similar to {@link java.util.BitSet}
 */
public final class BitVector implements Cloneable {

    /**
     * Actual bit field; each integer represents 32 distinct bits.
     * Logical access is limited by {@link #size} of this object.
     */
    public int[] bits;

    /**
     * Number of bits that are accessible (logical instead of physical
     * access limits)
     */
    public int size;

    /**
     * Constructs bit vector with given number of logically accessible
     * bits.
     */
    public BitVector(int size) {
        this.size = size;
        // Rounds up to whole 32-bit words, e.g. 33 bits need 2 ints.
        bits = new int[(size + 31) / 32];
    }

    public BitVector() {
        size = 0;
        // One spare word, so appends can start without growing.
        bits = new int[1];
    }

    // Number of bytes needed to hold the logical bits
    public int getByteSize() { return (size+7) / 8; }

    public boolean getBit(int index) {
        // index & 31 selects the bit within the word. Only the array length bounds index, not
        // size.
        return (bits[index / 32] & (1 << (index & 31))) != 0;
    }

    /**
     * Returns the index of the first set bit starting at the index
     * specified. If no such bit exists, returns the size of this set.
     *
     * @param index index to start searching for set bit
     */
    public int nextSetBit(int index) {
        if (index >= size) {
            return size;
        }
        int test = index / 32;
        // -(1 << k) sets bit k and all above it, e.g. k = 3 gives ...11111000, which drops the
        // bits below index.
        int mask = -(1 << (index & 31));
        int v = bits[test] & mask;
        while (v == 0) {
            test++;
            if (test == bits.length) {
                return size;
            }
            v = bits[test];
        }
        int l = Integer.numberOfTrailingZeros(v);
        l += (test << 5);
        // Set bits past size in the last word still exist physically, so the result is clamped to
        // size.
        return Math.min(l, size);
    }

    /**
     * Returns the index of the first cleared bit starting at the index
     * specified. If no such bit exists, returns the size of this set.
     *
     * @param index index to start searching for cleared bit
     */
    public int nextClearBit(int index) {
        if (index >= size) {
            return size;
        }
        int test = index / 32;
        int mask = -(1 << (index & 31));
        // Inverting lets clear bits be found the same way. Unused bits past size read as clear,
        // hence the clamp below.
        int v = ~bits[test] & mask;
        while (v == 0) {
            test++;
            if (test == bits.length) {
                return size;
            }
            v = ~bits[test];
        }
        int l = Integer.numberOfTrailingZeros(v);
        l += (test << 5);
        return Math.min(l, size);
    }

    public boolean isRangeClear(int from, int to)
    {
        if (to < from || from < 0 || to > size) {
            throw new IllegalArgumentException();
        }
        if (to == from) {
            return true;
        }
        --to; // for the principle that toIndex is exclusive
        int start = from / 32;
        int end = to / 32;
        for (int i=start; i<=end; i++) {
            int startBit = (i > start) ? 0 : (from & 31);
            int endBit = (i < end) ? 31 : (to & 31);
            // Covers startBit..endBit inclusive. For endBit 31, 2 << 31 wraps to 0, and 0 - (1 <<
            // startBit) still gives the top bits, e.g. 0..31 gives -1.
            int mask = ((2 << endBit) - (1 << startBit));
            if ((bits[i] & mask) != 0) {
                return false;
            }
        }
        return true;
    }

    public void setBit(int index) {
        bits[index / 32] |= 1 << (index & 31);
    }

    /**
     * Method for appending a bit in the current end of the bit field,
     * growing the backing array when needed.
     */
    public void appendBit(boolean bit) {
        // Grows before writing, since size / 32 can point past the current array.
        ensureCapacity(size + 1);
        if (bit) {
            bits[size/32] |= (1 << (size&31));
        }
        ++size;
    }

    /**
     * Method for appending the lowest given number of bits of a value,
     * most significant first, in the current end of the bit field.
     */
    public void appendBits(int value, int bits)
    {
        if (bits < 0 || bits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        // Grows once for all bits, so appendBit never has to grow again.
        ensureCapacity(size + bits);
        while (bits > 0) {
            int shift = bits-1;
            // Takes bits from the highest requested one down, e.g. value 6 with 3 bits appends 1,
            // 1, 0.
            boolean bit = ((value >> shift) & 1) == 1;
            appendBit(bit);
            --bits;
        }
    }

    /**
     * Method that can be used to reverse logical ordering of the bits in use.
     */
    public void reverse() {
        int[] reversed = new int[bits.length];
        // Only words holding logical bits are reversed. Word order flips too, so the last word
        // lands at index 0.
        int last = ((size - 1) / 32);
        int len = last + 1;
        for (int i=0; i<len; ++i) {
            long r = bits[i];
            // Five swaps of 1-, 2-, 4-, 8- and 16-bit groups reverse the word. The masks drop the
            // sign-extended high bits.
            r = ((r>>1) & 0x55555555L) | ((r & 0x55555555L) << 1);
            r = ((r>>2) & 0x33333333L) | ((r & 0x33333333L) << 2);
            r = ((r>>4) & 0x0F0F0F0FL) | ((r & 0x0F0F0F0FL) << 4);
            r = ((r>>8) & 0x00FF00FFL) | ((r & 0x00FF00FFL) << 8);
            r = ((r>>16) & 0x0000FFFFL) | ((r & 0x0000FFFFL) << 16);
            // and then swap words as well
            reversed[last-i] = (int) r;
        }
        // shift down to compensate for unused bits in the last word
        if (size != (len << 5)) {
            int diff = (len<<5) - size;
            int carry = reversed[0] >>> diff;
            for (int i = 1; i < len; i++) {
                int curr = reversed[i];
                int upshift = 32 - diff;
                int newCarry = curr << upshift;
                reversed[i-1] = carry | newCarry;
                carry = curr >>> diff;
            }
            reversed[last] = carry;
        }
        bits = reversed;
    }

    @Override
    public int hashCode() { return 31 * size + Arrays.hashCode(bits); }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BitVector) {
            BitVector other = (BitVector) o;
            // Compares the physical arrays, including words and bits past size.
            return (other.size == size) && Arrays.equals(bits, other.bits);
        }
        return false;
    }

    @Override
    public Object clone() {
        int[] newBits = bits.clone();
        // The storage-less constructor is enough, since both fields are set right away.
        BitVector copy = new BitVector(0, 0);
        copy.bits = newBits;
        copy.size = size;
        return copy;
    }

    @Override
    public String toString() {
        // One char per bit plus one separator per byte.
        StringBuilder sb = new StringBuilder(size + (size/8) + 1);
        for (int i = 0; i < size; ++i) {
            // A space goes before every group of 8, including the first.
            if ((i&0x7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    private void ensureCapacity(int capacity) {
        // Grows to exactly the words needed, e.g. capacity 33 gives 2 ints.
        if (capacity > (bits.length << 5)) {
            int[] expanded = new int[(capacity + 31) / 32];
            System.arraycopy(bits, 0, expanded, 0, bits.length);
            bits = expanded;
        }
    }

    /**
     * Creates an instance with no storage; fields are filled in by the caller.
     */
    public BitVector(int first, int second) {
    }
}
