package unnamed;

/**
 * A small update record shared by two users in the tree: the amount by which a sorted entry
 * changes (its count), and, for a camera effect output, whether the new frames come as YUV.
 */
public final class UpdateInfo {
    public int amount;
    public boolean yuvInput;
}
