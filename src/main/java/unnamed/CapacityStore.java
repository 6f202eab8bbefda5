package unnamed;

/**
 * The default store of CallbackHub, created with a fixed capacity. Nothing reads it yet.
 */
public final class CapacityStore {
    public final int capacity;

    public CapacityStore(int capacity) {
        this.capacity = capacity;
    }
}
