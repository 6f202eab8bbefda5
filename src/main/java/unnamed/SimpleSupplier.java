package unnamed;

import com.google.common.base.Supplier;

/**
 * A supplier that only marks a state: kind 3 stands for "value already computed" in a memoizing
 * supplier and is never asked for a value.
 */
public class SimpleSupplier implements Supplier {
    public final int kind;

    public SimpleSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
