package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Every call goes straight to delegate and returns what delegate returns, so chained calls
 * continue on the delegate, not on this wrapper.
 */
public final class ForwardingTimeout extends TimeoutConfig {
    /**
     * This field is public and non-final, so the target can be swapped later; only the constructor
     * checks it for null.
     */
    public TimeoutConfig delegate;

    public ForwardingTimeout(TimeoutConfig timeoutConfig) {
        Preconditions.checkNotNull(timeoutConfig, "delegate");
        this.delegate = timeoutConfig;
    }

    @Override // unnamed.TimeoutConfig
    public final TimeoutConfig clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override // unnamed.TimeoutConfig
    public final TimeoutConfig clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override // unnamed.TimeoutConfig
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override // unnamed.TimeoutConfig
    public final TimeoutConfig deadlineNanoTime(long nanos) {
        return this.delegate.deadlineNanoTime(nanos);
    }

    @Override // unnamed.TimeoutConfig
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override // unnamed.TimeoutConfig
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override // unnamed.TimeoutConfig
    public final TimeoutConfig timeout(long timeout, TimeUnit timeUnit) {
        // The unit is checked here, before it reaches the delegate.
        Preconditions.checkNotNull(timeUnit, "unit");
        return this.delegate.timeout(timeout, timeUnit);
    }

    @Override // unnamed.TimeoutConfig
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }
}
