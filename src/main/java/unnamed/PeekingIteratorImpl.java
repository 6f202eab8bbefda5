package unnamed;

import com.google.common.collect.PeekingIterator;

import java.util.Iterator;

/**
 * Implementation of {@link PeekingIterator} that wraps an iterator and permits single-element
 * lookahead using {@code peek}.
 *
 * <p>The implementation is lazy in the sense that it retrieves the next value from the wrapped
 * iterator only when absolutely required.
 */
public final class PeekingIteratorImpl implements PeekingIterator {

    public final Iterator delegate;

    public boolean hasPeeked;

    public Object peekedValue;

    public final Object peek() {
        if (!hasPeeked) {
            // Throws if the delegate is empty. Once read, the value is cached until next consumes
            // it.
            peekedValue = delegate.next();
            hasPeeked = true;
        }

        return peekedValue;
    }

    @Override
    public final boolean hasNext() { return hasPeeked || delegate.hasNext(); }

    @Override
    public final Object next() {
        if (!hasPeeked) return delegate.next();

        Object value = peekedValue;
        hasPeeked = false;
        // Dropping the reference keeps the iterator from holding on to a consumed element.
        peekedValue = null;

        return value;
    }

    @Override
    public final void remove() {
        // After a peek the delegate has already moved past the element next would return, so
        // remove is refused.
        ColorConstants.checkState(
                "Can't remove after you've peeked at next",

                !hasPeeked
        );

        delegate.remove();
    }

    public PeekingIteratorImpl(Iterator iterator) {
        // Rejects a null iterator at construction.
        iterator.getClass();

        delegate = iterator;
    }

}
