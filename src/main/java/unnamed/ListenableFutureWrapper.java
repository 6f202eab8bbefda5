/*
 * Wraps a ListenableFuture and forwards every Future and listener call to it. The wrapped future
 * is either a given one or one built by CallbackToFutureAdapter. wrap lets callers treat any
 * future as this type without stacking wrappers.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableFutureWrapper implements ListenableFuture {

    public final ListenableFuture delegate;
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    /**
     * Rejects null at once, so a missing future fails here rather than on the first forwarded
     * call.
     */
    public ListenableFutureWrapper(ListenableFuture listenableFuture) {
        if (listenableFuture == null) {
            throw new NullPointerException();
        } else {
            delegate = listenableFuture;
            return;
        }
    }

    public ListenableFutureWrapper() {
        // getFuture hands its completer to the CallbackHub resolver; the returned future finishes
        // only when that completer is set, cancelled or failed.
        delegate = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new CallbackHub(this, 9));
    }

    public static ListenableFutureWrapper wrap(ListenableFuture future) {
        // An existing wrapper is returned as is, so wrapping twice yields the same object, not a
        // wrapper around a wrapper.
        if (future instanceof ListenableFutureWrapper) {
            return (ListenableFutureWrapper) future;
        }
        return new ListenableFutureWrapper(future);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }
    @Override
    public boolean cancel(boolean z) {
        return delegate.cancel(z);
    }
    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }
    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }
}
