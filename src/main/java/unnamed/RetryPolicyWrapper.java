package unnamed;

import androidx.camera.core.RetryPolicy;
import androidx.camera.core.impl.RetryPolicyInternal;

/**
 * Delegates to a TimeoutRetryPolicy around a FixedRetryPolicy with the same timeout; copy builds a
 * new wrapper.
 */
public final class RetryPolicyWrapper implements RetryPolicyInternal {

    public final TimeoutRetryPolicy delegate;


    public RetryPolicyWrapper(long timeoutMs) {
        delegate = new TimeoutRetryPolicy(timeoutMs, new FixedRetryPolicy(timeoutMs));
    }

    @Override
    public RetryPolicy copy(long timeoutMs) {
        return new RetryPolicyWrapper(timeoutMs);
    }

    @Override
    public long getTimeoutInMillis() {
        return delegate.timeoutMillis;
    }

    @Override
    public RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState context) {
        return delegate.onRetryDecisionRequested(context);
    }
}
