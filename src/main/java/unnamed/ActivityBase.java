package unnamed;

/**
 * Empty abstract layer that adds nothing to RecyclableBuffer.
 */
public abstract class ActivityBase extends RecyclableBuffer {
}
