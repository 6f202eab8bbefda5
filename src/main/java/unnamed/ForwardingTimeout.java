/*
 * Okio Timeout that passes each call to another Timeout held in a field. Each override returns the
 * delegate's own result, so chained calls continue on the delegate rather than on this wrapper.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class ForwardingTimeout extends Timeout {
    /**
     * The field is public and not final, so the target can be replaced later; the constructor's
     * check covers only the initial value.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout timeoutConfig) {
        Preconditions.checkNotNull(timeoutConfig, "delegate");
        this.delegate = timeoutConfig;
    }

    @Override // okio.Timeout
    public final Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override // okio.Timeout
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override // okio.Timeout
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override // okio.Timeout
    public final Timeout deadlineNanoTime(long nanos) {
        return this.delegate.deadlineNanoTime(nanos);
    }

    @Override // okio.Timeout
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override // okio.Timeout
    public final void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }

    @Override // okio.Timeout
    public final Timeout timeout(long timeout, TimeUnit timeUnit) {
        // The unit is checked here, before the call reaches the delegate.
        Preconditions.checkNotNull(timeUnit, "unit");
        return this.delegate.timeout(timeout, timeUnit);
    }

    @Override // okio.Timeout
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }
}
