/*
 * Wraps the timed object queues passed as varargs in an array.
 */
package unnamed;

public final class ItemList {
    public final TimedObjectQueue[] items;

    public ItemList(TimedObjectQueue... items) {
        this.items = items;
    }
}
