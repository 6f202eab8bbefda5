package unnamed;

/**
 * One group of equal blocks in a symbol's block layout: count blocks of dataCodewords data
 * codewords each.
 */
public final class PoolNode {
    public final int count;
    public final int dataCodewords;
    public final int kind;

    public PoolNode(int count, int dataCodewords, int kind) {
        this.count = count;
        this.dataCodewords = dataCodewords;
        this.kind = kind;
    }
}
