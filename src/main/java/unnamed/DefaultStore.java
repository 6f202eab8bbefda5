package unnamed;

/**
 * Concrete Store with no members; all behaviour comes from Store.
 */
public final class DefaultStore extends Store {
}
