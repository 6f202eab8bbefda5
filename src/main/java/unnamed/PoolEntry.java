package unnamed;

public final class PoolEntry {


    public static final androidx.core.util.Pools.SimplePool pool = new androidx.core.util.Pools.SimplePool(20);
    public PoolNode head;
    public PoolNode tail;
    public int size;

    /**
     * Returns the instance the pool yields when there is one, otherwise a new one.
     */
    public static PoolEntry obtain() {
        final PoolEntry instance = (PoolEntry) pool.acquire();
        return instance != null ? instance : new PoolEntry();
    }
}
