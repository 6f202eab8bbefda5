/*
 * Holds two item lists and an index, and records once at construction whether both references
 * point to the very same list object.
 */
package unnamed;

public final class ItemPair {

    public final ItemList first;

    public final ItemList second;

    public final int index;

    public final boolean sameItem;

    public ItemPair(ItemList first, ItemList second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
        this.sameItem = first == second;
    }
}
