/*
 * A one-shot scheduled future that runs a Callable once its wall-clock trigger time arrives and
 * reports the outcome through a ListenableFuture made by CallbackToFutureAdapter. The get, cancel,
 * isDone and isCancelled methods all delegate to that resolver. getDelay and compareTo order
 * instances by time remaining, so a scheduler that sorts Delayed items can queue them. run takes
 * the stored completer atomically and completes it with the callable's result or its exception.
 */
package unnamed;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedResolvableFuture implements RunnableScheduledFuture {
    public final long triggerTimeMillis;
    public final Callable callable;
    /**
     * Starts empty, so run does nothing until a Completer is stored here; getAndSet(null) in run
     * empties it, so the callable runs at most once per stored completer.
     */
    public final AtomicReference completer = new AtomicReference<>(null);
    public final ListenableFuture resolver;

    public DelayedResolvableFuture(Handler handler, long triggerTimeMillis, Callable callable) {
        this.triggerTimeMillis = triggerTimeMillis;
        this.callable = callable;
        // getFuture hands a fresh Completer to the attachCompleter method of the LayerConfig,
        // which is built from this instance, the handler and the callable.
        resolver = CallbackToFutureAdapter.getFuture(new LayerConfig(this, handler, callable, 15, false));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return resolver.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return resolver.get(timeout, unit);
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return resolver.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return resolver.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return resolver.isDone();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // The result goes negative once the trigger time has passed; for example, a trigger 1500
        // ms ahead gives 1 in TimeUnit.SECONDS, because convert truncates.
        return unit.convert(triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final int compareTo(Object other) {
        Delayed o = (Delayed) other;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // An earlier trigger sorts first: 200 ms left against 900 ms left gives a negative result.
        return Long.compare(getDelay(unit), o.getDelay(unit));
    }

    @Override
    public final void run() {
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.completer.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(callable.call());
            } catch (Exception e) {
                // An exception from the callable fails the resolver instead of escaping run.
                completer.setException(e);
            }
        }
    }
}
