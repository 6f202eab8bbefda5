package unnamed;

import java.util.Iterator;

/**
 * Helpers over iterators: take the next element or a default, take and remove the next one, and
 * remove all that remain.
 */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static Object getNext(Iterator iterator, Object defaultValue) {
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /** The next element, removed through the iterator; null when there is none. */
    public static Object pollNext(Iterator iterator) {
        if (iterator.hasNext()) {
            Object next = iterator.next();
            iterator.remove();
            return next;
        }
        return null;
    }

    public static void clear(Iterator iterator) {
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
