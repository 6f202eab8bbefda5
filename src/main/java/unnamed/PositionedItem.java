package unnamed;

/**
 * Adds a mutable position to m50; the int goes to the superclass unchanged.
 */
public final class PositionedItem extends m50 {
    public long position;

    public PositionedItem(int i) {
        super(i);
    }
}
