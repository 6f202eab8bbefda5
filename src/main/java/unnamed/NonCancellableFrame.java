package unnamed;

public abstract class NonCancellableFrame extends kotlinx.coroutines.internal.a {
    @Override
    public final boolean g() {
        return false;
    }
}
