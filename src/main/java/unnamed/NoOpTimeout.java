package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Ignores delays and timeouts and returns itself, so chained calls keep working.
 */
public final class NoOpTimeout extends TimeoutConfig {
    @Override
    public final TimeoutConfig withDelay(long timeMillis) {
        return this;
    }

    @Override
    public final void release() {
    }

    @Override
    public final TimeoutConfig withTimeout(long time, TimeUnit unit) {
        // The unit is still checked.
        Preconditions.checkParameter(unit, "unit");
        return this;
    }
}
