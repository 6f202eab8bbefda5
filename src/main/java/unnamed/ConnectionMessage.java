package unnamed;

/**
 * Shared holder. As a symbol's block layout it keeps the error-correction codeword count per
 * block and the block groups (a PoolNode[]).
 */
public final class ConnectionMessage {
    public int ecCodewords;
    public Object blocks;

    public ConnectionMessage() {
    }

    public ConnectionMessage(int ecCodewords, PoolNode block) {
        this.ecCodewords = ecCodewords;
        this.blocks = new PoolNode[] { block };
    }
}
