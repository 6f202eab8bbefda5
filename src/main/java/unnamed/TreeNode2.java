package unnamed;

/**
 * Entry of a doubly linked map that stays safe to change while it is iterated: next and previous
 * are the neighbouring entries (null at the ends).
 */
public class TreeNode2 {
    public TreeNode2 next;
    public TreeNode2 previous;
}
