/*
 * Plain mutable holder of layout flags, alpha, gravity and scale.
 */
package unnamed;

public final class LayoutMetrics {
    public int flags;
    public float alpha;
    public int gravity;
    public float scale;
}
