package unnamed;

import kotlinx.coroutines.Waiter;

/**
 * Final holder for one Waiter; toString labels it WaiterEB.
 */
public final class WaiterWrapper {
	public final Waiter waiter;

	public WaiterWrapper(Waiter waiter) {
		this.waiter = waiter;
	}

	@Override
	public final String toString() {
		return "WaiterEB(" + waiter + ')';
	}
}
