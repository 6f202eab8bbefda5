package unnamed;

/**
 * Adds no members and behaves exactly like ViewTagIterator.
 */
public final class EmptyView extends ViewTagIterator {
}
