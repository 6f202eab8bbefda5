package unnamed;

/**
 * Maps integers to Objects, keeping the keys sorted. Unlike a normal array of Objects, there can be gaps in the indices.
 */
public final class SparseObjectArray implements Cloneable {
    /**
     * Marks a removed value; get treats a slot holding it as absent, and put may reuse that slot
     * for a new key.
     */
    public static final Object TOMBSTONE = new Object();
    public int[] keys;
    public Object[] values;
    public int size;

    /**
     * Creates a new SparseObjectArray containing no mappings.
     */
    public SparseObjectArray() {
        initialSize(10);
    }

    /**
     * Allocates storage for the given number of mappings, rounded up to an allocation-friendly size.
     */
    private void initialSize(final int size) {
        // Sizes assume 4 bytes per entry and round up to a power of two minus 12. For example, 10
        // entries need 40 bytes; the first fit is 64 - 12 = 52, giving capacity 13.
        int bytesOfObject = size * 4;
        int realBytesToAlloc = bytesOfObject;

        for (int i = 4; i < 32; i++) {
            if (realBytesToAlloc <= (1 << i) - 12) {
                realBytesToAlloc = (1 << i) - 12;
                break;
            }
        }

        final int initialCapacity = realBytesToAlloc / 4;
        this.keys = new int[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    /**
     * Appends the specified key-value mapping to the end of the array. This could be used instead of put if you know that your keys are always going to be
     * greater than any existing key in the array.
     */
    public void append(final int key, final Object value) {
        // A key not above the current last key would break the sorted order, so it goes through
        // put instead.
        if (this.size != 0 && key <= this.keys[this.size - 1]) {
            this.put(key, value);
            return;
        }
        final int position = this.size;
        if (position >= this.keys.length) {
            // Growth asks for room for one more entry than the current size. For example, size 13
            // needs 56 bytes, which rounds to 128 - 12 = 116, giving capacity 29.
            final int calculatedSize = (position + 1) * 4;
            int realBytesToAlloc = calculatedSize;
            for (int i = 4; i < 32; i++) {
                if (realBytesToAlloc <= (1 << i) - 12) {
                    realBytesToAlloc = (1 << i) - 12;
                    break;
                }
            }
            final int initialCapacity = realBytesToAlloc / 4;
            final int[] newKeys = new int[initialCapacity];
            final Object[] newValues = new Object[initialCapacity];
            // The whole old arrays are copied; capacity only ever grows.
            System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
            System.arraycopy(this.values, 0, newValues, 0, this.values.length);

            this.keys = newKeys;
            this.values = newValues;
        }
        this.keys[position] = key;
        this.values[position] = value;
        this.size = position + 1;
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object if no such mapping has been made.
     */
    public Object get(final int key, final Integer valueIfKeyNotFound) {
        final int i = AlphaInterpolator.binarySearch(this.keys, this.size, key);
        // A slot holding TOMBSTONE counts as missing, so the default is returned.
        if (i < 0 || this.values[i] == TOMBSTONE) {
            return valueIfKeyNotFound;
        } else {
            return this.values[i];
        }
    }

    /**
     * Adds a mapping from the specified key to the specified value, replacing the previous mapping from the specified key if there was one.
     */
    public void put(final int key, final Object value) {
        final int i = AlphaInterpolator.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
        } else {
            // A negative search result is taken as the complement of the insertion point, which
            // keeps the keys sorted.
            final int position = ~i;
            // The new key fits between its neighbours at the insertion point, so a tombstoned slot
            // there is overwritten instead of shifting entries.
            if (position < this.size && this.values[position] == TOMBSTONE) {
                this.keys[position] = key;
                this.values[position] = value;
                return;
            }

            if (this.size >= this.keys.length) {
                final int calculatedSize = (this.size + 1) * 4;
                int realBytesToAlloc = calculatedSize;
                for (int j = 4; j < 32; j++) {
                    if (realBytesToAlloc <= (1 << j) - 12) {
                        realBytesToAlloc = (1 << j) - 12;
                        break;
                    }
                }
                final int initialCapacity = realBytesToAlloc / 4;
                final int[] newKeys = new int[initialCapacity];
                final Object[] newValues = new Object[initialCapacity];
                System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, newValues, 0, this.values.length);

                this.keys = newKeys;
                this.values = newValues;
            }

            // Entries from position to the end move right by one; arraycopy handles the
            // overlapping ranges.
            final int n = this.size - position;
            if (n != 0) {
                System.arraycopy(this.keys, position, this.keys, position + 1, n);
                System.arraycopy(this.values, position, this.values, position + 1, this.size - position);
            }
            this.keys[position] = key;
            this.values[position] = value;
            this.size++;
        }
    }

    @Override
    public Object clone() {
        try {
            final SparseObjectArray clone = (SparseObjectArray) super.clone();
            // The arrays are copied so that puts on either object do not affect the other; the
            // stored values themselves are shared.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (final CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        String content = "{}";
        if (this.size > 0) {
            // Presized at about 28 characters per entry.
            final StringBuilder buffer = new StringBuilder(this.size * 28);
            buffer.append('{');
            for (int i = 0; i < this.size; i++) {
                if (i > 0) {
                    buffer.append(", ");
                }
                buffer.append(this.keys[i]);
                buffer.append('=');
                final Object value = this.values[i];
                // A map stored inside itself prints a placeholder instead of recursing into its
                // own toString.
                if (value != this) {
                    buffer.append(value);
                } else {
                    buffer.append("(this Map)");
                }
            }
            buffer.append('}');
            content = buffer.toString();
        }
        return content;
    }
}
