package unnamed;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier {
	public static final SimpleSupplier SENTINEL = new SimpleSupplier(3);
	public volatile Supplier delegate;
	public Object value;

	@Override
	public final Object get() {
		// The volatile read skips the lock once the value is cached. value is written before
		// delegate becomes SENTINEL. If get() throws, nothing is cached and the next call tries
		// again.
		Supplier supplier = this.delegate;
		SimpleSupplier sentinel = SENTINEL;
		if (supplier != sentinel) {
			synchronized (this) {
				if (this.delegate != sentinel) {
					Object result = this.delegate.get();
					this.value = result;
					this.delegate = sentinel;
					return result;
				}
			}
		}
		return this.value;
	}

	@Override
	public final String toString() {
		Object current = this.delegate;
		StringBuilder sb = new StringBuilder("Suppliers.memoize(");
		if (current == SENTINEL) {
			sb.append("<supplier that returned " + this.value + ">");
		} else {
			sb.append(current);
		}
		sb.append(")");
		return sb.toString();
	}
}
