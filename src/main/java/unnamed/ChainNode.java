/*
 * Immutable node in a chain of parents; depth counts itself and every ancestor, so a root has 1
 * and its child 2.
 */
package unnamed;

public final class ChainNode {
    public final int depth;
    public final String name;
    public final ChainNode parent;

    public ChainNode(String name, ChainNode type) {
        this.name = name;
        this.parent = type;
        this.depth = type != null ? type.depth + 1 : 1;
    }
}
