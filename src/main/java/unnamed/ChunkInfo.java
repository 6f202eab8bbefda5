/*
 * Immutable chunk position holding an index, a total count and a last-chunk flag; the constructor
 * takes total before isLast.
 */
package unnamed;

public final class ChunkInfo {
    public final int index;
    public final boolean isLast;
    public final int total;

    public ChunkInfo(int index, int total, boolean isLast) {
        this.index = index;
        this.isLast = isLast;
        this.total = total;
    }
}
