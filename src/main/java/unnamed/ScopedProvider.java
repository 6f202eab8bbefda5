package unnamed;

import com.google.android.play.integrity.internal.bb;

/**
 * (The integrity library names its provider type bb at the served version.)
 * Caches the first result of the delegate and returns that same object on every later call.
 */
public final class ScopedProvider implements bb {
    /**
     * This sentinel marks "not yet computed", so a null result from the delegate is still cached.
     */
    public static final Object UNINITIALIZED;
    public volatile bb delegate;
    /**
     * Both fields must stay volatile for the unlocked first read to be correct.
     */
    public volatile Object instance;

    static {
        UNINITIALIZED = new Object();
    }

    public static ScopedProvider wrap(bb provider) {
        ScopedProvider scopedProvider;
        // An existing ScopedProvider is returned as is, so a provider is never wrapped twice.
        if ((Object) provider instanceof ScopedProvider) {
            return (ScopedProvider) (Object) provider;
        } else {
            scopedProvider = new ScopedProvider();
            scopedProvider.instance = UNINITIALIZED;
            scopedProvider.delegate = provider;
            return scopedProvider;
        }
    }

    @Override
    public final Object a() {
        Object obj = instance;
        Object uninitialized = UNINITIALIZED;

        // First check without a lock.
        Object obj2 = obj;
        if (obj == uninitialized) {
            synchronized (this) {
                obj2 = instance;
                // Re-checked under the lock because another thread may have filled it in
                // meanwhile.
                if (obj2 == uninitialized) {
                    obj2 = delegate.a();
                    Object obj3 = instance;
                    // Monitors are reentrant, so a recursive call on the same thread can store a
                    // value first. That value must be the same object as this result.
                    if (obj3 != uninitialized && obj3 != obj2) {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning " +
                            "different results: " + obj3 + " & " + obj2 + ". This is likely " +
                            "due to a circular dependency.");
                    }
                    instance = obj2;
                    // Releases the delegate once the value is cached. It is never called again.
                    delegate = null;
                }
            }
            return obj2;
        }
        return obj2;
    }
}
