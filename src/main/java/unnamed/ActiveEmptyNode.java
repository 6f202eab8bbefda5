package unnamed;

import kotlinx.coroutines.Incomplete;

/**
 * Incomplete state that is always active. b() returns the node itself.
 */
public final class ActiveEmptyNode extends NonCancellableFrame implements Incomplete {
    @Override // kotlinx.coroutines.Incomplete
    public final ActiveEmptyNode b() {
        return this;
    }

    @Override // kotlinx.coroutines.Incomplete
    public final boolean isActive() {
        return true;
    }
}
