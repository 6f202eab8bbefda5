package unnamed;

/**
 * Incomplete state that is always active. b() returns the node itself.
 */
public final class ActiveEmptyNode extends NonCancellableFrame implements Incomplete {
    @Override // Incomplete
    public final ActiveEmptyNode b() {
        return this;
    }

    @Override // Incomplete
    public final boolean isActive() {
        return true;
    }
}
