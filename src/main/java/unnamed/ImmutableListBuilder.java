package unnamed;

import com.google.common.collect.ImmutableList;

public final class ImmutableListBuilder extends Chunk {

    @Override
    public final Assertions add(Object element) {
        addElement(element);

        return this;
    }

    /** Shares the backing array with the list, so later additions must copy it first. */
    public final ImmutableList toImmutableList() {
        // Set before the array is handed out, so the next add copies it instead of changing the
        // returned list.
        forceCopy = true;

        // Only the first size entries of contents belong to the list.
        return ImmutableList.asImmutableList(contents, size);
    }

    public ImmutableListBuilder(int initialCapacity) { super(initialCapacity); }
}
