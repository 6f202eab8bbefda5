package unnamed;

public abstract class NonCancellableFrame extends kotlinx.coroutines.internal.LockFreeLinkedListNode {
    @Override
    public final boolean isRemoved() {
        return false;
    }
}
