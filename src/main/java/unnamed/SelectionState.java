/*
 * Holds one mutable closed flag, false until code sets it.
 */
package unnamed;

public final class SelectionState {
    public boolean closed;
}
