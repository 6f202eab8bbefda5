package unnamed;

/**
 * Told by the map before an entry is unlinked, so an iterator can step past it.
 */
public abstract class NodeRemovalListener {
    public abstract void onNodeRemoved(TreeNode2 item);
}
