/*
 * Fixed table of 30 symbol sizes, each with overall width and height, data width and height, and a
 * block layout of error-correction codewords and block groups. The constructor derives
 * totalCodewords from the layout once, and toString prints only the index. Entries are ordered by
 * index 1 to 30, so symbolSizes[k].index is k + 1; the first 24 have equal width and height, the
 * last six do not.
 */
package unnamed;

public final class SymbolSize {
    /**
     * Every entry except index 24 builds its layout through ConnectionMessage's constructor with a
     * single block group; index 24 has two groups and is assembled by createBlockLayout.
     */
    public static final SymbolSize[] symbolSizes = {
        new SymbolSize(1, 10, 10, 8, 8, new ConnectionMessage(5, new PoolNode(1, 3, 8))),
        new SymbolSize(2, 12, 12, 10, 10, new ConnectionMessage(7, new PoolNode(1, 5, 8))),
        new SymbolSize(3, 14, 14, 12, 12, new ConnectionMessage(10, new PoolNode(1, 8, 8))),
        new SymbolSize(4, 16, 16, 14, 14, new ConnectionMessage(12, new PoolNode(1, 12, 8))),
        new SymbolSize(5, 18, 18, 16, 16, new ConnectionMessage(14, new PoolNode(1, 18, 8))),
        new SymbolSize(6, 20, 20, 18, 18, new ConnectionMessage(18, new PoolNode(1, 22, 8))),
        new SymbolSize(7, 22, 22, 20, 20, new ConnectionMessage(20, new PoolNode(1, 30, 8))),
        new SymbolSize(8, 24, 24, 22, 22, new ConnectionMessage(24, new PoolNode(1, 36, 8))),
        new SymbolSize(9, 26, 26, 24, 24, new ConnectionMessage(28, new PoolNode(1, 44, 8))),
        new SymbolSize(10, 32, 32, 14, 14, new ConnectionMessage(36, new PoolNode(1, 62, 8))),
        new SymbolSize(11, 36, 36, 16, 16, new ConnectionMessage(42, new PoolNode(1, 86, 8))),
        new SymbolSize(12, 40, 40, 18, 18, new ConnectionMessage(48, new PoolNode(1, 114, 8))),
        new SymbolSize(13, 44, 44, 20, 20, new ConnectionMessage(56, new PoolNode(1, 144, 8))),
        new SymbolSize(14, 48, 48, 22, 22, new ConnectionMessage(68, new PoolNode(1, 174, 8))),
        new SymbolSize(15, 52, 52, 24, 24, new ConnectionMessage(42, new PoolNode(2, 102, 8))),
        new SymbolSize(16, 64, 64, 14, 14, new ConnectionMessage(56, new PoolNode(2, 140, 8))),
        new SymbolSize(17, 72, 72, 16, 16, new ConnectionMessage(36, new PoolNode(4, 92, 8))),
        new SymbolSize(18, 80, 80, 18, 18, new ConnectionMessage(48, new PoolNode(4, 114, 8))),
        new SymbolSize(19, 88, 88, 20, 20, new ConnectionMessage(56, new PoolNode(4, 144, 8))),
        new SymbolSize(20, 96, 96, 22, 22, new ConnectionMessage(68, new PoolNode(4, 174, 8))),
        new SymbolSize(21, 104, 104, 24, 24, new ConnectionMessage(56, new PoolNode(6, 136, 8))),
        new SymbolSize(22, 120, 120, 18, 18, new ConnectionMessage(68, new PoolNode(6, 175, 8))),
        new SymbolSize(23, 132, 132, 20, 20, new ConnectionMessage(62, new PoolNode(8, 163, 8))),
        new SymbolSize(24, 144, 144, 22, 22, 
            createBlockLayout(62, new PoolNode[]{new PoolNode(8, 156, 8), new PoolNode(2, 155, 8)})),
        new SymbolSize(25, 8, 18, 6, 16, new ConnectionMessage(7, new PoolNode(1, 5, 8))),
        new SymbolSize(26, 8, 32, 6, 14, new ConnectionMessage(11, new PoolNode(1, 10, 8))),
        new SymbolSize(27, 12, 26, 10, 24, new ConnectionMessage(14, new PoolNode(1, 16, 8))),
        new SymbolSize(28, 12, 36, 10, 16, new ConnectionMessage(18, new PoolNode(1, 22, 8))),
        new SymbolSize(29, 16, 36, 14, 16, new ConnectionMessage(24, new PoolNode(1, 32, 8))),
        new SymbolSize(30, 16, 48, 14, 22, new ConnectionMessage(28, new PoolNode(1, 49, 8)))
    };
    public final ConnectionMessage blockLayout;
    public final int dataHeight;
    public final int dataWidth;
    public final int height;
    public final int index;
    public final int totalCodewords;
    public final int width;

    public SymbolSize(int index, int width, int height, int dataWidth, int dataHeight, ConnectionMessage connectionMessage) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.blockLayout = connectionMessage;
        // totalCodewords is the sum over block groups of (dataCodewords + ecCodewords) × count;
        // for example ecCodewords 10 with one group of count 2 and dataCodewords 5 gives (5 + 10)
        // × 2 = 30.
        int ecCodewords = connectionMessage.ecCodewords;
        int total = 0;
        // blocks must hold a PoolNode[]; any other type makes this cast throw ClassCastException.
        for (PoolNode poolNode : (PoolNode[]) connectionMessage.blocks) {
            total += (poolNode.dataCodewords + ecCodewords) * poolNode.count;
        }
        this.totalCodewords = total;
    }

    // Layout with more than one block group, filled in field by field.
    private static ConnectionMessage createBlockLayout(int ecCodewords, PoolNode[] blocks) {
        // The layout comes from the no-argument constructor and is filled afterwards, so both
        // ecCodewords and blocks must be set before the SymbolSize constructor reads them.
        ConnectionMessage layout = new ConnectionMessage();
        layout.ecCodewords = ecCodewords;
        layout.blocks = blocks;
        return layout;
    }

    @Override
    public final String toString() {
        // Only the index is printed, so the dimensions never appear in this text.
        return String.valueOf(this.index);
    }
}
