/*
 * Final ViewTagIterator subclass with no members of its own.
 */
package unnamed;

public final class ViewPlaceholder extends ViewTagIterator {
}
