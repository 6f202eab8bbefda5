/*
 * An okio Timeout that never fires: the deadline and timeout setters ignore their values and
 * return this, and throwIfReached never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long timeMillis) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long time, TimeUnit unit) {
        Preconditions.checkParameter(unit, "unit");
        return this;
    }
}
