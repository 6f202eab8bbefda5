package unnamed;

import androidx.camera.core.RetryPolicy;

/**
 * The delay stays the same no matter how many attempts have run.
 */
public final class FixedRetryPolicy implements RetryPolicy {

    public final long delayMillis;

    public FixedRetryPolicy(long j) {
        this.delayMillis = j;
    }

    @Override
    public final long a() {
        return this.delayMillis;
    }

    /**
     * Only the first attempt gets the first-attempt result; every later attempt gets the same one.
     */
    @Override
    public final RetryResult b(RetryContext retryContext) {
        return retryContext.attempts == 1 ? RetryResult.FIRST_ATTEMPT_RESULT : RetryResult.LATER_ATTEMPT_RESULT;
    }
}
