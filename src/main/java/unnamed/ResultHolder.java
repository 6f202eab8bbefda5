package unnamed;

/**
 * Holds the results a type-14 LogDispatcher is built for.
 */
public final class ResultHolder {
}
