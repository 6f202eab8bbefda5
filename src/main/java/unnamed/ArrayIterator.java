package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Acts as both Iterator and Iterable: iterator() returns this same object, so it can be walked
 * only once. The array is read in place, not copied.
 */
public final class ArrayIterator implements Iterator, Iterable {

    public final Object[] array;
    public int index;

    public ArrayIterator(Object[] array) {
        this.array = array;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final Iterator iterator() {
        return this;
    }

    @Override
    public final Object next() {
        int current = this.index;
        Object[] items = this.array;
        if (current >= items.length) {
            throw new NoSuchElementException();
        } else {
            this.index = current + 1;
            return items[current];
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
