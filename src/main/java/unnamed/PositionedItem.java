package unnamed;

/**
 * Adds a mutable position to DecoderInputBuffer; the int goes to the superclass unchanged.
 */
public final class PositionedItem extends androidx.media3.decoder.DecoderInputBuffer {
    public long position;

    public PositionedItem(int i) {
        super(i);
    }
}
