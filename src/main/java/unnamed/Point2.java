package unnamed;

/**
 * End point of a straight path segment.
 */
public final class Point2 {
    public float x;
    public float y;
}
