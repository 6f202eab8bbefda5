/*
 * Applies an asynchronous function to the value of an input future and takes the function's own
 * future as this one's outcome. run() waits for the input, calls function, and then either cancels
 * the returned future, if this one was cancelled meanwhile, or registers a BackgroundTask listener
 * on it. Failures go to the inherited completer. get() waits in the same order: the input future,
 * then doneLatch, which run() releases in its finally block, then the result future, before
 * reading the inherited value. cancel() hands its interrupt flag to run() through cancelSignals.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends ListenableFutureWrapper implements Runnable {
    /**
     * Capacity 1 holds exactly one handoff: cancel() puts its mayInterruptIfRunning flag only
     * after super.cancel succeeded, and run() takes it only when it sees isCancelled(). If
     * cancel() has not yet put the flag, the take waits for it.
     */
    public final LinkedBlockingQueue cancelSignals = new LinkedBlockingQueue(1);
    /**
     * Counted down once, in run()'s finally block, so waiting on it in get() means run() has
     * returned, by any path.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    /**
     * Cleared to null after run() so the function and input are not kept alive once the chain has
     * moved on.
     */
    public AsyncFunction function;
    public ListenableFuture inputFuture;
    /**
     * Volatile because run() writes it while get() and cancel() read it on other threads. It is
     * null before the function returns and again after a cancelled result has been cancelled.
     */
    public volatile ListenableFuture resultFuture;

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Blocking on the inner futures first lets their exceptions surface here. For example, a
        // failed input makes future.get() throw its ExecutionException before the latch is
        // awaited.
        if (!isDone()) {
            Future future = this.inputFuture;
            if (future != null) {
                future.get();
            }
            this.doneLatch.await();
            Future result = this.resultFuture;
            if (result != null) {
                result.get();
            }
        }
        // Reached once run() and the result future have finished, so the inherited value should be
        // settled by then.
        return super.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!isDone()) {
            // Everything is converted to nanoseconds so elapsed System.nanoTime() spans can be
            // subtracted directly. For example, 2 SECONDS becomes 2,000,000,000 ns.
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (timeUnit != nanos) {
                timeout = nanos.convert(timeout, timeUnit);
                timeUnit = nanos;
            }
            Future future = this.inputFuture;
            if (future != null) {
                long nanoTime = System.nanoTime();
                future.get(timeout, timeUnit);
                // Only the remaining budget carries on. With a 2 s budget and 0.5 s spent on the
                // input, 1.5e9 ns remain for the latch and the result. Math.max keeps a
                // non-positive elapsed value from growing the budget.
                timeout -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime = System.nanoTime();
            if (this.doneLatch.await(timeout, timeUnit)) {
                timeout -= Math.max(0L, System.nanoTime() - nanoTime);
                Future result = this.resultFuture;
                if (result != null) {
                    result.get(timeout, timeUnit);
                }
            } else {
                // The latch did not open in time, meaning run() is still working on the input or
                // the function.
                throw new TimeoutException();
            }
        }
        // The inherited get receives whatever budget is left after the waits above.
        return super.get(timeout, timeUnit);
    }

    public ChainedFuture(AsyncFunction asyncFunction, ListenableFuture listenableFuture) {
        this.function = asyncFunction;
        // getClass() here acts as a null check: a null input future throws NullPointerException at
        // construction, not later in run().
        listenableFuture.getClass();
        this.inputFuture = listenableFuture;
    }

    /**
     * Keeps waiting through interrupts and re-asserts the thread's interrupt flag only after an
     * element has been taken, or before rethrowing any other throwable. The interrupt is therefore
     * delayed, not lost.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean interrupted = false;
        while (true) {
            try {
                Object take = linkedBlockingQueue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return take;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable error) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw error;
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // A false result means the future was already done or cancelled. No flag is queued then,
        // so run() never waits on cancelSignals for this call.
        if (!super.cancel(mayInterruptIfRunning)) {
            return false;
        }
        boolean interrupted = false;
        while (true) {
            try {
                // put is retried after each interrupt. Because only the one successful
                // super.cancel reaches here, the single-slot queue is empty and the put does not
                // block for long.
                this.cancelSignals.put(Boolean.valueOf(mayInterruptIfRunning));
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable error) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw error;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // These fields may already be null if run() has finished, in which case there is nothing
        // left to cancel.
        Future future = this.inputFuture;
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
        Future result = this.resultFuture;
        if (result != null) {
            result.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public final void run() {
        try {
            Object input;
            try {
                // Blocks until the input completes without reacting to interrupts. A cancelled
                // input cancels this future without interrupt, and a failed input passes its
                // cause, not the wrapper, to the completer.
                input = androidx.camera.core.impl.utils.futures.Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = this.completer;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            ListenableFuture future = this.function.apply(input);
            // Published before isCancelled() is checked, so a concurrent cancel() either sees this
            // future and cancels it itself or is detected by the check below.
            this.resultFuture = future;
            if (isCancelled()) {
                // Uses the same interrupt flag the caller passed to cancel(), waiting for cancel()
                // to queue it if needed.
                future.cancel(((Boolean) takeUninterruptibly(this.cancelSignals)).booleanValue());
                this.resultFuture = null;
            } else {
                // The direct executor runs the listener on whichever thread completes the result
                // future.
                future.addListener(new BackgroundTask(this, 11, future, false), androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
            }
        } catch (UndeclaredThrowableException e) {
            // The cause is unwrapped so the completer gets the function's real exception, not the
            // reflection wrapper.
            Throwable cause = e.getCause();
            androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = this.completer;
            if (completer != null) {
                completer.setException(cause);
            }
            return;
        } catch (Exception e) {
            androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
            return;
        } catch (Error e) {
            androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = this.completer;
            if (completer != null) {
                completer.setException(e);
            }
            return;
        } finally {
            this.function = null;
            this.inputFuture = null;
            // Runs on every path, including the early returns, so get() callers blocked on
            // doneLatch are always released.
            this.doneLatch.countDown();
        }
    }
}
