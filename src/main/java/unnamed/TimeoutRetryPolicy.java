/*
 * Wraps another CameraX RetryPolicy and vetoes its retries once the elapsed execution time plus
 * the next retry delay would reach timeoutMillis.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

/**
 * 帶有逾時上限的重試策略，執行時間超過逾時後不再重試。
 */
public final class TimeoutRetryPolicy implements RetryPolicy {
    public final long timeoutMillis;// 逾時時間（毫秒）

    public final RetryPolicy delegate;// 主要的重試策略實作

    public TimeoutRetryPolicy(long timeout, RetryPolicy delegate) {
        CodecStringBuilder.checkArgument("Timeout must be non-negative.", timeout >= 0L);
        this.timeoutMillis = timeout;
        this.delegate = delegate;
    }

    @Override
    public final long getTimeoutInMillis() {
        return this.timeoutMillis;
    }

    @Override
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState context) {
        RetryPolicy.RetryConfig result = this.delegate.onRetryDecisionRequested(context);
        long timeout = this.timeoutMillis;
        // A timeout of zero means no cap. With a timeout of 5000 and a 1000 ms delay, retries stop
        // once 4000 ms have run.
        if (timeout > 0L && context.getExecutedTimeInMillis() >= timeout - result.getRetryDelayInMillis()) {
            return RetryPolicy.RetryConfig.NOT_RETRY;
        }
        return result;
    }
}
