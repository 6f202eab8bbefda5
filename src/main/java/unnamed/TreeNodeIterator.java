package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends NodeRemovalListener implements Iterator {
    public TreeNode2 end;
    public TreeNode2 current;
    public final int direction;

    public TreeNodeIterator(TreeNode2 current, TreeNode2 end, int direction) {
        super();
        this.direction = direction;
        this.end = end;
        this.current = current;
    }

    @Override
    public final void onNodeRemoved(TreeNode2 item) {

        if (this.end == item && item == this.current) {
            this.current = null;
            this.end = null;
        }
        if (this.end == item) {
            switch (this.direction) {
            case 0:
                this.end = this.end.previous;
                break;
            default:
                this.end = this.end.next;
            }
        }

        if (this.current == item) {
            TreeNode2 nextNode;
            if (this.current != this.end && this.end != null) {
                nextNode = this.successor(this.current);
            } else {
                nextNode = null;
            }

            this.current = nextNode;
        }
    }

    public final TreeNode2 successor(TreeNode2 item) {
        switch (this.direction) {
        case 0:
            return item.next;
        default:
            return item.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        TreeNode2 node = this.current;
        TreeNode2 nextNode;
        if (this.current != this.end && this.end != null) {
            nextNode = this.successor(this.current);
        } else {
            nextNode = null;
        }

        this.current = nextNode;
        return node;
    }
}
