/*
 * CameraX retry policy with a fixed overall timeout that asks for a short delay after the first
 * attempt.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class FixedRetryPolicy implements RetryPolicy {

    /**
     * The value is returned as the overall timeout, not as a pause between retries.
     */
    public final long delayMillis;

    public FixedRetryPolicy(long j) {
        this.delayMillis = j;
    }

    @Override
    public final long getTimeoutInMillis() {
        return this.delayMillis;
    }

    @Override
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState retryContext) {
        // A first attempt gets MINI_DELAY_RETRY; every later attempt gets DEFAULT_DELAY_RETRY.
        return retryContext.getNumOfAttempts() == 1 ? RetryPolicy.RetryConfig.MINI_DELAY_RETRY : RetryPolicy.RetryConfig.DEFAULT_DELAY_RETRY;
    }
}
