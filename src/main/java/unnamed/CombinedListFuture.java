package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A future of the list of several input futures' values: values holds one slot per input,
 * remaining counts the inputs not yet done, and completer completes the combined result once.
 */
public final class CombinedListFuture {
    public CallbackToFutureAdapter.Completer completer;
    public ArrayList values;
    public boolean allMustSucceed;
    public AtomicInteger remaining;
    /** The combined result that completer completes. */
    public ListenableFutureWrapper result;

    /** Cancels the combined result. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.result.cancel(mayInterruptIfRunning);
    }
}
